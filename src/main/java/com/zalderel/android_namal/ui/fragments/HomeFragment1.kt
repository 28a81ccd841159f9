/*
 * Builds a home screen by placing search, banners, tags, a category section, a sale banner, hot
 * items and a product feed into child containers, then loads more of the product feed as the user
 * scrolls. Each section goes in through its own replace transaction on childFragmentManager. The
 * scroll listener holds on to the ProductFragment and asks it for the next page when the scroll
 * view reaches its exact bottom. onDestroyView removes that listener again.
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

class HomeFragment1 : Fragment() {
    private var rootView: View? = null
    private var productFragment: ProductFragment? = null
    private var scrollView: NestedScrollView? = null
    private lateinit var scrollListener: ViewTreeObserver.OnScrollChangedListener
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_home1, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        childFragmentManager.beginTransaction()
            .replace(R.id.searchFrame, SearchFragment.newInstance()).commit()
        childFragmentManager.beginTransaction()
            .replace(R.id.bannersFrame, BannersFragment.newInstance()).commit()
        childFragmentManager.beginTransaction()
            .replace(R.id.tagsFrame,TagsFragment.newInstance()).commit()
        childFragmentManager.beginTransaction()
            .replace(R.id.categoriesFrame,
                CategoryFragment.newInstance("Category_Style_2", false, false,5, 10, getString(R.string.shop_by_category), ArrayList(),ArrayList()))
            .commit()
        childFragmentManager.beginTransaction()
            .replace(R.id.singleBannerFrame,
                SingleBannerFragment.newInstance(getString(R.string.year_end_sale),"YEAR END SALE"))
            .commit()
        childFragmentManager.beginTransaction()
            .replace(R.id.hot_items_framelayout,
                HotItemsFragment.newInstance(getString(R.string.hot_items)))
            .commit()
        // Kept in a field, unlike the other children, because the scroll listener must read its
        // loading flags and call loadNextPage.
        productFragment = ProductFragment.newInstance(getString(R.string.just_for_you))
        childFragmentManager.beginTransaction().replace(R.id.productsFrame,productFragment!!).commit()

        scrollView = view.findViewById(R.id.scrollView)
        // The last child is the scrolled content, and diff is how far its bottom lies below the
        // visible bottom. For example, content bottom 2400, view height 800 and scrollY 1600 give
        // diff 0 and trigger a load, while scrollY 1590 gives 10 and does nothing.
        scrollListener = ViewTreeObserver.OnScrollChangedListener {
            val view =
                scrollView!!.getChildAt(scrollView!!.childCount - 1)
            val diff: Int =
                view.bottom - (scrollView!!.height + scrollView!!.scrollY)
            if (diff == 0) {
                // Scroll events keep firing at the bottom, so both flags are checked to avoid
                // starting a second request while one is running or after the last page.
                if (!productFragment!!.mIsLoading && !productFragment!!.mIsLastPage){
                    productFragment!!.loadNextPage()
                }
            }
        }
        // A new listener is registered on every view creation, so each registration relies on the
        // removal in onDestroyView.
        scrollView!!.viewTreeObserver.addOnScrollChangedListener(scrollListener)
    }

    override fun onDestroyView() {
        // The listener went to the window's observer, which outlives this view. The view has
        // left the window by now, so the window's observer is asked directly.
        requireActivity().window.decorView.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): HomeFragment1 {
            return HomeFragment1()
        }
    }
}
