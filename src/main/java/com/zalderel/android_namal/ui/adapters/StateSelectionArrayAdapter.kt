package com.zalderel.android_namal.ui.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import com.zalderel.android_namal.models.StateData

/**
 * Shows each state's name; the filter keeps the states whose name starts with the typed text,
 * ignoring case. resource must be a layout whose root is a TextView.
 */
class StateSelectionArrayAdapter(
    context: Context?,
    resource: Int,
    private val states: List<StateData>
) : ArrayAdapter<StateData>(context!!, resource, ArrayList(states)) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent) as TextView
        view.text = getItem(position)!!.name
        return view
    }

    private val nameFilter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val text = constraint?.toString()?.trim() ?: ""
            val matches = states.filter { it.name?.startsWith(text, true) == true }
            val results = FilterResults()
            results.values = matches
            results.count = matches.size
            return results
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            setNotifyOnChange(false)
            clear()
            addAll(results.values as List<StateData>)
            notifyDataSetChanged()
        }
    }

    override fun getFilter(): Filter {
        return nameFilter
    }
}
