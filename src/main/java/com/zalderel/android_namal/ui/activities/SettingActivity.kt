/*
 * Shows the settings screen: rows that open the language, currency and static-page screens, a
 * logout row, and labels for the current language and currency. Logout asks the auth view model to
 * log out, then clears the in-memory user and the stored "user" preference. It returns an
 * isLoggedOut result to the caller before finishing.
 */
package com.zalderel.android_namal.ui.activities

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.zalderel.android_namal.R
import com.zalderel.android_namal.constants.AppData
import com.zalderel.android_namal.utils.PreferencesUtils
import com.zalderel.android_namal.viewmodels.AuthViewModel

class SettingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)

        findViewById<LinearLayout>(R.id.linearLayoutLanguage).setOnClickListener {
            val intent = Intent(this, LanguagesActivity::class.java)
            startActivity(intent)
        }

        findViewById<LinearLayout>(R.id.linearLayoutCurrency).setOnClickListener {
            val intent = Intent(this, CurrenciesActivity::class.java)
            startActivity(intent)
        }

        // A tap does nothing when no user is held in AppData.
        findViewById<LinearLayout>(R.id.layoutLogout).setOnClickListener {
            if (AppData.user != null) {
                val pd = ProgressDialog(this)
                pd.setTitle("Loading")
                pd.setMessage("Please Wait...")
                // Not cancelable, so the dialog stays up until the observer below dismisses it.
                pd.setCancelable(false)
                pd.show()

                val viewModel = AuthViewModel()
                // Observed with this activity as the lifecycle owner; any status other than the
                // exact string "Success" is treated as failure and shows the response message.
                viewModel.logoutUser().observe(this) { response ->
                    if (response.status == "Success") {
                        // The in-memory user and the saved preference are both cleared, so a later
                        // launch cannot restore the old session from storage.
                        AppData.user = null
                        PreferencesUtils.removeString(this, "user")
                        val data = Intent()
                        data.putExtra("isLoggedOut", true)
                        setResult(RESULT_OK, data)
                        pd.dismiss()
                        finish()
                    } else {
                        pd.dismiss()
                        Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        // One listener serves all four page links, mapping the tapped view id to a page_type; for
        // example, privacyPolicy sends 3.
        val onClickListener = View.OnClickListener {
            val intent = Intent(this, PageDetailActivity::class.java)
            when (it.id) {
                R.id.aboutUs -> intent.putExtra("page_type", 1)
                R.id.refundPolicy -> intent.putExtra("page_type", 2)
                R.id.privacyPolicy -> intent.putExtra("page_type", 3)
                R.id.termsOfServices -> intent.putExtra("page_type", 4)
            }
            startActivity(intent)
        }

        findViewById<TextView>(R.id.aboutUs).setOnClickListener(onClickListener)
        findViewById<TextView>(R.id.refundPolicy).setOnClickListener(onClickListener)
        findViewById<TextView>(R.id.privacyPolicy).setOnClickListener(onClickListener)
        findViewById<TextView>(R.id.termsOfServices).setOnClickListener(onClickListener)

        // These labels are set only in onCreate, so a choice made in the language or currency
        // screen shows here only after the activity is recreated.
        val languageTv = findViewById<TextView>(R.id.languageValue)
        languageTv.text = AppData.selectedLanguage.languageName

        val currencyTv = findViewById<TextView>(R.id.currencyValue)
        currencyTv.text = AppData.selectedCurrency.title

        // Finishing here sets no result, unlike a successful logout.
        findViewById<ImageView>(R.id.backBtn).setOnClickListener { finish() }
    }
}
