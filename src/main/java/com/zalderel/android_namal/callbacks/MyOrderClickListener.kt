/*
 * Callback that hands back the OrderData of a clicked order.
 */
package com.zalderel.android_namal.callbacks

import com.zalderel.android_namal.models.OrderData

interface MyOrderClickListener {
    fun onOrderClickListener(orderData: OrderData)
}
