/*
 * Product row callbacks: a click with position, add-to-cart with quantity and position, and a
 * favorite toggle with its ImageView.
 */
package com.zalderel.android_namal.callbacks

import android.widget.ImageView

import com.zalderel.android_namal.models.product.ProductData

interface ProductClickListener {
    fun onProductClick(productData: ProductData, position: Int)
    fun onAddToCartClick(productData: ProductData, qty: Int, position: Int)
    fun onFavoriteClick(productData: ProductData, favToggle: ImageView)
}
