/*
 * Backs a filterable dropdown of any item type, showing the text nameOf gives each item. The
 * adapter shows a copy of items, while the filter always matches against the untouched items, so
 * both narrowing and widening the typed text work.
 */
package com.zalderel.android_namal.ui.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView

/**
 * Shows each item's name; the filter keeps the items whose name starts with the typed text,
 * ignoring case. resource must be a layout whose root is a TextView.
 */
open class NameFilterArrayAdapter<T>(
    context: Context?,
    resource: Int,
    private val items: List<T>,
    private val nameOf: (T) -> String?
) : ArrayAdapter<T>(context!!, resource, ArrayList(items)) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent) as TextView
        view.text = nameOf(getItem(position)!!)
        return view
    }

    private val nameFilter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A null or blank constraint becomes the empty prefix, which every non-null name
            // starts with, so all named items return.
            val text = constraint?.toString()?.trim() ?: ""
            val matches = items.filter { nameOf(it)?.startsWith(text, true) == true }
            val results = FilterResults()
            results.values = matches
            results.count = matches.size
            return results
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // Notifying is paused during clear and addAll so the list redraws once, at
            // notifyDataSetChanged.
            setNotifyOnChange(false)
            clear()
            addAll(results.values as List<T>)
            notifyDataSetChanged()
        }
    }

    override fun getFilter(): Filter {
        return nameFilter
    }
}
