/*
 * Callback that hands back the CountryData chosen by a click.
 */
package com.zalderel.android_namal.callbacks

import com.zalderel.android_namal.models.CountryData

interface CountryClickListener {
    fun onCountryClick(country: CountryData)
}
