/*
 * Collects a review title, message and star rating in a dialog and hands the trimmed values to a
 * SubmitRatingClickListener when the submit view is tapped. The rating bar listener keeps
 * ratingValue current. The submit handler checks all three inputs before calling onSubmitRating,
 * and blank input only shows an "Invalid Input" toast.
 */
package com.zalderel.android_namal.ui.views

import android.app.Dialog
import android.content.Context
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import com.zalderel.android_namal.R
import com.zalderel.android_namal.callbacks.SubmitRatingClickListener
import kotlin.math.roundToInt

class AddReviewDialog(context: Context?, clickListener: SubmitRatingClickListener) :
    Dialog(context!!) {

    private val titleText: EditText
    private val messageText: EditText
    private val ratingBar: RatingBar
    private val layoutSend: TextView
    /**
     * Stays empty until the user changes the bar, so a submit without touching the rating is
     * rejected.
     */
    private var ratingValue = ""

    init {
        setContentView(R.layout.layout_dialog_rating)
        titleText = findViewById(R.id.titleText)
        messageText = findViewById(R.id.message)
        ratingBar = findViewById(R.id.ratingBar)
        layoutSend = findViewById(R.id.submitBtn)

        // Rounds the float rating to a whole-number string, e.g. 3.5 becomes "4" and 0.0 becomes
        // "0", which still passes the empty check.
        ratingBar.setOnRatingBarChangeListener { _, fl, _ -> ratingValue =
            fl.roundToInt().toString()
        }

        layoutSend.setOnClickListener {
            if(titleText.text.toString().trim().isEmpty() || messageText.text.toString().trim()
                    .isEmpty() || ratingValue.isEmpty()){
                Toast.makeText(context,"Invalid Input",Toast.LENGTH_SHORT).show()
            } else {
                clickListener.onSubmitRating(titleText.text.toString().trim(),messageText.text.toString().trim(),ratingValue)
            }

        }
    }
}
