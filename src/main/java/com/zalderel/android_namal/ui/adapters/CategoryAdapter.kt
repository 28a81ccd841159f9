/*
 * Shows a list of categories, each row with a name and an image loaded by Glide, and passes a
 * tapped category to the click listener. The style string picks one item layout for every row when
 * holders are created, and limit caps how many rows are shown. Rows show nothing until
 * setCategories supplies a list, which replaces the whole list and redraws every row.
 */
package com.zalderel.android_namal.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zalderel.android_namal.R
import com.zalderel.android_namal.callbacks.CategoryClickListener
import com.zalderel.android_namal.constants.AppConfig
import com.zalderel.android_namal.models.CategoryData

import kotlin.math.min

class CategoryAdapter(
    private val style: String,
    private val limit: Int,
    private val clickListener: CategoryClickListener
) : RecyclerView.Adapter<CategoryAdapter.RecyclerHolder>() {
    private var data : List<CategoryData> = ArrayList()
    fun setCategories(data: List<CategoryData>){
        this.data = data
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
        val v = LayoutInflater.from(parent.context).inflate(getCategoryView(style), parent, false)
        return RecyclerHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
        holder.initViews(data[holder.adapterPosition])
    }

    override fun getItemCount(): Int {
        // A limit of 0 means no cap; otherwise the smaller value wins, so limit 3 over 10
        // categories shows 3 rows and limit 5 over 2 categories shows 2.
        return if (limit == 0){
            data.size
        } else {
            min(limit, data.size)
        }
    }

    private fun getCategoryView(categoriesStyle: String): Int {
        // Any string not listed, including "Category_Style_5", falls back to the style 5 layout.
        return when (categoriesStyle) {
            "Category_Style_1" -> R.layout.item_category_style_1
            "Category_Style_2" -> R.layout.item_category_style_2
            "Category_Style_3" -> R.layout.item_category_style_3
            "Category_Style_4" -> R.layout.item_category_style_4
            "Category_Style_6" -> R.layout.item_category_style_6
            "Category_Style_7" -> R.layout.item_category_style_7
            else -> R.layout.item_category_style_5
        }
    }
    inner class RecyclerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun initViews(category: CategoryData) {
            itemView.findViewById<TextView>(R.id.title).text = category.name
            // The image URL is the medium-size prefix from AppConfig followed by the category's
            // gallary value; the placeholder shows until the image loads.
            Glide.with(itemView.findViewById<ImageView>(R.id.image))
                .load(AppConfig.imgMediumUrlString + category.gallary)
                .placeholder(R.mipmap.image_large)
                .into(itemView.findViewById<ImageView>(R.id.image))
            // Set again on each bind, so a recycled row reports the category it now shows.
            itemView.setOnClickListener {
                clickListener.onCategoryClicked(category)
            }
        }
    }
}
