/*
 * Builds a home screen from fragment_home9. It fills the containers for search, categories,
 * banners, a tab area holding ProductsByTypeFragment, a single banner, hot items and products,
 * then loads further product pages on scroll. onViewCreated commits each child in its own
 * transaction and stores the ProductFragment so the scroll listener can reach it. onDestroyView
 * detaches that listener, which depends on onViewCreated having assigned it.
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

class HomeFragment9 : Fragment() {
    /**
     * Found in onViewCreated and read by the listener each time the content scrolls.
     */
    private var scrollView: NestedScrollView? = null
    /**
     * Stored so that the instance removed in onDestroyView is the same one that was registered.
     */
    private lateinit var scrollListener: ViewTreeObserver.OnScrollChangedListener
    /**
     * Points at the fragment placed in productsFrame, so paging targets the visible product list.
     */
    private var productFragment: ProductFragment? = null

    override fun onDestroyView() {
        // The listener went to the window's observer, which outlives this view. The view has
        // left the window by now, so the window's observer is asked directly.
        requireActivity().window.decorView.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): HomeFragment9 {
            return HomeFragment9()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_home9, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        childFragmentManager.beginTransaction()
            .replace(R.id.searchFrame, SearchFragment.newInstance()).commit()

        // The positional values are handed to CategoryFragment.newInstance unchanged, with an
        // empty title and two empty lists.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.categoriesFrame,
                CategoryFragment.newInstance(
                    "Category_Style_7",
                    false,
                    true,
                    4,
                    10,
                    "",
                    ArrayList(),
                    ArrayList()
                )
            ).commit()

        childFragmentManager.beginTransaction()
            .replace(R.id.slider_framelayout, BannersFragment.newInstance())
            .commit()
        // ProductsByTypeFragment is created with its constructor, so unlike the other children it
        // receives no arguments bundle.
        childFragmentManager.beginTransaction()
            .replace(R.id.home_tab_framelayout, ProductsByTypeFragment()).commit()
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
        productFragment = ProductFragment.newInstance(getString(R.string.just_for_you))
        childFragmentManager.beginTransaction()
            .replace(R.id.productsFrame, productFragment!!).commit()

        scrollView = view.findViewById(R.id.scrollView)
        // Load the next page of products once the bottom of the scroll view is reached
        scrollListener = ViewTreeObserver.OnScrollChangedListener {
            // The last child of the scroll view bounds the content, and its bottom is compared
            // with the viewport.
            val view = scrollView!!.getChildAt(scrollView!!.childCount - 1)

            // A child bottom of 2400 with a height of 1600 and a scrollY of 800 gives 0, which is
            // the bottom. A scrollY of 750 gives 50.
            val diff = view.bottom - (scrollView!!.height + scrollView!!.scrollY)

            // Paging happens only at an exact zero, and only while the product fragment has
            // neither mIsLoading nor mIsLastPage set.
            if ((diff != 0) || (productFragment!!.mIsLoading || productFragment!!.mIsLastPage)) {
                return@OnScrollChangedListener
            }
            productFragment!!.loadNextPage()
        }
        scrollView!!.viewTreeObserver.addOnScrollChangedListener(scrollListener)
    }

}
