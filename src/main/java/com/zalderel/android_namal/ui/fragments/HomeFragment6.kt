/*
 * Shows a home screen made of search, slider, category, hot items, banner and product list
 * children, each placed in its frame by its own transaction when the view is created. The product
 * list is kept in a field shared with a scroll listener, which asks it for the next page when the
 * scroll view reaches its exact bottom. The listener is attached in onViewCreated and removed in
 * onDestroyView, so each view gets one listener for its lifetime.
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

class HomeFragment6 : Fragment() {
    /**
     * Shared between onViewCreated, which places it, and the scroll listener, which pages it.
     */
    private var productFragment : ProductFragment? = null
    private var scrollView: NestedScrollView? = null
    private lateinit var scrollListener: ViewTreeObserver.OnScrollChangedListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_home6, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        childFragmentManager.beginTransaction()
            .replace(R.id.searchFrame, SearchFragment.newInstance())
            .commit()

        childFragmentManager.beginTransaction()
            .replace(R.id.slider_framelayout, BannersFragment.newInstance())
            .commit()

        // This category child gets the first flag set to true and a fixed style string, with empty
        // lists for its last two arguments.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.categoriesFrame,
                CategoryFragment.newInstance(
                    "Category_Style_1",
                    true,
                    false,
                    5,
                    0,
                    getString(R.string.shop_by_category),
                    ArrayList(),
                    ArrayList()
                )
            )
            .commit()

        childFragmentManager.beginTransaction()
            .replace(
                R.id.hot_items_framelayout,
                HotItemsFragment.newInstance((getString(R.string.hot_items)))
            )
            .commit()

        childFragmentManager.beginTransaction()
            .replace(
                R.id.singleBannerFrame,
                SingleBannerFragment.newInstance(getString(R.string.year_end_sale), "YEAR END SALE")
            )
            .commit()
        productFragment =
            ProductFragment.newInstance(getString(R.string.just_for_you))
        // Placed before the listener is built, so the field already holds this instance when
        // scrolling starts.
        childFragmentManager.beginTransaction()
            .replace(R.id.productsFrame, productFragment!!)
            .commit()
        scrollView = view.findViewById(R.id.scrollView)
        // The gap is the last child's bottom minus height plus scrollY; a 1500 bottom in a
        // 600-high view hits 0 only at scrollY 900, and any other offset leaves it nonzero so
        // nothing loads.
        scrollListener = ViewTreeObserver.OnScrollChangedListener {
                val diff = scrollView!!.getChildAt(scrollView!!.childCount - 1).bottom -
                        (scrollView!!.height + scrollView!!.scrollY )
                if (diff == 0) { // scroll end reached.
                    // A call is made only while both mIsLoading and mIsLastPage are false.
                    if (!productFragment!!.mIsLoading && !productFragment!!.mIsLastPage) {
                        // Calling method to load more items.
                        productFragment!!.loadNextPage()
                    }
                }
            }
        // Registered on each new view; onDestroyView removes it by the same reference.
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
         * No arguments are stored, so a recreated instance is built the same way.
         */
        fun newInstance(): HomeFragment6 {
            return HomeFragment6()
        }
    }
}
