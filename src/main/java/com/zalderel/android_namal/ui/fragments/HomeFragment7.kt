/*
 * Lays out a home screen from search, slider, product-type tab, banner, hot items and product list
 * children, each placed in its frame by a separate transaction. The product list instance stays in
 * a field that a scroll listener reads, so scrolling to the exact bottom of the scroll view asks
 * that same list for its next page. onDestroyView removes the listener that onViewCreated added.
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

class HomeFragment7 : Fragment() {
    private var scrollView: NestedScrollView? = null
    private lateinit var scrollListener: ViewTreeObserver.OnScrollChangedListener
    /**
     * The list the scroll listener pages; it always points at the instance placed in
     * productsFrame.
     */
    private var productFragment : ProductFragment? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_home7, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        childFragmentManager.beginTransaction()
            .replace(R.id.searchFrame, SearchFragment.newInstance())
            .commit()

        childFragmentManager.beginTransaction()
            .replace(R.id.slider_framelayout, BannersFragment.newInstance())
            .commit()

        // Built with its plain constructor, so it starts with no arguments.
        val homeTabFragment = ProductsByTypeFragment()
        childFragmentManager.beginTransaction()
            .replace(R.id.home_tab_framelayout, homeTabFragment)
            .commit()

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
        // The fragment in the field and the one in productsFrame are the same object, which is
        // what lets the listener page the list that is on screen.
        childFragmentManager.beginTransaction()
            .replace(R.id.productsFrame, productFragment!!)
            .commit()
        scrollView = view.findViewById(R.id.scrollView)
        // For a last child ending at 2000 in a 700-high view, scrollY 1300 makes the gap 0 and
        // loads more; scrollY 1300 is also the furthest a normal scroll reaches.
        scrollListener = ViewTreeObserver.OnScrollChangedListener {
                val diff = scrollView!!.getChildAt(scrollView!!.childCount - 1).bottom -
                        (scrollView!!.height + scrollView!!.scrollY )
                if (diff == 0) { // scroll end reached.
                    // Every scroll event at the bottom comes back to this check, which lets the
                    // call through only while both flags are false.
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

    companion object {
        /**
         * Returns a bare instance; it carries no arguments.
         */
        fun newInstance(): HomeFragment7 {
            return HomeFragment7()
        }
    }
}
