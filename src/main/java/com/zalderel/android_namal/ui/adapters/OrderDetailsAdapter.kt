/*
 * Shows each line of an order as a row with its prices, quantity, categories and image, and hides
 * the row's remove button. setProducts swaps in a new list and redraws every row; until it is
 * called the list is empty, so no rows appear. RecyclerView inflates rows in onCreateViewHolder
 * and fills them in onBindViewHolder through RecyclerHolder.initViews, which reads the item at the
 * holder's adapter position.
 */
package com.zalderel.android_namal.ui.adapters

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zalderel.android_namal.R
import com.zalderel.android_namal.constants.AppConfig
import com.zalderel.android_namal.models.OrderDataDetail
import java.util.ArrayList

class OrderDetailsAdapter(private val mContext: Context) : RecyclerView.Adapter<OrderDetailsAdapter.RecyclerHolder>() {
    /**
     * Non-null but assigned only in the init block at the bottom, which runs during construction,
     * so it always holds a list before any read.
     */
    private var orderDetail: List<OrderDataDetail>

    fun setProducts(orderDetail: List<OrderDataDetail>) {
        // notifyDataSetChanged rebinds every visible row rather than only the changed items.
        this.orderDetail = orderDetail
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_cart_style, parent, false)
        return RecyclerHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
        holder.initViews(orderDetail[holder.getAdapterPosition()])
    }

    override fun getItemCount(): Int {
        return orderDetail.size
    }

    inner class RecyclerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun initViews(orderDataDetail: OrderDataDetail) {
            // Reads the title from the first detail entry, so each product needs at least one
            // entry.
            itemView.findViewById<TextView>(R.id.txtname).text =
                orderDataDetail.product.detail.get(0).title
            // A discount price of 0 or less means no discount. With discount 4.50, price 6.00
            // and quantity 2, new shows "$9.00" and old shows "$12.00".
            if (orderDataDetail.product.productDiscountPrice > 0) {
                itemView.findViewById<TextView>(R.id.newPriceTextView).setText(
                    String.format(
                        "$%.2f",
                        orderDataDetail.product.productDiscountPrice * orderDataDetail.productQty
                    )
                )
                itemView.findViewById<TextView>(R.id.oldPriceTextView).setText(
                    String.format(
                        "$%.2f",
                        orderDataDetail.product.productPrice * orderDataDetail.productQty
                    )
                )
                itemView.findViewById<TextView>(R.id.oldPriceTextView).visibility = View.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.newPriceTextView).setText(
                    String.format(
                        "$%.2f",
                        orderDataDetail.product.productPrice * orderDataDetail.productQty
                    )
                )
                itemView.findViewById<TextView>(R.id.oldPriceTextView).visibility = View.GONE
            }
            // The strike-through flag is ORed into the existing paint flags on every bind, even
            // when the old price is hidden. Setting it again on later binds changes nothing.
            itemView.findViewById<TextView>(R.id.oldPriceTextView).setPaintFlags(itemView.findViewById<TextView>(R.id.oldPriceTextView)
                .getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
            itemView.findViewById<TextView>(R.id.txtquantity)
                .setText(orderDataDetail.productQty.toString())
            // Each category adds its parent name, a comma and its first detail name, with no
            // separator between categories. For example, parents A and B with names x and y give
            // "A, xB, y". A null category list leaves the text empty.
            var category = StringBuilder()
            if (orderDataDetail.product.category != null) {
                for (productCategory in orderDataDetail.product.category) {
                    category.append(productCategory.categoryDetail.parentName)
                    category.append(", ")
                    category.append(productCategory.categoryDetail.detail.get(0).name)
                }
            }
            itemView.findViewById<TextView>(R.id.txtcategory).text = category

            // The URL is the configured medium-image prefix followed by the gallery file name. The
            // placeholder shows until the image loads.
            Glide.with(itemView.findViewById<ImageView>(R.id.imageView))
                .load(AppConfig.imgMediumUrlString + orderDataDetail.product.productGallary.gallaryName)
                .placeholder(R.mipmap.image_large)
                .into(itemView.findViewById<ImageView>(R.id.imageView))

            itemView.findViewById<ImageView>(R.id.imageViewRemove).setVisibility(View.GONE)
        }
    }

    init {
        orderDetail = ArrayList()
    }
}
