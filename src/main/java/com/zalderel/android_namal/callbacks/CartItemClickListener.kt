/*
 * Callback that passes the CartData of a cart item to remove.
 */
package com.zalderel.android_namal.callbacks

import com.zalderel.android_namal.models.CartData

interface CartItemClickListener {
    fun onCartItemRemoved(cartData: CartData)
}
