/*
 * Builds a home screen from fragment_home8 by placing child fragments in its containers for
 * search, banners, a single banner, hot items, categories and products. It then loads more
 * products as the user scrolls. onViewCreated commits one transaction per container and keeps the
 * created ProductFragment in a field. The scroll listener reads that field and the scroll view
 * field, and onDestroyView removes the same listener instance.
 */
package com.zalderel.android_namal.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.zalderel.android_namal.R

class HomeFragment8 : Fragment() {

    /**
     * Assigned in onViewCreated and read again on every scroll callback.
     */
    private var scrollView: NestedScrollView? = null
    /**
     * Kept as a field so that onDestroyView removes the exact instance that was added.
     */
    private lateinit var scrollListener: ViewTreeObserver.OnScrollChangedListener
    /**
     * This is the instance committed into productsFrame, so the listener pages the list that is
     * actually on screen.
     */
    private var productFragment: ProductFragment? = null

    override fun onDestroyView() {
        // The listener went to the window's observer, which outlives this view. The view has
        // left the window by now, so the window's observer is asked directly.
        requireActivity().window.decorView.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): HomeFragment8 {
            return HomeFragment8()
        }

    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_home8, container, false)


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each container gets its own transaction. commit only schedules the work, so the children
        // attach later on the main thread rather than before the next line runs.
        childFragmentManager.beginTransaction()
            .replace(R.id.searchFrame, SearchFragment.newInstance()).commit()
        childFragmentManager.beginTransaction()
            .replace(R.id.slider_framelayout, BannersFragment.newInstance()).commit()
        childFragmentManager.beginTransaction()
            .replace(
                R.id.singleBannerFrame,
                SingleBannerFragment.newInstance(getString(R.string.year_end_sale), "YEAR END SALE")
            ).commit()
        childFragmentManager.beginTransaction()
            .replace(
                R.id.hot_items_framelayout,
                HotItemsFragment.newInstance(getString(R.string.hot_items))
            ).commit()
        childFragmentManager.beginTransaction()
            .replace(
                R.id.categoriesFrame,
                CategoryFragment.newInstance(
                    "Category_Style_3",
                    false,
                    false,
                    2,
                    0,
                    getString(R.string.shop_by_category),
                    ArrayList(),
                    ArrayList()
                )
            ).commit()

        productFragment = ProductFragment.newInstance(getString(R.string.just_for_you))
        childFragmentManager.beginTransaction()
            .replace(R.id.productsFrame, productFragment!!).commit()


        scrollView = view.findViewById(R.id.scrollView)
        // Load the next page of products once the bottom of the scroll view is reached
        scrollListener = ViewTreeObserver.OnScrollChangedListener {
            // The bottom edge of the scroll view's last child marks where the scrollable content
            // ends.
            val view = scrollView!!.getChildAt(scrollView!!.childCount - 1)

            // With a child bottom of 3000, a height of 1800 and a scrollY of 1200, diff is 0. At a
            // scrollY of 1100, diff is 100 and nothing loads.
            val diff = view.bottom - (scrollView!!.height + scrollView!!.scrollY)

            // Only an exact zero counts as reaching the bottom. No page is requested while
            // mIsLoading or mIsLastPage is set on the product fragment.
            if ((diff != 0) || (productFragment!!.mIsLoading || productFragment!!.mIsLastPage)) {
                return@OnScrollChangedListener
            }
            productFragment!!.loadNextPage()
        }
        scrollView!!.viewTreeObserver.addOnScrollChangedListener(scrollListener)
    }

}
