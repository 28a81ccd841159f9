/*
 * Fetches app settings at start-up, fills the shared AppData object from the response and from
 * stored preferences, then hands over to IntroActivity. On success it rebuilds the chosen language
 * and currency, with English and a dollar currency as fallbacks, restores a saved user if one
 * exists, and stores the settings. On any other status it shows a blocking dialog whose Retry
 * button asks for the settings again. attachBaseContext runs before onCreate, so its locale comes
 * from whatever AppData held at that moment.
 */
package com.zalderel.android_namal.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.zalderel.android_namal.R
import com.zalderel.android_namal.constants.AppData
import com.zalderel.android_namal.models.CurrencyData
import com.zalderel.android_namal.models.LanguageData
import com.zalderel.android_namal.models.UserData
import com.zalderel.android_namal.utils.LocaleHelper
import com.zalderel.android_namal.utils.PreferencesUtils
import com.zalderel.android_namal.viewmodels.SettingsViewModel
import java.util.Locale

class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // The view model is created here and passed along so that Retry reuses the same instance.
        val viewModel = SettingsViewModel()
        getSettings(viewModel)
    }

    private fun getSettings(viewModel: SettingsViewModel) {
        // The observer is bound to this activity's lifecycle; the status must equal the exact
        // string Success to proceed.
        viewModel.getSettings().observe(this, { settingsResponse ->
            if (settingsResponse!!.status == "Success") {

                val language_id = PreferencesUtils.getString(this, "language_id")
                val language_code = PreferencesUtils.getString(this, "language_code")
                val language_title = PreferencesUtils.getString(this, "language_title")

                val currency_id = PreferencesUtils.getString(this, "currency_id")
                val currency_code = PreferencesUtils.getString(this, "currency_code")
                val currency_title = PreferencesUtils.getString(this, "currency_title")

                // All three language values must be non-empty to be used; if language_code is
                // stored but language_title is empty, the whole selection falls back to English
                // with id 1. language_id must hold a whole number for toInt.
                if (language_id!!.isNotEmpty() && language_code!!.isNotEmpty() && language_title!!.isNotEmpty()) {
                    val selectedLanguage = LanguageData()
                    selectedLanguage.id = language_id.toInt()
                    selectedLanguage.code = language_code
                    selectedLanguage.languageName = language_title
                    AppData.selectedLanguage = selectedLanguage
                } else {

                    val selectedLanguage = LanguageData()
                    selectedLanguage.id = 1
                    selectedLanguage.code = "en"
                    selectedLanguage.languageName = "English"
                    AppData.selectedLanguage = selectedLanguage
                }


                // Same rule for currency. The fallback puts the symbol in code and the name in
                // title, because CartAdapter uses code as the price prefix, so 12.5 shows as
                // $12.50.
                if (currency_id!!.isNotEmpty() && currency_code!!.isNotEmpty() && currency_title!!.isNotEmpty()) {
                    val selectedCurrency = CurrencyData()
                    selectedCurrency.setCurrencyId(currency_id.toInt())
                    selectedCurrency.code = currency_code
                    selectedCurrency.title = currency_title
                    AppData.selectedCurrency = selectedCurrency
                } else {

                    val selectedCurrency = CurrencyData()
                    selectedCurrency.setCurrencyId(1)
                    selectedCurrency.code = "$"
                    selectedCurrency.title = "USD"
                    AppData.selectedCurrency = selectedCurrency
                }

                val user_data = PreferencesUtils.getString(this, "user")
                // An empty stored user leaves AppData.user as it was; otherwise the JSON is parsed
                // into UserData.
                if (user_data!!.isNotEmpty()) {
                    AppData.user = Gson().fromJson(user_data, UserData::class.java)
                }

                // Every AppData field is set before IntroActivity starts, and finish removes this
                // screen from the back stack.
                AppData.settings = settingsResponse
                startActivity(Intent(this, IntroActivity::class.java))
                finish()
            } else {
                AlertDialog.Builder(this)
                    .setTitle("Alert!")
                    .setCancelable(false)
                    .setMessage(settingsResponse.getMessage())
                    .setPositiveButton("Retry") { dialog, _ ->
                        dialog.dismiss()
                        getSettings(viewModel)
                    }
                    .show()
            }
        })
    }

    override fun attachBaseContext(newBase: Context) {
        val code = if (AppData.selectedLanguage != null) AppData.selectedLanguage!!.code.lowercase(Locale.getDefault()) else "en"
        super.attachBaseContext(LocaleHelper.wrapLocale(newBase, code!!))
    }
}
