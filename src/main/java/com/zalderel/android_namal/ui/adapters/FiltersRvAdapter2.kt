/*
 * Shows product attributes, one row per ProductAttribute, with a title and a chip per variation,
 * and reports each chip that becomes checked to the VariationClickListener2 along with the row
 * position. Binding a row checks its first chip, so every bind also reports that row's first
 * variation as the default pick. Rows show nothing until setFilters supplies a list.
 */
package com.zalderel.android_namal.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.google.android.material.chip.ChipGroup
import com.zalderel.android_namal.R
import com.zalderel.android_namal.callbacks.VariationClickListener2
import com.zalderel.android_namal.models.product.ProductAttribute

class FiltersRvAdapter2(private val context: Context,
                        private val clickListener: VariationClickListener2
) : RecyclerView.Adapter<FiltersRvAdapter2.ViewHolder>() {
    private var data: List<ProductAttribute> = ArrayList()

    fun setFilters(data: List<ProductAttribute>) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.item_rv_filters, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.initViews(data[holder.adapterPosition])
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        fun initViews(productAttribute: ProductAttribute) {
            // The first detail entry names the attribute, so it must exist.
            itemView.findViewById<TextView>(R.id.textView).text = productAttribute.attributes.detail[0].name
            // A recycled or rebound row drops the chips of its earlier binding.
            itemView.findViewById<ChipGroup>(R.id.chipGroup).removeAllViews()
            for (i in productAttribute.variations.indices) {
                val variation = productAttribute.variations[i]
                val chip = Chip(context)
                val chipDrawable =
                    ChipDrawable.createFromAttributes(context, null, 0, R.style.CustomChipChoiceStyle)
                chip.setChipDrawable(chipDrawable)
                // Each variation's productVariation needs a first detail entry for its label.
                chip.text = variation.productVariation.detail[0].name
                // Only checking reports; unchecking a chip sends nothing.
                chip.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked){
                        clickListener.onVariationClicked(variation,adapterPosition)
                    }
                }
                // Set after the listener is attached, so the listener fires at once: with
                // variations A, B and C, binding the row reports A, and rebinding the same row
                // reports A again.
                if (i == 0){
                    chip.isChecked = true
                }
                itemView.findViewById<ChipGroup>(R.id.chipGroup).addView(chip)
            }
        }
    }

}
