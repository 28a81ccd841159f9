/*
 * Builds a home screen out of child fragments and loads further product pages when the user
 * scrolls to the bottom. Once the layout is inflated, onViewCreated fills each frame with a child
 * through its own transaction, keeps the product list placed in productsFrame, and hooks a scroll
 * listener onto the scroll view. The listener reaches that same product list through the
 * productFragment field. onDestroyView unhooks the listener before the view is torn down.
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

class HomeFragment3 : Fragment() {
    private var rootView: View? = null
    private var scrollView: NestedScrollView? = null
    private lateinit var scrollListener: ViewTreeObserver.OnScrollChangedListener
    /**
     * The same instance that goes into productsFrame, so pages loaded from the scroll listener
     * show up in the list on screen.
     */
    private var productFragment : ProductFragment? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_home3, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // replace first drops any child already in the frame, so building a new view leaves one
        // child per frame rather than two.
        childFragmentManager.beginTransaction()
            .replace(R.id.searchFrame, SearchFragment.newInstance())
            .commit()
        childFragmentManager.beginTransaction()
            .replace(R.id.bannersFrame, BannersFragment.newInstance())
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
            .replace(R.id.top_rated_framelayout, ProductFragment.newInstance(getString(R.string.top_rated),true,true,false,false,0))
            .commit()
        childFragmentManager.beginTransaction()
            .replace(
                R.id.new_arrival_framelayout,
                SingleBannerFragment.newInstance("", "NEW ARRIVALS")
            )
            .commit()
        productFragment =
            ProductFragment.newInstance(getString(R.string.just_for_you))


        scrollView = view.findViewById(R.id.scrollView)
        // The gap is the last child's bottom minus the visible bottom edge: a bottom of 3000 with
        // height 1000 and scrollY 2000 gives 0, and a page is requested; at scrollY 1990 it gives
        // 10 and nothing happens.
        scrollListener = ViewTreeObserver.OnScrollChangedListener {
                val diff = scrollView!!.getChildAt(scrollView!!.childCount - 1).bottom -
                        (scrollView!!.height + scrollView!!.scrollY )
                if (diff == 0) { // scroll end reached.
                    // Scroll events keep arriving while the view rests at the bottom, and each one
                    // is checked against both flags again.
                    if (!productFragment!!.mIsLoading && !productFragment!!.mIsLastPage) {
                        // Calling method to load more items.
                        productFragment!!.loadNextPage()
                    }
                }
            }
        scrollView!!.viewTreeObserver.addOnScrollChangedListener(scrollListener)
        // The commit is only scheduled, so productsFrame may still be empty when the listener is
        // first registered.
        childFragmentManager.beginTransaction()
            .replace(R.id.productsFrame, productFragment!!)
            .commit()
    }

    override fun onDestroyView() {
        // The listener went to the window's observer, which outlives this view. The view has
        // left the window by now, so the window's observer is asked directly.
        requireActivity().window.decorView.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): HomeFragment3 {
            return HomeFragment3()
        }
    }
}
