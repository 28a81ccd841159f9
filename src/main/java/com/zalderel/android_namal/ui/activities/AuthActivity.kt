/*
 * Shows sign-in and sign-up as two fragment pages in a ViewPager2, each labelled by a TabLayout
 * tab. Swiping is turned off, so only tapping a tab changes the page. A tab-selection listener
 * sets the header title to match the selected tab.
 */
package com.zalderel.android_namal.ui.activities

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalderel.android_namal.R
import com.zalderel.android_namal.ui.adapters.ViewPager2Adapter
import com.zalderel.android_namal.ui.fragments.LoginFragment
import com.zalderel.android_namal.ui.fragments.SignupFragment

class AuthActivity : AppCompatActivity() {
    /**
     * These placeholders are filled from string resources before the tab mediator reads them.
     * Index 0 labels the login page and index 1 the signup page.
     */
    var title: Array<String> = arrayOf("", "")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth)
        title[0] = getString(R.string.sign_in)
        title[1] = getString(R.string.sing_up)
        val adapter = ViewPager2Adapter(supportFragmentManager, lifecycle)
        // The order of these add calls fixes the page positions, and title[] and the when on
        // tab.position both depend on it: 0 is login, 1 is signup.
        adapter.add(LoginFragment.newInstance())
        adapter.add(SignupFragment.newInstance())

        findViewById<ViewPager2>(R.id.viewPager).adapter = adapter
        // With user input disabled, pages change only when a tab is tapped.
        findViewById<ViewPager2>(R.id.viewPager).isUserInputEnabled = false

        // Creates one tab per adapter page and labels it with title[position]. attach requires the
        // adapter to be set already, which is why this comes after setting it.
        TabLayoutMediator(
            findViewById(R.id.tabLayout),
            findViewById<ViewPager2>(R.id.viewPager)
        ) { tab, position ->
            tab.text = title[position]
        }.attach()

        // Maps the selected tab's position to the header text.
        findViewById<TabLayout>(R.id.tabLayout)
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    when (tab.position) {
                        0 -> findViewById<TextView>(R.id.homePageTitle).setText(R.string.welcome_back)
                        1 -> findViewById<TextView>(R.id.homePageTitle).setText(R.string.create_new_account)
                        else -> {
                            findViewById<TextView>(R.id.homePageTitle).setText(R.string.welcome_back)
                        }
                    }
                }

                // Nothing happens on unselect or reselect, so the header changes only when a
                // different tab is selected.
                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })

        // Closes the whole auth screen from either tab.
        findViewById<ImageView>(R.id.closePage).setOnClickListener {
            finish()
        }
    }
}
