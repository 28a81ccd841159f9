/*
 * Shows a list of labels as single-choice rows, highlights the chosen one in blue and reports each
 * tap to the click listener. The choice is kept as a zero-based checkedPosition, while the
 * constructor's defaultPosition and the value passed to onDemoItemClick are one-based.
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
import com.zalderel.android_namal.callbacks.DemoClickListener

class DemoSelectionAdapter(
    private val context: Context,
    private var itemsData: List<String>,
    defaultPosition:Int,
    private val clickListener: DemoClickListener
) : RecyclerView.Adapter<DemoSelectionAdapter.ViewHolder>() {
    /**
     * Converts the one-based default to an index: defaultPosition 1 selects row 0, and 0 gives -1,
     * which leaves every row unselected and makes getSelected return null.
     */
    private var checkedPosition: Int = defaultPosition -1

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_single_selection_homepages, viewGroup, false)
        )
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.initViews(itemsData[viewHolder.adapterPosition])
    }

    override fun getItemCount(): Int {
        return itemsData.size
    }

    fun getSelected() :String?{
        return if (checkedPosition != -1){
            itemsData[checkedPosition]
        } else null
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun initViews(label: String) {
            if (checkedPosition == -1) {
                this.itemView.findViewById<LinearLayout>(R.id.parentLayout).setBackgroundColor(ContextCompat.getColor(context, R.color.app_bar_color))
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
            itemView.findViewById<TextView>(R.id.textView).text = label
            // Paints this row at once and marks the old row changed before moving checkedPosition,
            // so the old row rebinds in the unselected color. Unlike the repaint, the listener is
            // called on every tap, even on the row already chosen; tapping row index 2 reports 3.
            itemView.setOnClickListener {
                itemView.findViewById<LinearLayout>(R.id.parentLayout).setBackgroundColor(Color.parseColor("#0478ED"))
                if (checkedPosition != adapterPosition) {
                    notifyItemChanged(checkedPosition)
                    checkedPosition = adapterPosition
                }
                clickListener.onDemoItemClick(adapterPosition+1)
            }
        }
    }

}
