package com.zalderel.android_namal.ui.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.zalderel.android_namal.models.KeyValueObj

/**
 * Shows each entry's label; the keyword stays for the caller to read from getItem.
 * resource must be a layout whose root is a TextView.
 */
class KeyValueArrayAdapter(context: Context, resource: Int, items: List<KeyValueObj>) :
    ArrayAdapter<KeyValueObj>(context, resource, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent) as TextView
        view.text = getItem(position)!!.value
        return view
    }
}
