/*
 * Loads payment methods and places orders through one CheckoutRepo, returning the repo's LiveData
 * for each and keeping the latest one in a per-action field.
 */
package com.zalderel.android_namal.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zalderel.android_namal.models.AddressData
import com.zalderel.android_namal.models.CartData
import com.zalderel.android_namal.models.PaymentMethodData
import com.zalderel.android_namal.network.responses.PaymentMethodsResponse
import com.zalderel.android_namal.network.responses.PlaceOrderResponse
import com.zalderel.android_namal.repos.CheckoutRepo

class CheckoutViewModel : ViewModel() {
    private val checkoutRepo = CheckoutRepo()
    private var paymentMethodsMutableLiveData = MutableLiveData<PaymentMethodsResponse>()
    private var placeOrderMutableLiveData = MutableLiveData<PlaceOrderResponse>()

    fun getPaymentMethods(): LiveData<PaymentMethodsResponse> {
        paymentMethodsMutableLiveData = checkoutRepo.requestPaymentMethods()
        return paymentMethodsMutableLiveData
    }

    /**
     * The payment method and address are required although they are typed as nullable. The !!
     * below throws NullPointerException before any repo call if either is null, while cartItems
     * goes through as is, null included.
     */
    fun placeOrder(
        selectedPaymentMethod: PaymentMethodData?,
        cartItems: List<CartData>?,
        selectedAddress: AddressData?
    )
            : LiveData<PlaceOrderResponse> {
        placeOrderMutableLiveData =
            checkoutRepo.placeOrder(selectedPaymentMethod!!, cartItems, selectedAddress!!)
        return placeOrderMutableLiveData
    }
}
