package com.zalderel.android_namal.utils

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import java.util.Locale

object LocaleHelper {

    /**
     * Returns a context whose resources use the given language code, e.g. "en" or "ar". Called from
     * attachBaseContext, before the activity has any resources of its own.
     */
    fun wrapLocale(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        return ContextWrapper(context.createConfigurationContext(config))
    }
}
