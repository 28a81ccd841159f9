/*
 * Callback that reports a clicked FilterData together with its list position.
 */
package com.zalderel.android_namal.callbacks

import com.zalderel.android_namal.models.FilterData

interface VariationClickListener {
    fun onVariationClicked(filter: FilterData, position: Int)
}
