/*
 * Loads the category list through the shared Retrofit service, exposes the outcome as LiveData,
 * and on success also copies the list into AppData.categories for other code to read.
 */
package com.zalderel.android_namal.repos

import androidx.lifecycle.MutableLiveData
import com.zalderel.android_namal.constants.AppData
import com.zalderel.android_namal.network.ServiceGenerator
import com.zalderel.android_namal.network.responses.CategoriesResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CategoriesRepo {

    val tag: String = this.javaClass.simpleName

    /**
     * Returns a new, empty holder on each call; AppData.categories is replaced only on success, so
     * after a failure it keeps whatever list it held before.
     */
    fun requestCategories(): MutableLiveData<CategoriesResponse> {

        val categoriesResponseLiveData: MutableLiveData<CategoriesResponse> = MutableLiveData()

        // Currency and language ids are taken from AppData at call time.
        val call = ServiceGenerator.getInstance().getCategories(
            AppData.selectedCurrency.currencyId.toString(),
            AppData.selectedLanguage.id.toString()
        )

        call.enqueue(object :Callback<CategoriesResponse>{
            override fun onFailure(call: Call<CategoriesResponse>, t: Throwable) {
                // The shared list is left untouched here; only the failure text, possibly null,
                // reaches observers.
                categoriesResponseLiveData.setValue(CategoriesResponse(t.message))
            }

            override fun onResponse(call: Call<CategoriesResponse>, response: Response<CategoriesResponse>) {

                if (response.isSuccessful && response.body() != null) {
                    // The shared list is replaced first, since setValue notifies active observers
                    // at once and they may read AppData.categories.
                    AppData.categories = response.body()!!.data
                    categoriesResponseLiveData.setValue(response.body())
                } else {
                    // A 2xx reply with a null body also lands here, giving text such as
                    // "CategoriesRepo: 200 OK".
                    categoriesResponseLiveData.setValue(CategoriesResponse(tag+": "+response.code()+" "+response.message()))
                }
            }
        })

        return categoriesResponseLiveData
    }
}
