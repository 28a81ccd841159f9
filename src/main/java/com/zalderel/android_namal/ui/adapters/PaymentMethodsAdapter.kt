/*
 * Lists payment methods by name and reports a tapped one to the listener passed in at
 * construction. setPaymentMethods replaces the list, which starts empty, and redraws all rows.
 * Each bind sets the row's text and attaches a new click handler to the whole row.
 */
package com.zalderel.android_namal.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalderel.android_namal.R
import com.zalderel.android_namal.callbacks.PaymentMethodClickListener
import com.zalderel.android_namal.models.PaymentMethodData
import java.util.ArrayList

class  PaymentMethodsAdapter(private val mContext: Context, private val clickListener: PaymentMethodClickListener) :
    RecyclerView.Adapter<PaymentMethodsAdapter.ViewHolder>() {
    private var paymentMethods: List<PaymentMethodData> = ArrayList()
    fun setPaymentMethods(paymentMethods: List<PaymentMethodData>) {
        this.paymentMethods = paymentMethods
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_rv_payment, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.initViews(paymentMethods[holder.adapterPosition]);
    }

    override fun getItemCount(): Int {
        return paymentMethods.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(
        itemView
    ) {
        fun initViews(paymentMethodData: PaymentMethodData) {
            itemView.findViewById<TextView>(R.id.text).text = paymentMethodData.paymentMethodName
            // The method is looked up by adapterPosition when the tap happens, not when the row is
            // bound. So the tap reports whichever item is at the row's current position.
            itemView.setOnClickListener {
                clickListener.onPaymentMethodSelected(paymentMethods[adapterPosition])
            }
        }
    }


}
