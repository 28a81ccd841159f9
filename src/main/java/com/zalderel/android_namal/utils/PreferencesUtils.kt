/*
 * Reads and writes typed values in a single private SharedPreferences file named by
 * PREFERENCE_NAME. Every call looks the file up again from the given Context, so this class keeps
 * no cached state of its own. Writes go through an editor committed with apply. Each two-argument
 * getter delegates to its overload with a fixed default: an empty string, -1, -1f or false. The
 * constants name keys for user, language and currency settings.
 */
package com.zalderel.android_namal.utils

import android.content.Context

class PreferencesUtils private constructor() {
    /**
     * Together with the private constructor, this throw stops any instance from being created,
     * even through reflection; callers use the companion members only.
     */
    init {
        throw AssertionError()
    }

    companion object {
        /**
         * This is a var, so reassigning it makes later calls use a different file, and values
         * written under the old name are no longer read.
         */
        var PREFERENCE_NAME = "android_rawal_ecommerce_prefs"


        const val USER = "user"
        const val LANG_CODE = "language_code"
        const val LANG_TITLE = "language_title"
        const val LANG_ID = "language_id"

        const val CURRENCY_CODE = "currency_code"
        const val CURRENCY_TITLE = "currency_title"
        const val CURRENCY_SYMBOL = "currency_symbol"
        const val CURRENCY_ID = "currency_id"

        /**
         * On Android, passing a null value to putString has the same effect as removing the key.
         */
        fun putString(context: Context, key: String?, value: String?) {
            val share = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            val edit = share.edit()
            edit.putString(key, value)
            // apply updates the in-memory copy at once and writes to disk in the background, so an
            // immediate getString already sees the new value.
            edit.apply()
        }

        fun getString(context: Context, key: String?): String? {
            // A missing key yields an empty string, so callers cannot tell an unset key from one
            // that was stored empty.
            return getString(context, key, "")
        }

        fun getString(context: Context, key: String?, defaultValue: String?): String? {
            val share = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            // SharedPreferences throws ClassCastException if the key holds a value of another
            // type.
            return share.getString(key, defaultValue)
        }

        fun removeString(context: Context, key: String?) {
            val share = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            val edit = share.edit()
            edit.remove(key)
            edit.apply()
        }

        fun putInt(context: Context, key: String?, value: Int) {
            val share = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            val edit = share.edit()
            edit.putInt(key, value)
            edit.apply()
        }

        fun getInt(context: Context, key: String?): Int {
            // -1 stands for a missing key, so a stored -1 reads the same as no value; getLong and
            // getFloat follow the same rule.
            return getInt(context, key, -1)
        }

        fun getInt(context: Context, key: String?, defaultValue: Int): Int {
            val share = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            return share.getInt(key, defaultValue)
        }

        fun putLong(context: Context, key: String?, value: Long) {
            val share = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            val edit = share.edit()
            edit.putLong(key, value)
            edit.apply()
        }

        fun getLong(context: Context, key: String?): Long {
            return getLong(context, key, -1)
        }

        fun getLong(context: Context, key: String?, defaultValue: Long): Long {
            val share = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            return share.getLong(key, defaultValue)
        }

        fun putFloat(context: Context, key: String?, value: Float) {
            val share = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            val edit = share.edit()
            edit.putFloat(key, value)
            edit.apply()
        }

        fun getFloat(context: Context, key: String?): Float {
            return getFloat(context, key, -1f)
        }

        fun getFloat(context: Context, key: String?, defaultValue: Float): Float {
            val share = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            return share.getFloat(key, defaultValue)
        }

        fun putBoolean(context: Context, key: String?, value: Boolean) {
            val share = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            val edit = share.edit()
            edit.putBoolean(key, value)
            edit.apply()
        }

        fun getBoolean(context: Context, key: String?): Boolean {
            // An unset key reads as false, the same as a stored false.
            return getBoolean(context, key, false)
        }

        fun getBoolean(context: Context, key: String?, defaultValue: Boolean): Boolean {
            val share = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            return share.getBoolean(key, defaultValue)
        }
    }
}
