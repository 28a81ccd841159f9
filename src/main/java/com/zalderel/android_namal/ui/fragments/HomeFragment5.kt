/*
 * Puts together a home screen with a search bar, a slider, a product-type tab, a banner, a hot
 * items strip and a product list. Each child goes into its frame through a separate replace
 * transaction. The product list is held in a field that the scroll listener uses to page in more
 * items once the scroll view sits exactly at its bottom. onDestroyView unhooks that listener.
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

class HomeFragment5 : Fragment() {
    /**
     * Held so the scroll listener can call into the same list that was placed in productsFrame.
     */
    private var productFragment : ProductFragment? = null
    private var scrollView: NestedScrollView? = null
    private lateinit var scrollListener: ViewTreeObserver.OnScrollChangedListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_home5, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        childFragmentManager.beginTransaction()
            .replace(R.id.searchFrame, SearchFragment.newInstance())
            .commit()

        childFragmentManager.beginTransaction()
            .replace(R.id.slider_framelayout, BannersFragment.newInstance())
            .commit()

        // Kept in a local only to pass to the transaction; nothing else refers to it afterwards.
        val homeTabFragment = ProductsByTypeFragment.newInstance()
        childFragmentManager.beginTransaction()
            .replace(R.id.home_tab_framelayout, homeTabFragment)
            .commit()

        // The banner gets a title from the string resources plus a second fixed label.
        val singleBannerFragment = SingleBannerFragment.newInstance(getString(R.string.year_end_sale), "YEAR END SALE")
        childFragmentManager.beginTransaction()
            .replace(R.id.singleBannerFrame, singleBannerFragment)
            .commit()

        val hotItemsFragment = HotItemsFragment.newInstance((getString(R.string.hot_items)))
        childFragmentManager.beginTransaction()
            .replace(R.id.hot_items_framelayout, hotItemsFragment)
            .commit()
        productFragment =
        ProductFragment.newInstance(getString(R.string.just_for_you))
        childFragmentManager.beginTransaction()
            .replace(R.id.productsFrame, productFragment!!)
            .commit()
        scrollView = view.findViewById(R.id.scrollView)
        // Compares the last child's bottom with the visible bottom edge; for a bottom of 5000,
        // height 1200 and scrollY 3800 the gap is 0 and a page is asked for.
        scrollListener = ViewTreeObserver.OnScrollChangedListener {
                val diff = scrollView!!.getChildAt(scrollView!!.childCount - 1).bottom -
                        (scrollView!!.height + scrollView!!.scrollY )
                if (diff == 0) { // scroll end reached.
                    // Further scroll events at the bottom pass through here again, so loadNextPage
                    // runs only while both flags are false.
                    if (!productFragment!!.mIsLoading && !productFragment!!.mIsLastPage) {
                        // Calling method to load more items.
                        productFragment!!.loadNextPage()
                    }
                }
            }
        scrollView!!.viewTreeObserver.addOnScrollChangedListener(scrollListener)
    }

    override fun onDestroyView() {
        // The listener went to the window's observer, which outlives this view. The view has
        // left the window by now, so the window's observer is asked directly.
        requireActivity().window.decorView.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
        super.onDestroyView()
    }
}
