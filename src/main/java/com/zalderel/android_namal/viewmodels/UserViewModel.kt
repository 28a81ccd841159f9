/*
 * Handles profile updates, saved addresses (list, add, update, delete), order history and the
 * country list through one UserRepo. Each method stores the LiveData the repo returns in a field
 * and hands it back, so callers observe the object from their own call. The address list, orders
 * and countries come from repo properties read on every call. The actions are repo methods given
 * the caller's arguments in the order they are declared.
 */
package com.zalderel.android_namal.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zalderel.android_namal.models.AddressData
import com.zalderel.android_namal.network.responses.AddressesActionResponse
import com.zalderel.android_namal.network.responses.AddressesResponse
import com.zalderel.android_namal.network.responses.CountriesResponse
import com.zalderel.android_namal.network.responses.OrdersResponse
import com.zalderel.android_namal.network.responses.ProfileActionResponse
import com.zalderel.android_namal.repos.UserRepo

class UserViewModel : ViewModel() {
    private val userRepo = UserRepo()
    private var updateProfileMutableLiveData = MutableLiveData<ProfileActionResponse>()
    private var addressesMutableLiveData = MutableLiveData<AddressesResponse>()
    private var ordersMutableLiveData = MutableLiveData<OrdersResponse>()
    private var addAddressesActionMutableLiveData = MutableLiveData<AddressesActionResponse>()
    private val updateAddressesActionMutableLiveData = MutableLiveData<AddressesActionResponse>()
    private var deleteAddressesActionMutableLiveData = MutableLiveData<AddressesActionResponse>()
    private var countriesResponseMutableLiveData = MutableLiveData<CountriesResponse>()


    /**
     * userId identifies the profile, and both password fields go to the repo together; any of the
     * strings may be null.
     */
    fun updateProfile(
        userId: Int,
        firstName: String?,
        lastName: String?,
        password: String?,
        confirmPassword: String?
    ): LiveData<ProfileActionResponse> {
        updateProfileMutableLiveData =
            userRepo.updateProfile(userId, firstName, lastName, password, confirmPassword)
        return updateProfileMutableLiveData
    }

    fun getAddresses(): LiveData<AddressesResponse> {
        addressesMutableLiveData = userRepo.userAddresses
        return addressesMutableLiveData
    }

    /**
     * The fourteen values map one to one onto addUserAddress. countryId and state_id are non-null
     * Ints, and the rest are nullable strings, including latLng and isDefault, which are text
     * here.
     */
    fun addAddress(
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
    ): LiveData<AddressesActionResponse> {
        addAddressesActionMutableLiveData = userRepo.addUserAddress(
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
        return addAddressesActionMutableLiveData
    }

    /**
     * Takes the same values as addAddress, with addressId first, and passes them to
     * updateUserAddress in that order.
     */
    fun updateAddress(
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
    ): LiveData<AddressesActionResponse> {
        // The result goes into the field addAddress also writes, so that field holds whichever of
        // the two requests ran last, while the caller still gets this call's LiveData.
        addAddressesActionMutableLiveData = userRepo.updateUserAddress(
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
            latLng, isDefault, phone
        )
        return addAddressesActionMutableLiveData
    }


    fun getOrders(): LiveData<OrdersResponse> {
        ordersMutableLiveData = userRepo.userOrders
        return ordersMutableLiveData
    }


    fun getCountries(): LiveData<CountriesResponse> {
        countriesResponseMutableLiveData = userRepo.countries
        return countriesResponseMutableLiveData
    }


    /**
     * addressData.id!! throws NullPointerException for an address without an id, before the repo
     * is called, and only the id is sent, not the rest of the address.
     */
    fun deleteAddress(addressData: AddressData): LiveData<AddressesActionResponse> {

        deleteAddressesActionMutableLiveData = userRepo.deleteUserAddress(addressData.id!!)

        return deleteAddressesActionMutableLiveData
    }
}
