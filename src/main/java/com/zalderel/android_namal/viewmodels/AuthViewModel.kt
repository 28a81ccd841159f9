/*
 * Exposes login by email and password, Google token or Facebook token, plus registration, logout
 * and password reset, by passing each call to one AuthRepo and returning the LiveData that repo
 * produces. Each method overwrites its backing field with that new LiveData before returning it.
 * The field therefore refers only to the latest request of its kind, and anyone observing an
 * earlier call keeps their own object.
 */
package com.zalderel.android_namal.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zalderel.android_namal.network.responses.LogoutResponse
import com.zalderel.android_namal.network.responses.UserResponse
import com.zalderel.android_namal.repos.AuthRepo

class AuthViewModel : ViewModel() {

    private val authRepo = AuthRepo()

    /**
     * The three login methods and registerUser all write this field, so it holds whichever of them
     * ran last.
     */
    private var mutableLiveData = MutableLiveData<UserResponse>()

    private var logoutMutableLiveData = MutableLiveData<LogoutResponse>()
    private var forgotPasswordLiveData = MutableLiveData<LogoutResponse>()

    fun loginUser(email: String?, password: String?): LiveData<UserResponse> {
        mutableLiveData = authRepo.requestLogin(email, password)
        return mutableLiveData
    }

    fun loginWithGoogle(token: String?): LiveData<UserResponse> {
        mutableLiveData = authRepo.requestGoogleLogin(token)
        return mutableLiveData
    }

    fun loginWithFb(token: String?): LiveData<UserResponse> {
        mutableLiveData = authRepo.requestFbLogin(token)
        return mutableLiveData
    }

    fun registerUser(
        firstName: String?,
        lastName: String?,
        email: String?,
        password: String?,
        confirmPassword: String?
    ): LiveData<UserResponse> {
        mutableLiveData =
            authRepo.requestRegister(firstName, lastName, email, password, confirmPassword)
        return mutableLiveData
    }

    fun logoutUser(): LiveData<LogoutResponse> {
        logoutMutableLiveData = authRepo.requestLogout()
        return logoutMutableLiveData
    }
    /**
     * Reuses LogoutResponse as its result type, and the email goes to the repo as given, null
     * included.
     */
    fun forgotPassword(email:String?): LiveData<LogoutResponse> {
       forgotPasswordLiveData= authRepo.requestForgotPassword(email)
        return forgotPasswordLiveData
    }
}
