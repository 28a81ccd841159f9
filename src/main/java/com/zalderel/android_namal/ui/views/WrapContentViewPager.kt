/*
 * Makes a ViewPager take the height of its tallest child instead of the height it is offered.
 * onMeasure lets the pager measure normally, then re-measures each child with unbounded height and
 * measures again with an exact height. reMeasureCurrentPage triggers this pass by requesting a new
 * layout.
 */
package com.zalderel.android_namal.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

class WrapContentViewPager : ViewPager {

    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    private var mCurrentPagePosition = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Set the height of the ViewPager to the height of its tallest child
        var height = 0
        // Children get the pager's width minus horizontal padding, floored at 0. For example, a
        // width of 400 with 16 padding on each side gives 368.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(
            Math.max(0, View.MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight),
            View.MeasureSpec.getMode(widthMeasureSpec)
        )

        for (i in 0 until childCount) {

            val child = getChildAt(i)
            child.measure(widthSpec, View.MeasureSpec.UNSPECIFIED)
            val h = child.measuredHeight
            if (h > height) height = h
        }

        // With children 120 and 300 high, the pager becomes exactly 300 high. With no children or
        // only zero heights, the incoming spec is kept.
        if (height != 0)
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                height,
                View.MeasureSpec.EXACTLY
            )
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun reMeasureCurrentPage(position: Int) {
        mCurrentPagePosition = position
        requestLayout()
    }
}
