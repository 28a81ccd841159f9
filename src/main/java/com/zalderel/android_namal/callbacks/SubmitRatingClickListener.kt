/*
 * Callback that passes a rating's title, message and rating, all as strings.
 */
package com.zalderel.android_namal.callbacks

interface SubmitRatingClickListener {
    fun onSubmitRating(title: String, message: String, rating: String)
}
