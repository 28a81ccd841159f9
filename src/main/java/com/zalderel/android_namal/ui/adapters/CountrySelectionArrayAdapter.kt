package com.zalderel.android_namal.ui.adapters

import android.content.Context
import com.zalderel.android_namal.models.CountryData

/** The country picker's rows: each country's name, filtered by the start of the name. */
class CountrySelectionArrayAdapter(context: Context?, resource: Int, countries: List<CountryData>) :
    NameFilterArrayAdapter<CountryData>(context, resource, countries, { it.countryName })
