/*
 * Same shape as VariationClickListener, but it carries a ProductVariations instead of a
 * FilterData.
 */
package com.zalderel.android_namal.callbacks

import com.zalderel.android_namal.models.product.ProductVariations

interface VariationClickListener2 {
    fun onVariationClicked(variation: ProductVariations, position: Int)
}
