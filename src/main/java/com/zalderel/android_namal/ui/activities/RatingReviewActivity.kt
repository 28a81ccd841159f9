/*
 * Shows a product's reviews passed in through intent extras and lets a logged-in user post a new
 * one. onCreate reads the product id, the serialized review list and the average rating string,
 * binds the list to the RecyclerView and fills the count and average labels. The add-review button
 * opens AddReviewDialog, whose submit callback shows a blocking progress dialog and calls
 * postReview with the stored productId. It then observes the result, dismissing the progress
 * dialog and toasting the server message either way, but closes the review dialog only on success.
 */
package com.zalderel.android_namal.ui.activities

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalderel.android_namal.R
import com.zalderel.android_namal.callbacks.SubmitRatingClickListener
import com.zalderel.android_namal.constants.AppData
import com.zalderel.android_namal.models.product.ProductReview
import com.zalderel.android_namal.ui.adapters.ReviewAdapter
import com.zalderel.android_namal.ui.views.AddReviewDialog
import com.zalderel.android_namal.viewmodels.ProductsViewModel

class RatingReviewActivity : AppCompatActivity() {

    /**
     * Holds the review entry dialog so the submit observer can close it after a successful post.
     */
    var dialog: AddReviewDialog? = null
    var productId = 0
    private var reviewAdapter: ReviewAdapter? = null
    private var reviews: List<ProductReview>? = null
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rating_review)

        // Falls back to -1 when no id extra was sent, and that value would then be posted with the
        // review.
        productId = intent.getIntExtra("product_id", -1)
        reviews =
            intent.getSerializableExtra("product_reviews") as List<ProductReview>?
        val averageRating = intent.getStringExtra("average_rating")

        // The review list extra must be present, since the non-null assertions here throw
        // otherwise.
        reviewAdapter = ReviewAdapter(this, reviews!!, reviews!!.size)
        findViewById<RecyclerView>(R.id.recyclerView)!!.layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView)!!.adapter = reviewAdapter
        // For example, three reviews give the label "3 rating".
        findViewById<TextView>(R.id.ratingNo)!!.text = reviews!!.size.toString() + " rating"

        if (averageRating != null) {
            findViewById<TextView>(R.id.averageRating)!!.text = String.format("%.2f", averageRating.toDouble())
        }

        // One instance serves every submit made while this activity is open.
        val viewModel = ProductsViewModel()

        findViewById<LinearLayout>(R.id.addReviewBtn)!!.setOnClickListener {
            // Without a logged-in user the dialog never opens and only the login_first message is
            // shown.
            if (AppData.user != null) {
                dialog = AddReviewDialog(
                    this@RatingReviewActivity, object : SubmitRatingClickListener {
                        override fun onSubmitRating(title: String, message: String, rating: String) {


                            val dialog = ProgressDialog(this@RatingReviewActivity)
                            dialog.setTitle("Loading")
                            dialog.setMessage("Please Wait...")
                            // Not cancelable, so the user waits until the observer reports a
                            // result.
                            dialog.setCancelable(false)
                            dialog.show()

                            // Each submit gets a fresh observable and registers a new observer
                            // tied to this activity's lifecycle.
                            val data = viewModel.postReview(productId, title, message, rating)

                            data.observe(this@RatingReviewActivity, Observer {

                                // Only the exact status "Success" counts; any other status leaves
                                // the review dialog open so the user can retry.
                                if (it!!.status == "Success") {
                                    dialog.dismiss()
                                    Toast.makeText(this@RatingReviewActivity, it.message, Toast.LENGTH_SHORT).show()
                                    this@RatingReviewActivity.dialog!!.dismiss()
                                } else {
                                    dialog.dismiss()
                                    Toast.makeText(this@RatingReviewActivity, it.message, Toast.LENGTH_SHORT).show()
                                }


                            })


                        }
                    })

                dialog!!.show()
            }else{
                Toast.makeText(this@RatingReviewActivity, getString(R.string.login_first), Toast.LENGTH_SHORT)
                    .show()
            }
        }
        findViewById<ImageView>(R.id.backBtn)!!.setOnClickListener {
            finish()
        }

    }
}
