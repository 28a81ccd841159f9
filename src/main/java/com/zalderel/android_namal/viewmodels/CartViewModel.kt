/*
 * Passes cart actions from the UI to one CartRepo: add, list, delete and apply coupon, with one
 * LiveData field per action. Each method replaces its field with the LiveData the repo returns. A
 * repeat call therefore yields a new object to observe rather than a new value on the old one.
 */
package com.zalderel.android_namal.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zalderel.android_namal.network.responses.AddToCartResponse
import com.zalderel.android_namal.network.responses.CartResponse
import com.zalderel.android_namal.network.responses.CouponResponse
import com.zalderel.android_namal.network.responses.DeleteCartResponse
import com.zalderel.android_namal.repos.CartRepo

class CartViewModel : ViewModel() {

    private val cartRepo = CartRepo()
    private var addToCartLiveData = MutableLiveData<AddToCartResponse>()
    private var cartProductsLiveData = MutableLiveData<CartResponse>()
    private var deleteCartItemLiveData = MutableLiveData<DeleteCartResponse>()
    private var applyCouponLiveData = MutableLiveData<CouponResponse>()

    /**
     * combinationId may be null and is passed on as is, together with the product id and quantity.
     */
    fun addToCart(
        productId: Int,
        productQuantity: Int,
        combinationId: String?
    ): LiveData<AddToCartResponse> {
        addToCartLiveData = cartRepo.addToCart(productId, productQuantity, combinationId)
        return addToCartLiveData
    }

    fun getCartProducts(): LiveData<CartResponse> {
        cartProductsLiveData = cartRepo.getCartProducts()
        return cartProductsLiveData
    }

    /**
     * The item is identified by product id plus combination id, the same pair addToCart takes.
     */
    fun deleteCartItem(pId: Int, pCombinationId: String?): LiveData<DeleteCartResponse> {
        deleteCartItemLiveData = cartRepo.deleteCartItem(pId, pCombinationId)
        return deleteCartItemLiveData
    }

    fun applyCoupon(couponCode: String?): LiveData<CouponResponse> {
        applyCouponLiveData = cartRepo.applyCoupon(couponCode)
        return applyCouponLiveData
    }
}
