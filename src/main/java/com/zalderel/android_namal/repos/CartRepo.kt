/*
 * Wraps four cart endpoints of the shared Retrofit service in LiveData: adding an item, listing
 * the cart, deleting an item and applying a coupon. Each method creates a fresh MutableLiveData,
 * enqueues the call and returns the still-empty holder at once. The callback later fills it with
 * either the server body or an error response built from the failure text or the HTTP status line.
 * Calls share nothing except the currency and language read from AppData when a request is built.
 */
package com.zalderel.android_namal.repos

import androidx.lifecycle.MutableLiveData
import com.zalderel.android_namal.constants.AppData
import com.zalderel.android_namal.network.ServiceGenerator
import com.zalderel.android_namal.network.responses.AddToCartResponse
import com.zalderel.android_namal.network.responses.CartResponse
import com.zalderel.android_namal.network.responses.CouponResponse
import com.zalderel.android_namal.network.responses.DeleteCartResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CartRepo {

    /**
     * Runtime simple class name, used as the prefix of HTTP error text, so a 404 here reads
     * "CartRepo: 404 Not Found".
     */
    val tag: String = this.javaClass.simpleName



    /**
     * Observers see no value until the request finishes; then exactly one value is set, because
     * Retrofit invokes only one of its two callbacks per call. combinationId is passed through
     * even when null.
     */
    fun addToCart(productId: Int, quantity: Int, combinationId: String?) : MutableLiveData<AddToCartResponse> {

        val responseLiveData: MutableLiveData<AddToCartResponse> = MutableLiveData()

        val call = ServiceGenerator.getInstance().addToCart(productId,quantity,combinationId)

        call.enqueue(object : Callback<AddToCartResponse> {
            // Network and conversion errors end up here; t.message may be null, and it is still
            // wrapped so that observers get a result instead of waiting with no value.
            override fun onFailure(call: Call<AddToCartResponse>, t: Throwable) {
                responseLiveData.setValue(AddToCartResponse(t.message))
            }
            override fun onResponse(call: Call<AddToCartResponse>, response: Response<AddToCartResponse>) {
                // A 2xx status with a null body falls to the else branch, so this path never sets
                // a null value.
                if(response.isSuccessful && response.body() != null){
                    responseLiveData.setValue(response.body())
                }else{
                    // The error text keeps only the status code and reason phrase; the error body
                    // is not read.
                    responseLiveData.setValue(AddToCartResponse(tag+": "+response.code()+" "+response.message()))
                }
            }
        })

        // Returned before the request completes, so a caller must observe it rather than read its
        // value right away.
        return responseLiveData
    }



    fun getCartProducts() : MutableLiveData<CartResponse> {

        val responseLiveData: MutableLiveData<CartResponse> = MutableLiveData()

        // Currency and language ids are read from AppData when the call is built, so changing the
        // selection later does not alter a request that is already queued.
        val call = ServiceGenerator.getInstance().getCart(
            AppData.selectedCurrency.currencyId.toString(),
            AppData.selectedLanguage.id.toString()
        )

        call.enqueue(object :Callback<CartResponse> {
            override fun onFailure(call: Call<CartResponse>, t: Throwable) {
                responseLiveData.setValue(CartResponse(t.message))
            }

            override fun onResponse(call: Call<CartResponse>, response: Response<CartResponse>) {
                if (response.isSuccessful && response.body() != null) {
                    responseLiveData.setValue(response.body())
                } else {
                    responseLiveData.setValue(CartResponse(tag+": "+response.code()+" "+response.message()))
                }
            }
        })


        return responseLiveData
    }



    /**
     * Same flow as addToCart; pCombinationId may be null and is forwarded as given.
     */
    fun deleteCartItem(pId: Int, pCombinationId: String?) : MutableLiveData<DeleteCartResponse> {

        val responseLiveData: MutableLiveData<DeleteCartResponse> = MutableLiveData()

        val call = ServiceGenerator.getInstance().deleteCartItem(pId,pCombinationId)

        call.enqueue(object : Callback<DeleteCartResponse> {
            override fun onFailure(call: Call<DeleteCartResponse>, t: Throwable) {
                responseLiveData.setValue(DeleteCartResponse(t.message))
            }
            override fun onResponse(call: Call<DeleteCartResponse>, response: Response<DeleteCartResponse>) {
                if(response.isSuccessful && response.body() != null){
                    responseLiveData.setValue(response.body())
                }else{
                    responseLiveData.setValue(DeleteCartResponse(tag+": "+response.code()+" "+response.message()))
                }
            }
        })

        return responseLiveData
    }



    /**
     * couponCode is sent as given, null included, along with the current currency and language
     * ids.
     */
    fun applyCoupon(couponCode: String?) : MutableLiveData<CouponResponse> {

        val responseLiveData: MutableLiveData<CouponResponse> = MutableLiveData()

        val call = ServiceGenerator.getInstance().applyCoupon(
            couponCode,
            AppData.selectedCurrency.currencyId.toString(),
            AppData.selectedLanguage.id.toString()
        )

        call.enqueue(object : Callback<CouponResponse> {
            override fun onFailure(call: Call<CouponResponse>, t: Throwable) {
                responseLiveData.setValue(CouponResponse(t.message))
            }
            override fun onResponse(call: Call<CouponResponse>, response: Response<CouponResponse>) {
                // As in the other methods, an empty success body is turned into an error response
                // rather than a null value.
                if(response.isSuccessful && response.body() != null){
                    responseLiveData.setValue(response.body())
                }else{
                    responseLiveData.setValue(CouponResponse(tag+": "+response.code()+" "+response.message()))
                }
            }
        })


        return responseLiveData
    }
}
