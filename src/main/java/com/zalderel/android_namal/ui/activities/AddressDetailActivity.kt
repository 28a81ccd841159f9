/*
 * Sets up one address form layout from two Boolean intent extras. "isAddress" decides whether the
 * app bar or the subtitle is shown, and "isEdit" picks the button and title text for edit or add
 * mode. The close row finishes the activity.
 */
package com.zalderel.android_namal.ui.activities

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.zalderel.android_namal.R

class AddressDetailActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shipping_address)

        // intent.extras!! throws if the activity starts with no extras at all. A missing key reads
        // as false, so the fallback is subtitle mode with add-mode text.
        if (intent.extras!!.getBoolean("isAddress")){
            // The app bar and the subtitle are mutually exclusive, so each branch makes exactly
            // one of them visible.
            findViewById<LinearLayout>(R.id.appBarLayout).visibility= View.VISIBLE
            findViewById<TextView>(R.id.txtSubtitle).visibility= View.GONE
        }else{
            findViewById<LinearLayout>(R.id.appBarLayout).visibility= View.GONE
            findViewById<TextView>(R.id.txtSubtitle).visibility= View.VISIBLE
        }
        if (intent.extras!!.getBoolean("isEdit")){
            // In edit mode, the button and the page title both show edit_address.
            findViewById<TextView>(R.id.txtbtn).text = getString(R.string.edit_address)
            findViewById<TextView>(R.id.homePageTitle).text = getString(R.string.edit_address)
        }else{
            // In add mode, the texts differ: the button reads save_and_continue and the title
            // reads add_address.
            findViewById<TextView>(R.id.txtbtn).text = getString(R.string.save_and_continue)
            findViewById<TextView>(R.id.homePageTitle).text = getString(R.string.add_address)
        }
        findViewById<LinearLayout>(R.id.linearLayoutClose).setOnClickListener {
            finish()
        }
    }
}
