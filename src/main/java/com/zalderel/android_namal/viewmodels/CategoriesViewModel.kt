/*
 * Requests categories through CategoriesRepo: getCategories stores the repo's LiveData in its
 * field and returns it, so each call hands back the object from that request.
 */
package com.zalderel.android_namal.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zalderel.android_namal.network.responses.CategoriesResponse
import com.zalderel.android_namal.repos.CategoriesRepo

class CategoriesViewModel : ViewModel() {
    private val categoriesRepo = CategoriesRepo()
    private var mutableLiveData = MutableLiveData<CategoriesResponse>()

    fun getCategories(): LiveData<CategoriesResponse> {
        mutableLiveData = categoriesRepo.requestCategories()
        return mutableLiveData
    }
}
