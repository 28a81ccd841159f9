package com.zalderel.android_namal.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.zalderel.android_namal.ui.fragments.IntroFirstFragment
import com.zalderel.android_namal.ui.fragments.IntroSecondFragment
import com.zalderel.android_namal.ui.fragments.IntroThirdFragment

/**
 * A [FragmentPagerAdapter] that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
class IntroPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    /**
     * Positions outside 0..2 fall back to the first intro page instead of throwing.
     */
    override fun getItem(position: Int): Fragment {
        // getItem is called to instantiate the fragment for the given page.
        return when (position) {
            0 -> IntroFirstFragment.newInstance()
            1 -> IntroSecondFragment.newInstance()
            2 -> IntroThirdFragment.newInstance()
            else -> IntroFirstFragment.newInstance()
        }
    }

    override fun getCount(): Int {
        // Show total pages.
        return NUM_ITEMS
    }

    /**
     * Titles use the zero-based position, so the second page reads "Page 1".
     */
    override fun getPageTitle(position: Int): CharSequence {
        return "Page $position"
    }

    companion object {
        /**
         * Keep equal to the branches in getItem; a larger count repeats the first page.
         */
        private const val NUM_ITEMS = 3
    }
}
