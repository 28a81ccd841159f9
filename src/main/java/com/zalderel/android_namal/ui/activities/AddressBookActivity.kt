/*
 * Shows the address fragment inside addressFrame and handles the on-screen back button by asking
 * that fragment which screen it is on. If the fragment reports "ChooseAddress", the activity
 * closes; otherwise the fragment goes back to that screen.
 */
package com.zalderel.android_namal.ui.activities

import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.zalderel.android_namal.R
import com.zalderel.android_namal.ui.fragments.AddressFragment

class AddressBookActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before the back button listener is set, because handleBackStack
     * force-unwraps it.
     */
    var addressFragment: AddressFragment? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_address_book)
        addressFragment = AddressFragment.newInstance()
        findViewById<ImageView>(R.id.backBtn).setOnClickListener {
            handleBackStack()
        }

        val fragmentManager = this.supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // replace swaps out whatever is in addressFrame, and commit runs asynchronously, so the
        // fragment attaches after onCreate returns.
        fragmentTransaction.replace(R.id.addressFrame, addressFragment!!).commit()

    }

    private fun handleBackStack() {
        // The exact string match decides the outcome: any other whichScreen value, including null,
        // leads to navigateToChooseAddress instead of finish.
        if (addressFragment!!.whichScreen == "ChooseAddress") {
            finish()
        } else {
            addressFragment!!.navigateToChooseAddress()
        }
    }
}
