/*
 * Wraps each user-account request to the remote service in a Retrofit call and exposes its outcome
 * as a MutableLiveData. Every method or property getter creates a fresh LiveData, enqueues the
 * call obtained from ServiceGenerator.getInstance(), and returns the LiveData at once, still
 * holding no value. The callbacks later set one value: the parsed body when the response is
 * successful and has a body, or an error object built from a message when the status is
 * unsuccessful, the body is null, or the call fails. The address and order requests read the
 * selected currency and language from AppData at the moment of the call.
 */
package com.zalderel.android_namal.repos

import androidx.lifecycle.MutableLiveData

import com.zalderel.android_namal.constants.AppData
import com.zalderel.android_namal.network.ServiceGenerator
import com.zalderel.android_namal.network.responses.AddressesActionResponse
import com.zalderel.android_namal.network.responses.AddressesResponse
import com.zalderel.android_namal.network.responses.CountriesResponse
import com.zalderel.android_namal.network.responses.OrdersResponse
import com.zalderel.android_namal.network.responses.ProfileActionResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds no state besides the tag, so instances are interchangeable and each request is independent
 * of earlier ones.
 */
class UserRepo {
    /**
     * The class is final, so simpleName is UserRepo and every HTTP error message built below
     * begins with "UserRepo: ".
     */
    private val tag = javaClass.simpleName
    /**
     * Sends the profile change for userId, passing the nullable fields on unchanged with no checks
     * here; the returned LiveData stays empty until a callback fires.
     */
    fun updateProfile(
        userId: Int,
        firstName: String?,
        lastName: String?,
        password: String?,
        confirmPassword: String?
    ): MutableLiveData<ProfileActionResponse> {
        val profileActionResponseMutableLiveData = MutableLiveData<ProfileActionResponse>()
        // getInstance is called for each request rather than stored, so each method uses whatever
        // instance ServiceGenerator returns at that time.
        val profileActionResponseCall = ServiceGenerator.getInstance()
            .updateProfile(userId, firstName, lastName, password, confirmPassword)
        profileActionResponseCall.enqueue(object : Callback<ProfileActionResponse?> {
            override fun onResponse(
                call: Call<ProfileActionResponse?>,
                response: Response<ProfileActionResponse?>
            ) {
                // Both checks are needed because a 2xx response can still have a null body.
                // Setting null would hand observers a null value, so that case falls through to
                // the error branch instead.
                if (response.isSuccessful && response.body() != null) {
                    profileActionResponseMutableLiveData.setValue(response.body())
                } else {
                    // For a 500 response with reason phrase "Internal Server Error", this yields
                    // "UserRepo: 500 Internal Server Error". The reason phrase can be empty, which
                    // leaves only the tag and the code.
                    val errorMessage =
                        tag + ": " + response.code() + " " + response.message() //Custom Error Message
                    profileActionResponseMutableLiveData.setValue(
                        ProfileActionResponse(
                            errorMessage
                        )
                    )
                }
            }

            // Reached on transport problems, such as no connection or a body that cannot be
            // parsed. t.message may be null, so the error object can carry a null message.
            override fun onFailure(call: Call<ProfileActionResponse?>, t: Throwable) {
                //Custom Error Message is t.getMessage();
                profileActionResponseMutableLiveData.setValue(
                    ProfileActionResponse(
                        t.message
                    )
                )
            }
        })
        // Returned before the request completes, so observers get the single value only after one
        // of the two callbacks runs. Using setValue there assumes the callback arrives on the main
        // thread.
        return profileActionResponseMutableLiveData
    }

    /**
     * A computed property: every read sends a new request and returns a new LiveData. Reading it
     * twice issues two requests, and observers of the first object never see the second result.
     */
    val userAddresses: MutableLiveData<AddressesResponse>
        get() {
            val addressesResponseMutableLiveData = MutableLiveData<AddressesResponse>()
            // The currency and language ids are read from AppData when the getter runs and sent as
            // strings, so changing the selection only affects later reads.
            val addressesResponseCall = ServiceGenerator.getInstance()
                .getCustomerAddresses(
                    AppData.selectedCurrency.currencyId.toString(),
                    AppData.selectedLanguage.id.toString()
                )
            addressesResponseCall.enqueue(object : Callback<AddressesResponse?> {
                override fun onResponse(
                    call: Call<AddressesResponse?>,
                    response: Response<AddressesResponse?>
                ) {
                    if (response.isSuccessful && response.body() != null) {
                        addressesResponseMutableLiveData.setValue(response.body())
                    } else {
                        val errorMessage =
                            tag + ": " + response.code() + " " + response.message() //Custom Error Message
                        addressesResponseMutableLiveData.setValue(
                            AddressesResponse(
                                errorMessage
                            )
                        )
                    }
                }

                override fun onFailure(call: Call<AddressesResponse?>, t: Throwable) {
                    //Custom Error Message is t.getMessage();
                    addressesResponseMutableLiveData.setValue(AddressesResponse(t.message))
                }
            })
            return addressesResponseMutableLiveData
        }
    /**
     * Follows the same pattern as userAddresses but sends no currency or language parameters; each
     * read fetches the country list again.
     */
    val countries: MutableLiveData<CountriesResponse>
        get() {
            val countriesResponseMutableLiveData = MutableLiveData<CountriesResponse>()
            val countriesResponseCall = ServiceGenerator.getInstance().getCountries()
            countriesResponseCall.enqueue(object : Callback<CountriesResponse?> {
                override fun onResponse(
                    call: Call<CountriesResponse?>,
                    response: Response<CountriesResponse?>
                ) {
                    if (response.isSuccessful && response.body() != null) {
                        countriesResponseMutableLiveData.setValue(response.body())
                    } else {
                        val errorMessage =
                            tag + ": " + response.code() + " " + response.message() //Custom Error Message
                        countriesResponseMutableLiveData.setValue(
                            CountriesResponse(
                                errorMessage
                            )
                        )
                    }
                }

                override fun onFailure(call: Call<CountriesResponse?>, t: Throwable) {
                    //Custom Error Message is t.getMessage();
                    countriesResponseMutableLiveData.setValue(
                        CountriesResponse(
                            t.message
                        )
                    )
                }
            })
            return countriesResponseMutableLiveData
        }

    /**
     * Creates an address from the given fields, handing them to addCustomerAddress in the same
     * order. No field is checked here, so empty or null values are passed on unchanged.
     */
    fun addUserAddress(
        firstName: String?,
        lastName: String?,
        gender: String?,
        company: String?,
        streetAddress: String?,
        suburb: String?,
        postCode: String?,
        dob: String?,
        city: String?,
        countryId: Int,
        state_id: Int,
        latLng: String?,
        isDefault: String?,
        phone: String?
    ): MutableLiveData<AddressesActionResponse> {
        val addressesActionResponseMutableLiveData = MutableLiveData<AddressesActionResponse>()
        val addressesActionResponseCall = ServiceGenerator.getInstance().addCustomerAddress(
            firstName,
            lastName,
            gender,
            company,
            streetAddress,
            suburb,
            postCode,
            dob,
            city,
            countryId,
            state_id,
            latLng,
            isDefault,
            phone
        )
        // Success, HTTP error and failure all resolve to an AddressesActionResponse, so the caller
        // observes one type whatever the outcome.
        addressesActionResponseCall.enqueue(object : Callback<AddressesActionResponse?> {
            override fun onResponse(
                call: Call<AddressesActionResponse?>,
                response: Response<AddressesActionResponse?>
            ) {
                if (response.isSuccessful && response.body() != null) {
                    addressesActionResponseMutableLiveData.setValue(response.body())
                } else {
                    val errorMessage =
                        tag + ": " + response.code() + " " + response.message() //Custom Error Message
                    addressesActionResponseMutableLiveData.setValue(
                        AddressesActionResponse(errorMessage)
                    )
                }
            }

            override fun onFailure(call: Call<AddressesActionResponse?>, t: Throwable) {
                //Custom Error Message is t.getMessage();
                addressesActionResponseMutableLiveData.setValue(AddressesActionResponse(t.message))
            }
        })
        return addressesActionResponseMutableLiveData
    }

    /**
     * Works like addUserAddress, except that addressId comes first and selects the address to
     * change through updateCustomerAddress.
     */
    fun updateUserAddress(
        addressId: Int,
        firstName: String?,
        lastName: String?,
        gender: String?,
        company: String?,
        streetAddress: String?,
        suburb: String?,
        postCode: String?,
        dob: String?,
        city: String?,
        countryId: Int,
        state_id: Int,
        latLng: String?,
        isDefault: String?,
        phone: String?
    ): MutableLiveData<AddressesActionResponse> {
        val addressesActionResponseMutableLiveData = MutableLiveData<AddressesActionResponse>()
        val addressesActionResponseCall = ServiceGenerator.getInstance().updateCustomerAddress(
            addressId,
            firstName,
            lastName,
            gender,
            company,
            streetAddress,
            suburb,
            postCode,
            dob,
            city,
            countryId,
            state_id,
            latLng,
            isDefault,
            phone
        )
        addressesActionResponseCall.enqueue(object : Callback<AddressesActionResponse?> {
            override fun onResponse(
                call: Call<AddressesActionResponse?>,
                response: Response<AddressesActionResponse?>
            ) {
                if (response.isSuccessful && response.body() != null) {
                    addressesActionResponseMutableLiveData.setValue(response.body())
                } else {
                    val errorMessage =
                        tag + ": " + response.code() + " " + response.message() //Custom Error Message
                    addressesActionResponseMutableLiveData.setValue(
                        AddressesActionResponse(errorMessage)
                    )
                }
            }

            override fun onFailure(call: Call<AddressesActionResponse?>, t: Throwable) {
                //Custom Error Message is t.getMessage();
                addressesActionResponseMutableLiveData.setValue(AddressesActionResponse(t.message))
            }
        })
        return addressesActionResponseMutableLiveData
    }

    /**
     * Each read fetches the order list afresh using the current currency and language. It gives
     * one value per LiveData, as userAddresses does.
     */
    val userOrders: MutableLiveData<OrdersResponse>
        get() {
            val ordersResponseMutableLiveData = MutableLiveData<OrdersResponse>()
            val ordersResponseCall = ServiceGenerator.getInstance()
                .getOrders(
                    AppData.selectedCurrency.currencyId.toString(),
                    AppData.selectedLanguage.id.toString()
                )
            ordersResponseCall.enqueue(object : Callback<OrdersResponse?> {
                override fun onResponse(
                    call: Call<OrdersResponse?>,
                    response: Response<OrdersResponse?>
                ) {
                    if (response.isSuccessful && response.body() != null) {
                        ordersResponseMutableLiveData.setValue(response.body())
                    } else {
                        val errorMessage =
                            tag + ": " + response.code() + " " + response.message() //Custom Error Message
                        ordersResponseMutableLiveData.setValue(
                            OrdersResponse(
                                errorMessage
                            )
                        )
                    }
                }

                override fun onFailure(call: Call<OrdersResponse?>, t: Throwable) {
                    //Custom Error Message is t.getMessage();
                    ordersResponseMutableLiveData.setValue(OrdersResponse(t.message))
                }
            })
            return ordersResponseMutableLiveData
        }

    /**
     * Deletes by id only; the result arrives as an AddressesActionResponse through the same
     * success, error and failure branches as add and update.
     */
    fun deleteUserAddress(addressId: Int): MutableLiveData<AddressesActionResponse> {
        val addressesActionResponseMutableLiveData = MutableLiveData<AddressesActionResponse>()
        val addressesActionResponseCall =
            ServiceGenerator.getInstance().deleteCustomerAddress(addressId)
        addressesActionResponseCall.enqueue(object : Callback<AddressesActionResponse?> {
            override fun onResponse(
                call: Call<AddressesActionResponse?>,
                response: Response<AddressesActionResponse?>
            ) {
                if (response.isSuccessful && response.body() != null) {
                    addressesActionResponseMutableLiveData.setValue(response.body())
                } else {
                    val errorMessage =
                        tag + ": " + response.code() + " " + response.message() //Custom Error Message
                    addressesActionResponseMutableLiveData.setValue(
                        AddressesActionResponse(errorMessage)
                    )
                }
            }

            // The call is never kept or cancelled, so this callback still runs and sets the value
            // even when no observer remains.
            override fun onFailure(call: Call<AddressesActionResponse?>, t: Throwable) {
                //Custom Error Message is t.getMessage();
                addressesActionResponseMutableLiveData.setValue(AddressesActionResponse(t.message))
            }
        })
        return addressesActionResponseMutableLiveData
    }
}
