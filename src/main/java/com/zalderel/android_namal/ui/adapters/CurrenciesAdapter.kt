/*
 * Lists currencies as single-choice rows and keeps the chosen one as an index, checkedPosition,
 * into the current list. setCurrencies loads the list and preselects the row whose id matches the
 * "currency_id" preference. Binding paints the chosen row blue and the others in the app bar
 * color, and a tap moves the choice and repaints the old row. Callers read the choice through
 * getSelected.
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
import com.zalderel.android_namal.models.CurrencyData
import com.zalderel.android_namal.utils.PreferencesUtils

class CurrenciesAdapter(private val context: Context) : RecyclerView.Adapter<CurrenciesAdapter.ViewHolder>() {
    private var currencies: List<CurrencyData> =ArrayList()
    /**
     * Index into currencies of the chosen row; -1 paints every row unselected. It starts at 0, so
     * the first currency counts as chosen unless the preference picks another.
     */
    private var checkedPosition: Int = 0
    fun setCurrencies(currencies: List<CurrencyData>) {
        this.currencies = currencies
        // preselect the currency stored in preferences
        var currencyId = PreferencesUtils.getString(context, "currency_id")
        // An empty preference keeps the current choice; a non-empty one must parse as an integer,
        // or toInt throws.
        if (currencyId!!.isNotEmpty()){
            val tmp = currencyId.toInt()
            // The loop has no break, so if several currencies share the id the last match wins;
            // with no match checkedPosition keeps its previous value.
            for (i in currencies.indices) {
                if (currencies[i].currencyId != null &&
                        tmp == currencies[i].currencyId!!
                ) {
                    checkedPosition = i
                }
            }
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_single_selection, viewGroup, false)
        )
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.initViews(currencies[viewHolder.adapterPosition])
    }

    override fun getItemCount(): Int {
        return currencies.size
    }
    /**
     * Null when checkedPosition is -1 or no currencies are loaded.
     */
    fun getSelected() :CurrencyData?{
        return if (checkedPosition != -1){
            currencies.getOrNull(checkedPosition)
        } else null
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun initViews(currency: CurrencyData) {
            if (checkedPosition == -1) {
                this.itemView.findViewById<LinearLayout>(R.id.parentLayout).setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.app_bar_color
                    )
                )
            } else {
                if (checkedPosition == adapterPosition) {
                    itemView.findViewById<LinearLayout>(R.id.parentLayout).setBackgroundColor(Color.parseColor("#0478ED"))
                } else {
                    itemView.findViewById<LinearLayout>(R.id.parentLayout).setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.app_bar_color
                        )
                    )
                }
            }
            itemView.findViewById<TextView>(R.id.textView).text = currency.title
            // The tapped row is painted directly, while the old row is only marked changed; its
            // rebind runs after checkedPosition is updated, so it repaints in the unselected
            // color. Tapping the chosen row again changes nothing.
            itemView.setOnClickListener {
                itemView.findViewById<LinearLayout>(R.id.parentLayout).setBackgroundColor(Color.parseColor("#0478ED"))
                if (checkedPosition != adapterPosition) {
                    notifyItemChanged(checkedPosition)
                    checkedPosition = adapterPosition
                }
            }
        }
    }
}
