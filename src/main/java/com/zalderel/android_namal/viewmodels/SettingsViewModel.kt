/*
 * Fetches app settings, the wishlist count, languages, currencies and content pages, and submits
 * the contact form, all through one SettingsRepo. Each getter replaces its field with what the
 * repo gives back and returns it. For the wishlist count, languages and currencies that is a repo
 * property, read again on every call. The rest are repo methods that take the caller's arguments.
 */
package com.zalderel.android_namal.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zalderel.android_namal.network.responses.ContactUsResponse
import com.zalderel.android_namal.network.responses.CurrenciesResponse
import com.zalderel.android_namal.network.responses.LanguagesResponse
import com.zalderel.android_namal.network.responses.PageResponse
import com.zalderel.android_namal.network.responses.SettingsResponse
import com.zalderel.android_namal.network.responses.WishlistActionResponse
import com.zalderel.android_namal.repos.SettingsRepo

class SettingsViewModel : ViewModel() {

    private val settingsRepo = SettingsRepo()
    private var mutableLiveData = MutableLiveData<SettingsResponse>()
    private var wishlistCountMutableLiveData = MutableLiveData<WishlistActionResponse>()
    private var languagesMutableLiveData = MutableLiveData<LanguagesResponse>()
    private var currenciesMutableLiveData = MutableLiveData<CurrenciesResponse>()
    private var contentPagesMutableLiveData = MutableLiveData<PageResponse>()
    private var contactusMutableLiveData = MutableLiveData<ContactUsResponse>()

    fun getSettings(): LiveData<SettingsResponse> {
        mutableLiveData = settingsRepo.requestSettings()
        return mutableLiveData
    }

    /**
     * Reads the repo's wishlistEntities property and returns it typed as WishlistActionResponse,
     * the same type ProductsViewModel uses for like and unlike results.
     */
    fun getWishlistCount(): LiveData<WishlistActionResponse> {
        wishlistCountMutableLiveData = settingsRepo.wishlistEntities
        return wishlistCountMutableLiveData
    }

    fun getLanguages(): LiveData<LanguagesResponse> {
        languagesMutableLiveData = settingsRepo.languages
        return languagesMutableLiveData
    }

    fun getCurrencies(): LiveData<CurrenciesResponse> {
        currenciesMutableLiveData = settingsRepo.currencies
        return currenciesMutableLiveData
    }

    /**
     * type is passed unchanged to getContentPage, which decides the page each number selects.
     */
    fun getContentPages(type: Int): LiveData<PageResponse> {
        contentPagesMutableLiveData = settingsRepo.getContentPage(type)
        return contentPagesMutableLiveData
    }

    /**
     * All four values may be null and go to contactUs in this order.
     */
    fun submitContactUs(
        firstName: String?,
        lastName: String?,
        email: String?,
        message: String?
    ): LiveData<ContactUsResponse> {
        contactusMutableLiveData = settingsRepo.contactUs(firstName, lastName, email, message)
        return contactusMutableLiveData
    }
}
