/*
 * Shows languages as single-selection rows in a RecyclerView, and checkedPosition marks the
 * highlighted row. setLanguages replaces the list, preselects the row whose id matches the stored
 * "language_id" preference, then rebinds everything. Each bind paints its row by comparing its
 * position with checkedPosition. A tap highlights the tapped row at once, rebinds the previously
 * checked row so it turns unhighlighted, and moves checkedPosition. The selected property reads
 * the language at checkedPosition.
 */
package com.zalderel.android_namal.ui.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zalderel.android_namal.R
import com.zalderel.android_namal.models.LanguageData
import com.zalderel.android_namal.utils.PreferencesUtils

class LanguagesAdapter(private val context: Context) : RecyclerView.Adapter<LanguagesAdapter.ViewHolder>() {
    private var languages: List<LanguageData> = ArrayList()
    private var checkedPosition = 0
    fun setLanguages(languages: List<LanguageData>) {
        this.languages = languages
        // The !! throws if the preference comes back null. An empty value skips preselection and
        // keeps the current checkedPosition. A non-numeric value makes toInt throw.
        val language_id = (PreferencesUtils.getString(context, "language_id"))!!
        if (language_id.length>0) {
            val id = language_id.toInt()
            // Preselect the stored language
            languages.forEachIndexed { index, language ->
                if (language.id != null && id == language.id) {
                    // The loop never stops early, so if several languages share the id the last
                    // one wins. If none matches, checkedPosition keeps its earlier value, which is
                    // 0 on the first call.
                    checkedPosition = index
                }
            }
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_single_selection, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        viewHolder.initViews(languages.get(viewHolder.adapterPosition))
    }

    override fun getItemCount(): Int {
        return languages.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun initViews(language: LanguageData) {
            // The shown code never assigns -1. If it were -1, every row would get the plain app
            // bar colour.
            if (checkedPosition == -1) {
                itemView.findViewById<LinearLayout>(R.id.parentLayout).setBackgroundColor(ContextCompat.getColor(context, R.color.app_bar_color));
            } else {
                if (checkedPosition == adapterPosition) {
                    itemView.findViewById<LinearLayout>(R.id.parentLayout). setBackgroundColor(Color.parseColor("#0478ED"));
                } else {
                    itemView.findViewById<LinearLayout>(R.id.parentLayout).setBackgroundColor(ContextCompat.getColor(context, R.color.app_bar_color));
                }
            }
            itemView.findViewById<TextView>(R.id.textView).text = language.languageName
            // The tapped row is painted directly instead of through a rebind. Only the old row is
            // rebound via notifyItemChanged. Tapping the row that is already checked just repaints
            // it.
            itemView.setOnClickListener {
                itemView.findViewById<LinearLayout>(R.id.parentLayout).setBackgroundColor(Color.parseColor("#0478ED"));
                if (checkedPosition != adapterPosition) {
                    notifyItemChanged(checkedPosition)
                    checkedPosition = adapterPosition
                }
            }
        }
    }

    /**
     * Null when checkedPosition is -1 or no languages are loaded. With the default 0 it returns
     * the first language.
     */
    val selected: LanguageData?
        get() = if (checkedPosition != -1) {
            languages.getOrNull(checkedPosition)
        } else null
}
