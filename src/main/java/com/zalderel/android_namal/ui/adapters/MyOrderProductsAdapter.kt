/*
 * Renders the product lines of one order using the cart-item layout, with the remove button
 * hidden. setOrders swaps in a new list and rebinds all rows. Each bind writes the title, line
 * prices, quantity and category text, then loads the product image with Glide.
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

class MyOrderProductsAdapter(private val mContext: Context) : RecyclerView.Adapter<MyOrderProductsAdapter.ViewHolder>() {
    private var orders: List<OrderDataDetail> = ArrayList()
    fun setOrders(orders: List<OrderDataDetail>) {
        this.orders = orders
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_cart_style, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.initViews(orders[holder.adapterPosition])
    }

    override fun getItemCount(): Int {
        return orders.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun initViews(orderDataDetail: OrderDataDetail) {
            // Requires a non-empty detail list; otherwise the index throws.
            itemView.findViewById<TextView>(R.id.txtname).text = orderDataDetail.product.detail[0].title
            // With a positive productDiscountPrice, the new price shows productDiscount times
            // quantity and the struck-through old price shows productPrice times quantity. For
            // example, productDiscount 4.5 with quantity 2 shows "$9.00". Otherwise only
            // productPrice times quantity is shown.
            if (orderDataDetail.product.productDiscountPrice > 0) {
                itemView.findViewById<TextView>(R.id.newPriceTextView).text = String.format("\$%.2f", orderDataDetail.productDiscount * orderDataDetail.getProductQty())
                itemView.findViewById<TextView>(R.id.oldPriceTextView).text = String.format("\$%.2f", orderDataDetail.productPrice * orderDataDetail.getProductQty())
                itemView.findViewById<TextView>(R.id.oldPriceTextView).visibility = View.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.newPriceTextView).text = String.format("\$%.2f", orderDataDetail.productPrice * orderDataDetail.getProductQty())
                itemView.findViewById<TextView>(R.id.oldPriceTextView).visibility = View.GONE
            }
            // The strike-through flag is OR-ed in on every bind. Repeating the OR on a recycled
            // view leaves the flags unchanged.
            itemView.findViewById<TextView>(R.id.oldPriceTextView).paintFlags = itemView.findViewById<TextView>(R.id.oldPriceTextView).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            itemView.findViewById<TextView>(R.id.txtquantity).text = orderDataDetail.productQty.toString()
            // Each category adds its parentName, ", " and the name of its first detail. One
            // category gives e.g. "Men, Shirts". Further categories are appended right after with
            // nothing in between.
            val category = StringBuilder()
            if (orderDataDetail.product.category != null) {
                for (productCategory in orderDataDetail.product.category) {
                    category.append(productCategory.getCategoryDetail().parentName)
                    category.append(", ")
                    // Indexing detail[0] throws if a category has no detail entries.
                    category.append(productCategory.getCategoryDetail().detail[0].name)
                }
            }
            itemView.findViewById<TextView>(R.id.txtcategory).text = category
            // The placeholder mipmap is shown until the image from the medium-image URL has
            // loaded.
            Glide.with(itemView.findViewById<ImageView>(R.id.imageView))
                    .load(AppConfig.imgMediumUrlString + orderDataDetail.product.productGallary.gallaryName)
                    .placeholder(R.mipmap.image_large)
                    .into(itemView.findViewById<ImageView>(R.id.imageView))
            // The remove control from the shared cart layout is always hidden in this list.
            itemView.findViewById<ImageView>(R.id.imageViewRemove).visibility = View.GONE
        }
    }

}
