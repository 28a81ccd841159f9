/*
 * Binds a list of ProductData to product cards in a RecyclerView, inflating one of 28 card layouts
 * picked from the "card_style" setting in AppData. The adapter holds one list. setProducts
 * replaces it and addProducts appends to it, and each call then refreshes every row. getItemCount
 * caps the rows at maxLimit unless it is 0. Each ViewHolder sets its card width when created and,
 * on bind, fills the price, discount, rating, image and tags, and keeps a quantity of its own. It
 * passes favorite, add-to-cart and card clicks, with their product, to the ProductClickListener.
 */
package com.zalderel.android_namal.ui.adapters

import android.app.Activity
import android.graphics.Paint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zalderel.android_namal.R
import com.zalderel.android_namal.callbacks.ProductClickListener
import com.zalderel.android_namal.constants.AppConfig
import com.zalderel.android_namal.constants.AppData
import com.zalderel.android_namal.models.product.ProductData

/**
 * maxLimit of 0 means no cap on rows. isHorizontal sets the width of each new holder's card, and
 * clickListener receives every user action from the cards.
 */
class ProductAdapter(private val activity: Activity, private val maxLimit: Int, private val isHorizontal: Boolean, private val clickListener: ProductClickListener):
        RecyclerView.Adapter<ProductAdapter.ViewHolder>() {

    /**
     * setProducts stores the caller's list object itself, so a later addProducts appends into that
     * same object.
     */
    private var products: List<ProductData> = mutableListOf()

    fun setProducts(products: List<ProductData>) {
        this.products = products
        // The whole data set is marked changed, so every visible row is bound again.
        notifyDataSetChanged()
    }

    fun addProducts(mProduct: List<ProductData>?) {
        (products as MutableList<ProductData>).addAll(mProduct!!)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(activity)
        // The setting is read each time a holder is created, so a changed style affects only
        // holders created afterwards.
        val setting: String = AppData.settings.getKeyValue("card_style")
        val remRegex = Regex("[^0-9]")
        // Every non-digit is stripped before parsing. For example "card12" gives 12, and "s1x2y3"
        // gives 123, which getDefaultCardStyle maps to card_style_1.
        val productCardVal = setting.replace(remRegex, "").toInt()
        val mItemView: View = layoutInflater.inflate(getDefaultCardStyle(productCardVal), parent, false)
        return ViewHolder(mItemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The row index comes from holder.adapterPosition rather than the position argument.
        val currentProduct = products[holder.adapterPosition]
        holder.initViews(currentProduct)
    }

    override fun getItemCount(): Int {
        // For example, with 12 products, maxLimit 0 gives 12 rows, maxLimit 6 gives 6, and
        // maxLimit 6 with 4 products gives 4.
        return if (maxLimit == 0) products.size else products.size.coerceAtMost(maxLimit)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var mainItemLayout: ConstraintLayout

        init {
            mainItemLayout = itemView.findViewById(R.id.mainItemLayout)
            // 170dp is converted to pixels with the screen density, so a density of 2.0 gives 340
            // px.
            val widthInPx: Int = TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 170f, activity.resources.displayMetrics)
                .toInt()

            // This edits the layout params that inflate created from the parent, so the width is
            // fixed once per holder and is not reset on bind.
            if (isHorizontal) {
                mainItemLayout.layoutParams.width = widthInPx
            } else {
                mainItemLayout.layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT
            }
        }

        /**
         * Quantity of the product bound to this holder. Each bind starts it at 1, and txtDec never
         * lowers it below 1.
         */
        private var qty = 1
        fun initViews(product: ProductData) {

            // The background colour comes from getCardColor, so it cycles through four colours by
            // row position.
            itemView.findViewById<RelativeLayout>(R.id.cardMainLayout)
                .setBackgroundColor(ContextCompat.getColor(itemView.context, getCardColor(adapterPosition)))
            // The title is taken from the first detail entry, and the category from the first
            // detail of the first category.
            itemView.findViewById<TextView>(R.id.titleTextView).text = product.detail[0].title
            itemView.findViewById<TextView>(R.id.categoryTextView).text = product.category[0].categoryDetail.detail[0].name

            // price
            if (product.productDiscountPrice != null && product.productDiscountPrice > 0) {
                itemView.findViewById<TextView>(R.id.newPriceTextView).text =
                    String.format(AppData.selectedCurrency.code + "%.2f", product.productDiscountPrice)
                itemView.findViewById<TextView>(R.id.oldPriceTextView).text =
                    String.format(AppData.selectedCurrency.code + "%.2f", product.productPrice)
                itemView.findViewById<TextView>(R.id.oldPriceTextView).visibility = View.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.newPriceTextView).text =
                    String.format(AppData.selectedCurrency.code + "%.2f", product.productPrice)
                itemView.findViewById<TextView>(R.id.oldPriceTextView).visibility = View.GONE
            }
            // The strike-through flag is OR-ed in on every bind, so binding again leaves it
            // unchanged.
            itemView.findViewById<TextView>(R.id.oldPriceTextView).paintFlags =
                itemView.findViewById<TextView>(R.id.oldPriceTextView).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // A null rating shows as 0 stars.
            if (product.productRating != null)
                itemView.findViewById<RatingBar>(R.id.ratingBar).rating = product.productRating!!.toFloat()
            else
                itemView.findViewById<RatingBar>(R.id.ratingBar).rating = "0.0".toFloat()
            // The image URL is the medium image base plus the gallery name. The placeholder shows
            // until Glide loads the image.
            Glide.with(itemView.findViewById<ImageView>(R.id.imageView))
                .load(
                    AppConfig.imgMediumUrlString
                            + product.productGallary.gallaryName)
                .placeholder(R.mipmap.image_large)
                .into(itemView.findViewById<ImageView>(R.id.imageView))

            itemView.findViewById<TextView>(R.id.discountTextView).visibility =
                    if (product.productDiscountPrice != null && product.productDiscountPrice > 0) View.VISIBLE
                    else View.GONE
            if (product.productDiscountPrice != null && product.productDiscountPrice > 0) {
                val discountPrice = product.productPrice - product.productDiscountPrice
                // For example, a price of 200 with a discount price of 150 gives a difference of
                // 50 and 50*100/200 = 25, shown as "-25%".
                val discountValue = ((discountPrice * 100)/product.productPrice)
                itemView.findViewById<TextView>(R.id.discountTextView).text =
                    String.format("-%.0f", discountValue) + "%"
            }
            itemView.findViewById<TextView>(R.id.tagSaleTextView).visibility =
                if (product.productDiscountPrice != null && product.productDiscountPrice > 0) View.VISIBLE
                else View.GONE
            // The featured tag shows only when isFeatured equals 1.
            itemView.findViewById<TextView>(R.id.tagFeatureTextView).visibility = if (product.isFeatured == 1) android.view.View.VISIBLE else View.GONE

            // The quantity is reset on every bind, so a recycled holder doesn't carry over the
            // previous product's count. The click listeners below read and change this same
            // property.
            qty = 1
            itemView.findViewById<TextView>(R.id.txtQty).setText(qty.toString())
            itemView.findViewById<TextView>(R.id.txtInc).setOnClickListener {
                qty++
                itemView.findViewById<TextView>(R.id.txtQty).setText(qty.toString())
            }
            itemView.findViewById<TextView>(R.id.txtDec).setOnClickListener {
                if (qty > 1) {
                    qty--
                }
                itemView.findViewById<TextView>(R.id.txtQty).setText(qty.toString())
            }


            val addToCartBtn = itemView.findViewById<TextView>(R.id.addToCartTextView)
            addToCartBtn.text = if (product.productType == "simple") itemView.context.getString(R.string.add_to_cart) else
                itemView.context.getString(R.string.add_to_cart)
            val fabFav = itemView.findViewById<ImageView>(R.id.favImageView)
            // The heart icon is activated when the product's id is found in AppData's wishlist.
            fabFav.isActivated = checkForWishlist(product.productId)

            itemView.findViewById<ImageView>(R.id.favImageView).setOnClickListener {
                clickListener.onFavoriteClick(product, itemView.findViewById(R.id.favImageView))
            }

            itemView.findViewById<ImageView>(R.id.addToCartRoundedImageView).setOnClickListener {
                // The quantity and adapterPosition are read when the click happens, not when the
                // row was bound.
                clickListener.onAddToCartClick(product, qty, adapterPosition)
            }

            itemView.findViewById<TextView>(R.id.addToCartTextView).setOnClickListener {
                clickListener.onAddToCartClick(product, qty, adapterPosition)
            }
            itemView.setOnClickListener {
                clickListener.onProductClick(product, adapterPosition)
            }
        }
    }

    /**
     * Scans the wishlist in order and returns on the first match. A null wishlist gives false, and
     * entries whose productId is null never match.
     */
    private fun checkForWishlist(pId: Int): Boolean {
        val favProducts = AppData.wishlistProducts
        if (favProducts != null) {
            for (data in favProducts) {
                if (data.productId?.compareTo(pId) == 0) {
                    return true
                }
            }
        }
        return false
    }

    private fun getCardColor(adapterPosition: Int): Int {
        // Row 5 gives 1, which is card_color1, while rows 0, 4 and 8 give card_color4. A position
        // of -1 gives -1 % 4 = -1, which falls to the else branch.
        val pos = adapterPosition % 4
        return when(pos) {
            0 -> R.color.card_color4
            1 -> R.color.card_color1
            2 -> R.color.card_color2
            3 -> R.color.card_color3
            else -> R.color.card_color4
        }
    }
    /**
     * Values 1 to 28 select their matching layout. Any other value, such as 0 or 29, falls back to
     * card_style_1.
     */
    private fun getDefaultCardStyle(i: Int): Int {
        return when (i) {
            1 -> R.layout.card_style_1
            2 -> R.layout.card_style_2
            3 -> R.layout.card_style_3
            4 -> R.layout.card_style_4
            5 -> R.layout.card_style_5
            6 -> R.layout.card_style_6
            7 -> R.layout.card_style_7
            8 -> R.layout.card_style_8
            9 -> R.layout.card_style_9
            10 -> R.layout.card_style_10
            11 -> R.layout.card_style_11
            12 -> R.layout.card_style_12
            13 -> R.layout.card_style_13
            14 -> R.layout.card_style_14
            15 -> R.layout.card_style_15
            16 -> R.layout.card_style_16
            17 -> R.layout.card_style_17
            18 -> R.layout.card_style_18
            19 -> R.layout.card_style_19
            20 -> R.layout.card_style_20
            21 -> R.layout.card_style_21
            22 -> R.layout.card_style_22
            23 -> R.layout.card_style_23
            24 -> R.layout.card_style_24
            25 -> R.layout.card_style_25
            26 -> R.layout.card_style_26
            27 -> R.layout.card_style_27
            28 -> R.layout.card_style_28
            else -> R.layout.card_style_1
        }
    }

}
