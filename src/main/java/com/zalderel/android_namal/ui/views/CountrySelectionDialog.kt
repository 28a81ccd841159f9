/*
 * Shows a searchable list of countries in a dialog and reports the tapped CountryData to a
 * CountryClickListener. Each change to the filter box is forwarded to the adapter's filter. Taps
 * are resolved through the adapter rather than the original list. The text watcher is attached in
 * init and removed in onStop.
 */
package com.zalderel.android_namal.ui.views

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ListView
import com.zalderel.android_namal.R
import com.zalderel.android_namal.callbacks.CountryClickListener
import com.zalderel.android_namal.models.CountryData
import com.zalderel.android_namal.ui.adapters.CountrySelectionArrayAdapter

/**
 * A null context throws NullPointerException as soon as the dialog is constructed.
 */
class CountrySelectionDialog(
    context: Context?,
    countries: List<CountryData>,
    clickListener: CountryClickListener
) : Dialog(context!!), DialogInterface.OnClickListener {
    private val list: ListView
    private var filterText: EditText
    var adapter: CountrySelectionArrayAdapter? = null

    private val filterTextWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {}
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // The non-null assertion relies on the adapter being assigned before init ends, since
            // the watcher is attached a few steps before the adapter is created.
            adapter!!.filter.filter(s)
        }
    }

    init {
        setContentView(R.layout.layout_dialog_country)
        val countryNameList = arrayOfNulls<String>(countries.size)
        for (i in countries.indices) {
            countryNameList[i] = countries[i].countryName
        }
        setTitle("Select Country")
        filterText = findViewById(R.id.EditBox)
        filterText.addTextChangedListener(filterTextWatcher)
        list = findViewById(R.id.List)
        adapter =
            CountrySelectionArrayAdapter(context, R.layout.item_selection_dialog, countries)
        list.adapter = adapter
        // Position i is looked up in the adapter, not in countries, so it follows the rows the
        // list currently displays.
        list.onItemClickListener = AdapterView.OnItemClickListener { _, _, i, _ ->
            clickListener.onCountryClick(
                adapter!!.getItem(i)!!
            )
        }
    }

    public override fun onStop() {
        filterText.removeTextChangedListener(filterTextWatcher)
    }

    override fun onClick(dialogInterface: DialogInterface, i: Int) {}
}
