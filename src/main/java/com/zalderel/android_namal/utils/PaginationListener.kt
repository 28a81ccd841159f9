/*
 * Drives paging in a RecyclerView: on every scroll event it calls the subclass's loadMoreItems
 * once the list cannot scroll further down, unless the subclass reports a load in progress or that
 * the last page was reached.
 */
package com.zalderel.android_namal.utils

import androidx.recyclerview.widget.RecyclerView

abstract class PaginationListener(private val layoutManager: RecyclerView.LayoutManager)
    : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // Load the next page once the list can no longer scroll down
        if ((!recyclerView.canScrollVertically(1))
            && !isLoading
            && !isLastPage
        ) {
            loadMoreItems()
        }
    }

    abstract val isLastPage: Boolean

    /**
     * Subclasses must report true here from the moment loadMoreItems starts; otherwise each
     * further scroll callback at the bottom triggers another load.
     */
    abstract val isLoading: Boolean

    protected abstract fun loadMoreItems()

    companion object {

        const val PAGE_START = 1
        private const val PAGE_SIZE = 10
    }

}
