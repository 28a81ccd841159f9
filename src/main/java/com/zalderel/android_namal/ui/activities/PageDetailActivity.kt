/*
 * Shows one content page picked by the "page_type" extra: 1 about us, 2 refund policy, 3 privacy
 * policy, 4 terms of service. It sets the heading from that type, then asks
 * SettingsViewModel.getContentPages for the page. The description of the first returned detail is
 * rendered as HTML. Without a type, it shows the error layout and makes no request.
 */
package com.zalderel.android_namal.ui.activities

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.zalderel.android_namal.R
import com.zalderel.android_namal.viewmodels.SettingsViewModel

class PageDetailActivity : AppCompatActivity() {

    /**
     * -1 marks that no page type was given.
     */
    var type = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_page_detail)

        if (intent.hasExtra("page_type"))
            type = intent.getIntExtra("page_type", -1)

        // A type other than 1–4 or -1, such as 5, leaves the heading unchanged. It still passes
        // the check below, so the page is requested.
        when (type) {
            1 -> findViewById<TextView>(R.id.homePageTitle).text = getString(R.string.about_us)
            2 -> findViewById<TextView>(R.id.homePageTitle).text = getString(R.string.refund_policy)
            3 -> findViewById<TextView>(R.id.homePageTitle).text = getString(R.string.privacy_policy)
            4 -> findViewById<TextView>(R.id.homePageTitle).text = getString(R.string.terms_of_service)
            -1 -> findViewById<TextView>(R.id.homePageTitle).text = getString(R.string.error)
        }

        if (type != -1) {

            findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
            val viewModel = SettingsViewModel()
            viewModel.getContentPages(type).observe(this, { response ->
                if (response.status == "Success") {
                    findViewById<LinearLayout>(R.id.errorLayout).visibility = View.GONE
                    findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                    // API 24 and later take the compact-mode flag; older versions only have the
                    // single-argument fromHtml.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        findViewById<TextView>(R.id.textView).text =
                            Html.fromHtml(response.data.detail[0].description, Html.FROM_HTML_MODE_COMPACT)
                    } else
                        findViewById<TextView>(R.id.textView).text =
                            Html.fromHtml(response.data.detail[0].description)

                } else {
                    findViewById<LinearLayout>(R.id.errorLayout).visibility = View.VISIBLE
                    findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                    findViewById<TextView>(R.id.errorText).text = response.message
                }
            })

        } else {
            // No request is made here; a generic error string replaces the server message.
            findViewById<LinearLayout>(R.id.errorLayout).visibility = View.VISIBLE
            findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            findViewById<TextView>(R.id.errorText).text = getString(R.string.error)
        }

        findViewById<ImageView>(R.id.backBtn).setOnClickListener { finish() }
    }
}
