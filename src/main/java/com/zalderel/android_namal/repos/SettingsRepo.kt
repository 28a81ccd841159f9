/*
 * Fetches app settings, the wishlist count, languages, currencies, content pages and contact form
 * submissions over the network, and hands each result back as LiveData. Every call follows the
 * same path: build a Retrofit call from ServiceGenerator, enqueue it asynchronously, return an
 * empty MutableLiveData at once, then fill it once when the callback arrives. Errors never surface
 * as exceptions. They arrive as a response object built from a single message string, so observers
 * must tell success from failure by inspecting that object.
 */
package com.zalderel.android_namal.repos

import androidx.lifecycle.MutableLiveData

import com.zalderel.android_namal.network.ServiceGenerator
import com.zalderel.android_namal.network.responses.ContactUsResponse
import com.zalderel.android_namal.network.responses.CurrenciesResponse
import com.zalderel.android_namal.network.responses.LanguagesResponse
import com.zalderel.android_namal.network.responses.PageResponse
import com.zalderel.android_namal.network.responses.SettingsResponse
import com.zalderel.android_namal.network.responses.WishlistActionResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SettingsRepo {
    /**
     * Holds the class name, SettingsRepo, which prefixes HTTP error messages so the source of a
     * failure can be seen in the text.
     */
    private val tag = javaClass.simpleName

    /**
     * Returns before the request finishes, so the LiveData starts with no value and observers see
     * exactly one value later, either the body or an error-wrapped SettingsResponse.
     */
    fun requestSettings(): MutableLiveData<SettingsResponse> {
        val liveData = MutableLiveData<SettingsResponse>()
        val call = ServiceGenerator.getInstance().getSettings()
        call.enqueue(object : Callback<SettingsResponse> {
            override fun onResponse(call: Call<SettingsResponse>, response: Response<SettingsResponse>) {
                // A response counts as success only when the status is 2xx and a body was parsed;
                // a 2xx with an empty body falls to the error branch. For a 404 with message "Not
                // Found", the stored text is "SettingsRepo: 404 Not Found".
                if (response.isSuccessful && response.body() != null)
                    // Setting value directly rather than posting assumes the callback runs on the
                    // main thread, which is Retrofit's default on Android.
                    liveData.value = response.body()
                else
                    liveData.value = SettingsResponse("$tag: ${response.code()} ${response.message()}")
            }

            override fun onFailure(call: Call<SettingsResponse>, t: Throwable) {
                // Network or parsing failures land here, and t.message can be null, so the wrapped
                // message may be null too.
                liveData.value = SettingsResponse(t.message)
            }
        })
        return liveData
    }

    /**
     * A property with a custom getter starts a new request and returns a fresh LiveData on every
     * read, so reading it twice sends two requests.
     */
    val wishlistEntities: MutableLiveData<WishlistActionResponse>
        get() {
            val liveData = MutableLiveData<WishlistActionResponse>()
            val call = ServiceGenerator.getInstance().getWishlistCount()
            call.enqueue(object : Callback<WishlistActionResponse> {
                override fun onResponse(call: Call<WishlistActionResponse>, response: Response<WishlistActionResponse>) {
                    if (response.isSuccessful && response.body() != null)
                        liveData.value = response.body()
                    else
                        liveData.value = WishlistActionResponse("$tag: ${response.code()} ${response.message()}")
                }

                override fun onFailure(call: Call<WishlistActionResponse>, t: Throwable) {
                    liveData.value = WishlistActionResponse(t.message)
                }
            })
            return liveData
        }


    /**
     * Like the other getters, each read enqueues a new call; cache the returned LiveData if only
     * one request is wanted.
     */
    val languages: MutableLiveData<LanguagesResponse>
        get() {
            val liveData = MutableLiveData<LanguagesResponse>()
            val call = ServiceGenerator.getInstance().getLanguages()
            call.enqueue(object : Callback<LanguagesResponse> {
                override fun onResponse(call: Call<LanguagesResponse>, response: Response<LanguagesResponse>) {
                    if (response.isSuccessful && response.body() != null)
                        liveData.value = response.body()
                    else
                        liveData.value = LanguagesResponse("$tag: ${response.code()} ${response.message()}")
                }

                override fun onFailure(call: Call<LanguagesResponse>, t: Throwable) {
                    liveData.value = LanguagesResponse(t.message)
                }
            })
            return liveData
        }

    /**
     * Each read issues a fresh currency request; earlier LiveData instances are not updated by
     * later reads.
     */
    val currencies: MutableLiveData<CurrenciesResponse>
        get() {
            val liveData = MutableLiveData<CurrenciesResponse>()
            val call = ServiceGenerator.getInstance().getCurrencies()
            call.enqueue(object : Callback<CurrenciesResponse> {
                override fun onResponse(call: Call<CurrenciesResponse>, response: Response<CurrenciesResponse>) {
                    if (response.isSuccessful && response.body() != null)
                        liveData.value = response.body()
                    else
                        liveData.value = CurrenciesResponse("$tag: ${response.code()} ${response.message()}")
                }

                override fun onFailure(call: Call<CurrenciesResponse>, t: Throwable) {
                    liveData.value = CurrenciesResponse(t.message)
                }
            })
            return liveData
        }

    /**
     * The type value is forwarded to getPages unchanged; which page each number selects is decided
     * by the service, not here.
     */
    fun getContentPage(type: Int): MutableLiveData<PageResponse> {
        val liveData = MutableLiveData<PageResponse>()
        val call = ServiceGenerator.getInstance().getPages(type)
        call.enqueue(object : Callback<PageResponse> {
            override fun onResponse(call: Call<PageResponse>, response: Response<PageResponse>) {
                if (response.isSuccessful && response.body() != null)
                    liveData.value = response.body()
                else
                    liveData.value = PageResponse("$tag: ${response.code()} ${response.message()}")
            }

            override fun onFailure(call: Call<PageResponse>, t: Throwable) {
                liveData.value = PageResponse(t.message)
            }
        })
        return liveData
    }

    /**
     * The nullable fields are passed through without validation, so any checks on empty or missing
     * values must happen before this call or on the server.
     */
    fun contactUs(firstName: String?, lastName: String?, email: String?, message: String?): MutableLiveData<ContactUsResponse> {
        val liveData = MutableLiveData<ContactUsResponse>()
        val call = ServiceGenerator.getInstance().submitContactUs(firstName, lastName, email, message)
        call.enqueue(object : Callback<ContactUsResponse> {
            override fun onResponse(call: Call<ContactUsResponse>, response: Response<ContactUsResponse>) {
                if (response.isSuccessful && response.body() != null)
                    liveData.value = response.body()
                else
                    liveData.value = ContactUsResponse("$tag: ${response.code()} ${response.message()}")
            }

            override fun onFailure(call: Call<ContactUsResponse>, t: Throwable) {
                liveData.value = ContactUsResponse(t.message)
            }
        })
        return liveData
    }
}
