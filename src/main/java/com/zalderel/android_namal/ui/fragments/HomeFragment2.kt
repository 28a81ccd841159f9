/*
 * Builds a second home screen layout from search, banners, tags, a sale banner, a hot-categories
 * section, a new-arrivals banner and a product feed, then loads more of the feed as the user
 * scrolls. Every section is placed with its own replace transaction on childFragmentManager. The
 * product feed is the only child kept in a field, because a scroll listener calls loadNextPage on
 * it once the scroll view reaches its exact bottom. onDestroyView unregisters that listener.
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

class HomeFragment2 : Fragment() {
    private var rootView: View? = null
    private var productFragment: ProductFragment? = null
    private var scrollView: NestedScrollView? = null
    private lateinit var scrollListener: ViewTreeObserver.OnScrollChangedListener
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_home2, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        childFragmentManager.beginTransaction()
            .replace(R.id.searchFrame, SearchFragment.newInstance()).commit()
        childFragmentManager.beginTransaction()
            .replace(R.id.bannersFrame, BannersFragment.newInstance()).commit()
        childFragmentManager.beginTransaction()
            .replace(R.id.tagsFrame, TagsFragment.newInstance()).commit()
        childFragmentManager.beginTransaction()
            .replace(R.id.singleBannerFrame,
                SingleBannerFragment.newInstance(getString(R.string.year_end_sale),"YEAR END SALE"))
            .commit()
        // The heading here is the literal "HOT CATEGORIES" rather than a string resource.
        childFragmentManager.beginTransaction()
            .replace(R.id.hot_categories_framelayout,
                CategoryFragment.newInstance("Category_Style_2", false, false,2, 4, "HOT CATEGORIES", ArrayList(),ArrayList()))
            .commit()
        childFragmentManager.beginTransaction()
            .replace(R.id.new_arrival_framelayout,
                SingleBannerFragment.newInstance(getString(R.string.new_arrivals),"NEW ARRIVALS"))
            .commit()
        // Kept so the scroll listener can check its mIsLoading and mIsLastPage flags and ask for
        // further pages.
        productFragment = ProductFragment.newInstance(getString(R.string.just_for_you))

        childFragmentManager.beginTransaction().replace(R.id.productsFrame,productFragment!!).commit()

        scrollView = view.findViewById(R.id.scrollView)
        // diff is the content's bottom edge minus the visible bottom. For example, content bottom
        // 3000, height 1000 and scrollY 2000 give 0, so the next page is requested. A single pixel
        // short leaves diff at 1, and nothing happens.
        scrollListener = ViewTreeObserver.OnScrollChangedListener {
            val view =
                scrollView!!.getChildAt(scrollView!!.childCount - 1)
            val diff: Int =
                view.bottom - (scrollView!!.height + scrollView!!.scrollY)
            if (diff == 0) {
                // Without these flags, repeated scroll callbacks at the bottom would start
                // overlapping requests or ask for pages past the last one.
                if (!productFragment!!.mIsLoading && !productFragment!!.mIsLastPage){
                    productFragment!!.loadNextPage()
                }
            }
        }
        // A fresh listener is added on every onViewCreated, so each one depends on the matching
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
        fun newInstance(): HomeFragment2 {
            return HomeFragment2()
        }
    }
}
