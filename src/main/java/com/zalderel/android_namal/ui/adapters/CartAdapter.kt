/*
 * Renders cart lines in a RecyclerView, each showing title, line total, quantity, category text
 * and a product image. The owner replaces the list through setProducts. The constructor decides
 * whether rows can be removed: with no CartItemClickListener the remove icon is hidden, otherwise
 * a tap passes that row's CartData to onCartItemRemoved. Prices are prefixed with the code of
 * AppData.selectedCurrency, so that value must be set before rows are bound.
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
import com.zalderel.android_namal.callbacks.CartItemClickListener
import com.zalderel.android_namal.constants.AppConfig
import com.zalderel.android_namal.constants.AppData
import com.zalderel.android_namal.models.CartData

class CartAdapter : RecyclerView.Adapter<CartAdapter.ViewHolder> {
    private var products: List<CartData> = ArrayList()
    private var mContext: Context
    private var clickListener: CartItemClickListener? = null

    /**
     * Display-only form: clickListener stays null.
     */
    constructor(mContext: Context) {
        this.mContext = mContext
    }

    constructor(mContext: Context, clickListener: CartItemClickListener?) {
        this.mContext = mContext
        this.clickListener = clickListener
    }


    fun setProducts(products: List<CartData>) {
        this.products = products
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(mContext).inflate(R.layout.item_cart_style, parent, false)
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val cartData = products[holder.adapterPosition]
        holder.initViews(cartData)
    }

    override fun getItemCount(): Int = products.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun initViews(cartData: CartData) {
            itemView.apply {
                findViewById<TextView>(R.id.txtname).text =
                    cartData.productDetail[0].title

                // A discount price of exactly 0.0 means no discount. With price 10.0,
                // discountPrice 8.0 and qty 3 under $, the row shows $24.00 and a struck-through
                // $30.00; without a discount it shows $30.00 and hides the old price.
                if (cartData.discountPrice != 0.0) {
                    findViewById<TextView>(R.id.newPriceTextView).text = String.format(
                        AppData.selectedCurrency.code + "%.2f",
                        cartData.discountPrice * cartData.qty
                    )
                    findViewById<TextView>(R.id.oldPriceTextView).text = String.format(
                        AppData.selectedCurrency.code + "%.2f",
                        cartData.price * cartData.qty
                    )
                    // a recycled row may have hidden the old price
                    findViewById<TextView>(R.id.oldPriceTextView).visibility = View.VISIBLE

                } else {
                    findViewById<TextView>(R.id.newPriceTextView).text = String.format(
                        AppData.selectedCurrency.code + "%.2f",
                        cartData.price * cartData.qty
                    )
                    findViewById<TextView>(R.id.oldPriceTextView).visibility = View.GONE
                }

                // OR-ing the flag is idempotent, so setting it on every bind, even while the view
                // is hidden, changes nothing.
                findViewById<TextView>(R.id.oldPriceTextView).paintFlags =
                    findViewById<TextView>(R.id.oldPriceTextView).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                findViewById<TextView>(R.id.txtquantity).text = cartData.qty.toString()


                val category = StringBuilder()
                // Each entry adds its parent name, a comma and its first detail name, so Men and
                // Shirts give Men, Shirts; detail must not be empty.
                cartData.categoryDetail.forEach { obj ->
                    category.append(obj.categoryDetail.parentName)
                    category.append(", ")
                    category.append(obj.categoryDetail.detail[0].name)
                }
                findViewById<TextView>(R.id.txtcategory).text = category
                // The URL is the AppConfig base string plus the gallery file name, and the
                // placeholder shows until the load finishes.
                Glide.with(findViewById<ImageView>(R.id.imageView))
                    .load(AppConfig.imgMediumUrlString + cartData.productGallary.gallaryName)
                    .placeholder(R.mipmap.image_large)
                    .into(findViewById(R.id.imageView))

                // Visibility is set in both branches because a recycled row keeps whatever state
                // its previous binding left.
                if (clickListener == null) {
                    findViewById<ImageView>(R.id.imageViewRemove).visibility = View.GONE
                } else {
                    findViewById<ImageView>(R.id.imageViewRemove).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.imageViewRemove).setOnClickListener {
                        clickListener!!.onCartItemRemoved(cartData)
                    }
                }

            }
        }
    }

}
