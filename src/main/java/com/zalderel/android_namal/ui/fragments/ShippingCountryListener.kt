/*
 * Forwards a tapped country to its ShippingAddressFragment, which sets up state selection for it,
 * and then closes the country dialog.
 */
package com.zalderel.android_namal.ui.fragments

import com.zalderel.android_namal.callbacks.CountryClickListener
import com.zalderel.android_namal.models.CountryData

class ShippingCountryListener(private val owner: ShippingAddressFragment) : CountryClickListener {
    override fun onCountryClick(country: CountryData) {
        owner.setupStateSelectionDialog(country, false)
        owner.countryDialog!!.dismiss()
    }
}
