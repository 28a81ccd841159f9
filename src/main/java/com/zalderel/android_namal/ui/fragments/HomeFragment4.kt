/*
 * Lays out a home screen built from search, hot items, banner, category, top rated and product
 * list children, each placed in its own frame by a separate transaction in onViewCreated. The
 * product list goes into productsFrame before the scroll listener is built, and the listener reads
 * the same productFragment field to ask for more items. Scrolling to the exact bottom triggers
 * loadNextPage, and onDestroyView removes the listener again.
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

class HomeFragment4 : Fragment() {
    private var scrollView: NestedScrollView? = null
    private lateinit var scrollListener: ViewTreeObserver.OnScrollChangedListener
    /**
     * The one product list the scroll listener pages; it is reassigned each time a new view is
     * created.
     */
    private var productFragment : ProductFragment? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_home4, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        childFragmentManager.beginTransaction()
            .replace(R.id.searchFrame, SearchFragment.newInstance())
            .commit()
        childFragmentManager.beginTransaction()
            .replace(R.id.hot_items_framelayout, HotItemsFragment.newInstance(""))
            .commit()
        childFragmentManager.beginTransaction()
            .replace(
                R.id.singleBannerFrame,
                SingleBannerFragment.newInstance("", "YEAR END SALE")
            )
            .commit()
        childFragmentManager.beginTransaction()
            .replace(
                R.id.new_arrival_framelayout,
                SingleBannerFragment.newInstance("", "NEW ARRIVALS")
            )
            .commit()
        // The category child receives its style, two flags, two counts, its title and two empty
        // lists, all fixed here rather than read from saved state.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.categoriesFrame,
                CategoryFragment.newInstance(
                    "Category_Style_6", false, false, 5, 0,
                    getString(R.string.shop_by_category), ArrayList(), ArrayList()
                )
            )
            .commit()
        childFragmentManager.beginTransaction()
            .replace(
                R.id.top_rated_framelayout,
                ProductFragment.newInstance(
                    getString(R.string.top_rated),
                    true,
                    true,
                    false,
                    false,
                    0
                )
            )
            .commit()
        productFragment =
            ProductFragment.newInstance(getString(R.string.just_for_you))
        // Adding the list before the listener exists means the first scroll event already finds
        // the fragment in the field.
        childFragmentManager.beginTransaction()
            .replace(R.id.productsFrame, productFragment!!)
            .commit()
        scrollView = view.findViewById(R.id.scrollView)
        // Only an exact zero loads more: a last child ending at 2400 in an 800-high view needs
        // scrollY 1600; at 1599 the gap is 1 and the listener returns without acting.
        scrollListener = ViewTreeObserver.OnScrollChangedListener {
                val diff = scrollView!!.getChildAt(scrollView!!.childCount - 1).bottom -
                        (scrollView!!.height + scrollView!!.scrollY )
                if (diff == 0) { // scroll end reached.
                    // Both mIsLoading and mIsLastPage have to be false for a call to go through.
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
         * Gives callers a fragment with no arguments, matching the empty constructor used when the
         * system recreates it.
         */
        fun newInstance(): HomeFragment4 {
            return HomeFragment4()
        }
    }
}
