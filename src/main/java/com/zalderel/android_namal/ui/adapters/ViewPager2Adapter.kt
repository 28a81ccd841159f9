/*
 * Serves fragments to a ViewPager2 in the order they were added, with position i giving the i-th
 * added fragment. add doesn't notify the adapter of the change.
 */
package com.zalderel.android_namal.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPager2Adapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    private val fragments: MutableList<Fragment> = ArrayList()

    fun add(fragment: Fragment) {
        fragments.add(fragment)
    }

    override fun createFragment(position: Int): Fragment {
        // This returns the stored instance itself rather than creating a new fragment.
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
