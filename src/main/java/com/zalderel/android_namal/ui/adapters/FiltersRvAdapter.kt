/*
 * Lists filter attributes, one row per FilterData, with a title and a chip for each of its
 * variations. A chip change is reported to the VariationClickListener as a new FilterData that
 * takes the row's attributeId and detail and carries only the picked variation, together with the
 * row position. Rows show nothing until setFilters supplies a list, which replaces the whole list
 * and redraws every row.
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
import com.zalderel.android_namal.callbacks.VariationClickListener
import com.zalderel.android_namal.models.FilterData
import com.zalderel.android_namal.models.Variation

class FiltersRvAdapter(private val context: Context,
                       private val clickListener: VariationClickListener
) : RecyclerView.Adapter<FiltersRvAdapter.ViewHolder>() {
    private var data: List<FilterData> = ArrayList()

    fun setFilters(data: List<FilterData>) {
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
        fun initViews(filterData: FilterData) {
            // The title comes from the first detail entry. detail must be non-empty, or
            // this throws.
            itemView.findViewById<TextView>(R.id.textView).text = filterData.detail[0].name
            // A recycled or rebound row drops the chips of its earlier binding.
            itemView.findViewById<ChipGroup>(R.id.chipGroup).removeAllViews()

            for (i in filterData.variations.indices) {
                val variation = filterData.variations[i]
                val chip = Chip(context)
                // Built once per chip and reused on each of its changes, so a listener that keeps
                // the reported object sees its variations replaced by the next change of the same
                // chip.
                val temp = FilterData()
                temp.attributeId = filterData.attributeId
                temp.detail = filterData.detail
                val chipDrawable =
                    ChipDrawable.createFromAttributes(context, null, 0, R.style.CustomChipChoiceStyle)
                chip.setChipDrawable(chipDrawable)
                // The chip label is the variation's first detail name, so each variation needs at
                // least one detail entry.
                chip.text = variation.detail[0].name
                // Checking reports this variation; unchecking the row's last checked chip reports a
                // blank Variation, which clears the row's pick. variations is replaced with a
                // one-item list each time.
                chip.setOnCheckedChangeListener { _, isChecked ->
                    val group = itemView.findViewById<ChipGroup>(R.id.chipGroup)
                    // With chips A and B, checking A reports A; unchecking A while B is still
                    // checked reports nothing, and unchecking A with nothing else checked reports
                    // the blank Variation.
                    if (isChecked || (0 until group.childCount).none { (group.getChildAt(it) as Chip).isChecked }){
                        val tempVariations = ArrayList<Variation>()
                        tempVariations.add(if (isChecked) variation else Variation())
                        temp.variations = tempVariations
                        clickListener.onVariationClicked(temp,adapterPosition)
                    }
                }
                itemView.findViewById<ChipGroup>(R.id.chipGroup).addView(chip)
            }
        }
    }

}
