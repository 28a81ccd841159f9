/*
 * Shows saved addresses in a RecyclerView and forwards taps to an AddressClickListener. The owner
 * hands over the whole list through setProducts. Each row shows the full name, street and city,
 * and sends a row tap, an edit tap and a delete tap to the matching listener method with that
 * row's AddressData. Whether the edit and delete buttons appear depends on the kind of context
 * passed in.
 */
package com.zalderel.android_namal.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalderel.android_namal.R
import com.zalderel.android_namal.callbacks.AddressClickListener
import com.zalderel.android_namal.models.AddressData
import com.zalderel.android_namal.ui.activities.CheckOutActivity

class AddressesAdapter(
    private val mContext: Context,
    private val clickListener: AddressClickListener
) : RecyclerView.Adapter<AddressesAdapter.ViewHolder>() {
    private var addresses: List<AddressData> = ArrayList()

    /**
     * Keeps the caller's list reference and redraws every row, since no per-item change is
     * computed.
     */
    fun setProducts(addresses: List<AddressData>) {
        this.addresses = addresses
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(mContext).inflate(R.layout.item_addresses_rv, parent, false)
        )

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Indexes the list by the holder's current adapter position rather than the position
        // argument.
        val addressData = addresses[viewHolder.adapterPosition]
        viewHolder.fillData(addressData)
    }

    override fun getItemCount(): Int = addresses.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun fillData(addressData: AddressData) {
            itemView.apply {
                // First and last name are joined with one space, so Ann and Lee give Ann Lee.
                findViewById<TextView>((R.id.addressName)).text =
                    (addressData.firstName + " " + addressData.lastName)
                findViewById<TextView>(R.id.addressLine1).text =
                    (addressData.streetAddress)
                findViewById<TextView>(R.id.addressLine2).text =
                    (addressData.city)

                // Listeners are set again on each bind so that a recycled row reports its new
                // address, not the one it showed before.
                setOnClickListener {
                    clickListener.onAddressClick(addressData)
                }

                findViewById<ImageView>(R.id.editBtn).setOnClickListener {
                    clickListener.onEditClick(addressData)
                }

                findViewById<ImageView>(R.id.deleteBtn).setOnClickListener {
                    clickListener.onDeleteClick(addressData)
                }

                // Inside CheckOutActivity a row can only be selected, so edit and delete are
                // hidden. Every row in one adapter shares the same mContext, so there is no state
                // to restore on recycling.
                if (mContext is CheckOutActivity) {
                    findViewById<ImageView>(R.id.editBtn).visibility = View.GONE
                    findViewById<ImageView>(R.id.deleteBtn).visibility = View.GONE
                }
            }
        }
    }
}
