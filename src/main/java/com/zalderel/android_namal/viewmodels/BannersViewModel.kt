/*
 * Fetches banners: getBanners asks BannersRepo for a LiveData on every call and returns it,
 * replacing the field's previous object, so observe the value each call returns.
 */
package com.zalderel.android_namal.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zalderel.android_namal.network.responses.BannersResponse
import com.zalderel.android_namal.repos.BannersRepo

class BannersViewModel : ViewModel() {

    private val bannersRepo = BannersRepo()
    private var mutableLiveData = MutableLiveData<BannersResponse>()

    fun getBanners(): LiveData<BannersResponse> {
        mutableLiveData = bannersRepo.requestBanners()
        return mutableLiveData
    }

}
