/*
 * Callback that reports which PaymentMethodData the user selected.
 */
package com.zalderel.android_namal.callbacks

import com.zalderel.android_namal.models.PaymentMethodData

interface PaymentMethodClickListener {
    fun onPaymentMethodSelected(paymentMethod: PaymentMethodData)
}
