/*
 * Lists orders as cards, one view holder per order. Each bind builds a nested
 * MyOrderProductsAdapter for the order's detail lines and fills in the id, item count, total,
 * placed date and delivered date. Tapping the view-detail text hands the order at the holder's
 * current position to MyOrderClickListener. The isDeliver flag decides whether the delivered-on
 * line is visible.
 */
package com.zalderel.android_namal.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalderel.android_namal.R
import com.zalderel.android_namal.callbacks.MyOrderClickListener
import com.zalderel.android_namal.constants.AppData
import com.zalderel.android_namal.models.OrderData

class MyOrderAdapter(private val mContext: Context, private val orders: List<OrderData>, private val isDeliver: Boolean, private val clickListener: MyOrderClickListener) : RecyclerView.Adapter<MyOrderAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_list_order, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.initViews(orders[holder.adapterPosition])
    }

    override fun getItemCount(): Int {
        return orders.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun initViews(orderData: OrderData) {
            // A fresh nested adapter and layout manager are created on every bind. A recycled card
            // therefore shows only the products of the order it is now bound to.
            val productsAdapter = MyOrderProductsAdapter(mContext)
            productsAdapter.setOrders(orderData.getOrderDetail())
            val linearLayoutManager = LinearLayoutManager(mContext)
            itemView.findViewById<TextView>(R.id.txtorderID).text = mContext.getString(R.string.order_id) + orderData.orderId
            itemView.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = linearLayoutManager
            itemView.findViewById<RecyclerView>(R.id.recyclerView).adapter = productsAdapter
            itemView.findViewById<TextView>(R.id.txtcount).text = orderData.getOrderDetail().size.toString() + mContext.getString(R.string.items_total)
            // The currency code is followed directly by the price with two decimals, e.g. code
            // "USD" and 12.5 give "USD12.50". String.format uses the default locale, so the
            // decimal separator follows the device settings.
            itemView.findViewById<TextView>(R.id.txttotal).text = AppData.selectedCurrency.code + String.format("%.2f", orderData.orderPrice)
            itemView.findViewById<TextView>(R.id.txtplaceOn).text = mContext.getString(R.string.placed_on) + orderData.orderDate
            // last() throws NoSuchElementException when orderHistory is empty. This happens even
            // when isDeliver later hides this line.
            itemView.findViewById<TextView>(R.id.txtdeliveredOn).text = mContext.getString(R.string.delivered_on) + orderData.orderHistory.last().updatedAt
            // The order is looked up by adapterPosition when the tap happens, not captured from
            // the bound orderData.
            itemView.findViewById<TextView>(R.id.viewDetailText).setOnClickListener { clickListener.onOrderClickListener(orders.get(adapterPosition)) }
            if (isDeliver) {
                itemView.findViewById<TextView>(R.id.txtdeliveredOn).visibility = View.GONE
            } else {
                itemView.findViewById<TextView>(R.id.txtdeliveredOn).visibility = View.VISIBLE
            }
        }

    }

}
