/*
 * Reports taps on an address, on its edit action or on its delete action.
 */
package com.zalderel.android_namal.callbacks

import com.zalderel.android_namal.models.AddressData

interface AddressClickListener {
    fun onAddressClick(addressData: AddressData)
    fun onEditClick(addressData: AddressData)
    fun onDeleteClick(addressData: AddressData)
}
