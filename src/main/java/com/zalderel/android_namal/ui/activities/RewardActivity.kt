/*
 * Shows a screen with three reward tabs: a ViewPager2 of MyRewardFragment pages linked to a
 * TabLayout whose tab labels come from title.
 */
package com.zalderel.android_namal.ui.activities

import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalderel.android_namal.R
import com.zalderel.android_namal.ui.adapters.ViewPager2Adapter
import com.zalderel.android_namal.ui.fragments.MyRewardFragment

class RewardActivity : AppCompatActivity() {

    /**
     * Labels are looked up by page position, so there must be at least as many entries as pages
     * added below.
     */
    var title = arrayOf("Available", "Applied", "Expired")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reward)

        val adapter = ViewPager2Adapter(supportFragmentManager, lifecycle)
        // Every page is created with the same null arguments, so nothing passed here tells the
        // pages apart.
        adapter.add(MyRewardFragment.newInstance(null, null))
        adapter.add(MyRewardFragment.newInstance(null, null))
        adapter.add(MyRewardFragment.newInstance(null, null))

        findViewById<ViewPager2>(R.id.viewPager)!!.adapter = adapter

        // attach() is what creates the tabs and keeps them in sync with the pager.
        TabLayoutMediator(findViewById<TabLayout>(R.id.tabLayout)!!, findViewById<ViewPager2>(R.id.viewPager)!!) { tab, position ->
            tab.text = title[position]
        }.attach()


        findViewById<ImageView>(R.id.backBtn)!!.setOnClickListener {
            finish()
        }
    }
}
