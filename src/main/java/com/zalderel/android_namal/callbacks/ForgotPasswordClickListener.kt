package com.zalderel.android_namal.callbacks

/**
 * Callback that hands an email string to the forgot-password handler.
 */
interface ForgotPasswordClickListener {
    fun onForgotPasswordClick(email: String)
}
