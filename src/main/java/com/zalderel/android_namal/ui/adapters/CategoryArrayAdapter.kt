package com.zalderel.android_namal.ui.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.zalderel.android_namal.models.CategoryData

/**
 * One row per category showing its name; resource must be a layout whose root is a TextView.
 */
class CategoryArrayAdapter(context: Context, resource: Int, categories: List<CategoryData>) :
    ArrayAdapter<CategoryData>(context, resource, categories) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent) as TextView
        view.text = getItem(position)!!.name
        return view
    }
}
