/*
 * Hosts a tabbed pager of three ProductFragment lists: top sellers, deals and featured products.
 * Each list is a grid with an empty title and a limit of four items. The tab strip follows the
 * pager through setupWithViewPager.
 */
package com.zalderel.android_namal.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.zalderel.android_namal.R
import com.zalderel.android_namal.ui.adapters.ViewPagerAdapter
import com.zalderel.android_namal.ui.views.WrapContentViewPager

class ProductsByTypeFragment : Fragment() {
    var root : View? = null
    var tabLayout: TabLayout? = null
    var viewPager: WrapContentViewPager? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        root = inflater.inflate(R.layout.fragment_home_tab, container, false)
        tabLayout = root!!.findViewById(R.id.tabLayout)
        viewPager = root!!.findViewById(R.id.viewPager)

        // childFragmentManager makes the three pages children of this fragment, so they are
        // created and destroyed with it.
        val fragmentAdapter = ViewPagerAdapter(childFragmentManager)
        // The arguments are title, isHorizontal, isTopSelling, isDeals, isFeatured and max_limit.
        // The empty title hides each page's heading, and max_limit 4 stops ProductFragment from
        // adding its grid padding.
        fragmentAdapter.add(
            ProductFragment.newInstance(
                "",
                false, true, false, false, 4
            ), "Top Seller"
        )
        fragmentAdapter.add(
            ProductFragment.newInstance(
                "",
                false, false, true, false, 4
            ), "Deals"
        )
        fragmentAdapter.add(
            ProductFragment.newInstance(
                "",
                false, false, false, true, 4
            ), "Featured"
        )
        viewPager!!.adapter = fragmentAdapter
        tabLayout!!.setupWithViewPager(viewPager)
        // With three pages, a limit of 3 keeps every page alive, so switching tabs does not
        // rebuild a page or repeat its first load.
        viewPager!!.offscreenPageLimit = 3
        return root
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment ProductsByTypeFragment.
         */
        fun newInstance(): ProductsByTypeFragment {
            val fragment = ProductsByTypeFragment()
            return fragment
        }
    }
}
