/*
 * Displays product reviews in a RecyclerView, with each row an item_review layout showing a star
 * rating, a title and a comment. The list is stored once in init and never replaced.
 */
package com.zalderel.android_namal.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalderel.android_namal.R
import com.zalderel.android_namal.models.product.ProductReview

/**
 * Shows reviews from the list given at construction, capped at maxRows rows (two unless given).
 */
class ReviewAdapter(private val context: Context, reviews: List<ProductReview>, private val maxRows: Int = 2): RecyclerView.Adapter<ReviewAdapter.ViewHolder>() {

    /**
     * This property shadows the constructor parameter of the same name. The empty list here is
     * replaced by the constructor's list in init.
     */
    private var reviews: List<ProductReview> = mutableListOf()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.item_review, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Since getItemCount never exceeds reviews.size, this index stays inside the list.
        val currentData = reviews[holder.adapterPosition]
        holder.initViews(currentData)
    }

    override fun getItemCount(): Int {
        // Never more than maxRows rows. With fewer reviews, that many rows are shown.
        return maxRows.coerceAtMost(reviews.size)
    }

    init {
        this.reviews = reviews
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun initViews(productReview: ProductReview) {
            // The review's rating is converted to Float for the RatingBar.
            itemView.findViewById<RatingBar>(R.id.ratingBar).rating = productReview.rating.toFloat()
            itemView.findViewById<TextView>(R.id.ratingLine1).text = productReview.title
            itemView.findViewById<TextView>(R.id.ratingLine2).text = productReview.comment
        }
    }
}
