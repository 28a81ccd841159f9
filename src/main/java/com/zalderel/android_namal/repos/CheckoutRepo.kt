/*
 * Runs the two checkout requests through the shared Retrofit service: fetching payment methods and
 * placing an order. Each one reports its single result through a new LiveData. placeOrder flattens
 * the chosen address and payment method into the service's parameter list, together with the
 * currency and language from AppData. Both methods set the server body on success, or else an
 * error response built from the failure text or the status line.
 */
package com.zalderel.android_namal.repos

import androidx.lifecycle.MutableLiveData
import com.zalderel.android_namal.constants.AppData
import com.zalderel.android_namal.models.AddressData
import com.zalderel.android_namal.models.CartData
import com.zalderel.android_namal.models.PaymentMethodData
import com.zalderel.android_namal.network.ServiceGenerator
import com.zalderel.android_namal.network.responses.PaymentMethodsResponse
import com.zalderel.android_namal.network.responses.PlaceOrderResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CheckoutRepo {

    /**
     * Prefix for HTTP error text, for example "CheckoutRepo: 500 Internal Server Error".
     */
    val tag: String = this.javaClass.simpleName



    /**
     * Takes no parameters and, unlike the other requests here, reads nothing from AppData.
     */
    fun requestPaymentMethods() : MutableLiveData<PaymentMethodsResponse> {

        val responseLiveData: MutableLiveData<PaymentMethodsResponse> = MutableLiveData()

        val call = ServiceGenerator.getInstance().getPaymentMethods()

        call.enqueue(object : Callback<PaymentMethodsResponse> {
            override fun onFailure(call: Call<PaymentMethodsResponse>, t: Throwable) {
                responseLiveData.setValue(PaymentMethodsResponse(t.message))
            }
            override fun onResponse(call: Call<PaymentMethodsResponse>, response: Response<PaymentMethodsResponse>) {
                // A 2xx reply with a null body is handled like an error status.
                if(response.isSuccessful && response.body() != null){
                    responseLiveData.setValue(response.body())
                }else{
                    responseLiveData.setValue(PaymentMethodsResponse(tag+": "+response.code()+" "+response.message()))
                }
            }
        })

        return responseLiveData
    }



    /**
     * Only the ids of the address's nested country and state objects are sent, and the payment
     * method is identified by its name.
     */
    fun placeOrder(selectedPaymentMethod: PaymentMethodData, cartItems: List<CartData>?, selectedAddress: AddressData): MutableLiveData<PlaceOrderResponse> {

        val responseLiveData: MutableLiveData<PlaceOrderResponse> = MutableLiveData()

        // The same address is sent as both billing and delivery address
        val call = ServiceGenerator.getInstance().placeOrder(selectedAddress.firstName,
            selectedAddress.lastName,
            selectedAddress.streetAddress,
            selectedAddress.city,
            selectedAddress.postcode,
            selectedAddress.countryId.countryId,
            selectedAddress.stateId.id,
            selectedAddress.phone,
            selectedAddress.firstName,
            selectedAddress.lastName,
            selectedAddress.streetAddress,
            selectedAddress.city,
            selectedAddress.postcode,
            selectedAddress.countryId.countryId,
            selectedAddress.stateId.id,
            selectedAddress.phone,
            AppData.selectedCurrency.currencyId.toString(),
            AppData.selectedLanguage.id.toString(),
            "",
            selectedPaymentMethod.paymentMethodName,
            "12.345678, 65.432100",
            0,
            "",
            "",
            "",
            "")

        // The order result reaches observers only once the server replies; until then the returned
        // holder stays empty.
        call.enqueue(object : Callback<PlaceOrderResponse> {
            override fun onFailure(call: Call<PlaceOrderResponse>, t: Throwable) {
                // The failure text may be null; it is still wrapped so that observers always
                // receive one value.
                responseLiveData.setValue(PlaceOrderResponse(t.message))
            }
            override fun onResponse(call: Call<PlaceOrderResponse>, response: Response<PlaceOrderResponse>) {
                if(response.isSuccessful && response.body() != null){
                    responseLiveData.setValue(response.body())
                }else{
                    // Error text joins tag, status code and reason phrase, for example
                    // "CheckoutRepo: 422 Unprocessable Entity".
                    responseLiveData.setValue(PlaceOrderResponse(tag+": "+response.code()+" "+response.message()))
                }
            }
        })

        return responseLiveData
    }


}
