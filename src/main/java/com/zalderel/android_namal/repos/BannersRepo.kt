/*
 * Fetches banners for the currency and language currently selected in AppData and returns a new
 * MutableLiveData before the request finishes. The selection is read when requestBanners is
 * called, so a later change needs a new call to take effect.
 */
package com.zalderel.android_namal.repos

import androidx.lifecycle.MutableLiveData
import com.zalderel.android_namal.constants.AppData
import com.zalderel.android_namal.network.ServiceGenerator
import com.zalderel.android_namal.network.responses.BannersResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BannersRepo {
    fun requestBanners(): MutableLiveData<BannersResponse> {
        val bannerResponseMutableLiveData = MutableLiveData<BannersResponse>()
        // Both ids are sent as strings, captured now, so an in-flight request keeps them.
        val bannersCall = ServiceGenerator.getInstance().getBanners(AppData.selectedCurrency.currencyId.toString() ,AppData.selectedLanguage.id.toString())
        bannersCall.enqueue(object : Callback<BannersResponse?> {
            override fun onResponse(call: Call<BannersResponse?>, response: Response<BannersResponse?>) {
                if (response.isSuccessful && response.body() != null) {
                    bannerResponseMutableLiveData.value = response.body()
                } else {
                    // For example, a 404 yields "BannersRepo: 404 Not Found"; a success with no
                    // body also lands here.
                    val errorMessage = "$tag: ${response.code()} ${response.message()}"
                    bannerResponseMutableLiveData.value = BannersResponse(errorMessage)
                }
            }

            override fun onFailure(call: Call<BannersResponse?>, t: Throwable) {
                bannerResponseMutableLiveData.value = BannersResponse(t.message)
            }
        })
        return bannerResponseMutableLiveData
    }

    private val tag = BannersRepo::class.java.simpleName
}
