/*
 * Wraps the account endpoints of the shared Retrofit service (email, Google and Facebook login,
 * registration, logout and password reset) so each one returns LiveData instead of taking a
 * callback. Every method builds a new MutableLiveData, enqueues its call and returns at once, so
 * observers see nothing until the response arrives. The LiveData then gets either the parsed body
 * or a response object built from an error string. Nothing is shared between calls except the tag
 * that prefixes HTTP error messages, so two calls mean two requests and two independent LiveData.
 */
package com.zalderel.android_namal.repos

import androidx.annotation.NonNull
import androidx.lifecycle.MutableLiveData
import com.zalderel.android_namal.network.ServiceGenerator
import com.zalderel.android_namal.network.responses.LogoutResponse
import com.zalderel.android_namal.network.responses.UserResponse
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AuthRepo{

    /**
     * Sends the email and password with an empty third argument. On a failed response it prefers
     * the server's JSON "message" over the HTTP reason phrase.
     */
    @NonNull
    fun requestLogin(email: String?, password: String?): MutableLiveData<UserResponse> {
        val userResponseMutableLiveData = MutableLiveData<UserResponse>()
        val loginBody = ServiceGenerator.getInstance().loginUser(email,password, "")
        // Callbacks assign with setValue, which LiveData only accepts on the main thread, so they
        // must be delivered there.
        loginBody.enqueue(object : Callback<UserResponse?> {
            override fun onResponse(@NonNull call: Call<UserResponse?>, @NonNull response: Response<UserResponse?>) {
                // A 2xx with no body falls to the error branch, so observers never get a null
                // value from this branch.
                if (response.isSuccessful && response.body() != null) {
                    userResponseMutableLiveData.value = response.body()
                } else {
                    // Stays empty if the error body is missing (a 2xx with no body), is not JSON or
                    // has no "message" key; the HTTP reason phrase is used instead.
                    var errorMessage = ""
                    try {
                        // string() reads the error body and consumes it, so it is read only once;
                        // an IOException while reading is handled like a parse failure.
                        val jObjError = JSONObject(response.errorBody()?.string() ?: "")
                        errorMessage = jObjError.getString("message")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    // For example, a 401 with body {"message":"Wrong password"} gives "AuthRepo:
                    // 401 Wrong password". The same 401 with a non-JSON body gives "AuthRepo: 401"
                    // plus the reason phrase.
                    val customErrorMessage = "$tag: ${response.code()} ${
                        if (errorMessage.isEmpty()) response.message() else errorMessage
                    }"
                    // Errors travel in the same LiveData as successes, so observers must tell them
                    // apart from the UserResponse object itself.
                    userResponseMutableLiveData.value = UserResponse(customErrorMessage)
                }
            }

            // Transport or conversion failures carry only the throwable's message, which may be
            // null, with no tag or status code.
            override fun onFailure(@NonNull call: Call<UserResponse?>, @NonNull t: Throwable) {
                userResponseMutableLiveData.value = UserResponse(t.message)
            }
        })
        return userResponseMutableLiveData
    }

    /**
     * Unlike requestLogin, the error body is never read; errors hold only the status code and
     * reason phrase.
     */
    @NonNull
    fun requestGoogleLogin(token: String?): MutableLiveData<UserResponse> {
        val userResponseMutableLiveData = MutableLiveData<UserResponse>()
        val loginBody = ServiceGenerator.getInstance().loginWithGoogle(token)
        loginBody.enqueue(object : Callback<UserResponse?> {
            override fun onResponse(@NonNull call: Call<UserResponse?>, @NonNull response: Response<UserResponse?>) {
                if (response.isSuccessful && response.body() != null) {
                    userResponseMutableLiveData.value = response.body()
                } else {
                    val errorMessage = "$tag: ${response.code()} ${response.message()}"
                    userResponseMutableLiveData.value = UserResponse(errorMessage)
                }
            }

            override fun onFailure(@NonNull call: Call<UserResponse?>, @NonNull t: Throwable) {
                userResponseMutableLiveData.value = UserResponse(t.message)
            }
        })
        return userResponseMutableLiveData
    }

    /**
     * Same flow as requestGoogleLogin, but through loginWithFacebook.
     */
    @NonNull
    fun requestFbLogin(token: String?): MutableLiveData<UserResponse> {
        val userResponseMutableLiveData = MutableLiveData<UserResponse>()
        val myFbCall = ServiceGenerator.getInstance().loginWithFacebook(token)
        myFbCall.enqueue(object : Callback<UserResponse?> {
            override fun onResponse(@NonNull call: Call<UserResponse?>, @NonNull response: Response<UserResponse?>) {
                if (response.isSuccessful && response.body() != null) {
                    userResponseMutableLiveData.value = response.body()
                } else {
                    val errorMessage = "$tag: ${response.code()} ${response.message()}"
                    userResponseMutableLiveData.value = UserResponse(errorMessage)
                }
            }

            override fun onFailure(@NonNull call: Call<UserResponse?>, @NonNull t: Throwable) {
                userResponseMutableLiveData.value = UserResponse(t.message)
            }
        })
        return userResponseMutableLiveData
    }

    /**
     * Passes the five fields plus a fixed "1" and an empty string. Nothing here compares password
     * with confirmPassword. Errors prefer the server's JSON message, as in requestLogin.
     */
    @NonNull
    fun requestRegister(
        firstName: String?,
        lastName: String?,
        email: String?,
        password: String?,
        confirmPassword: String?
    ): MutableLiveData<UserResponse> {
        val userResponseMutableLiveData = MutableLiveData<UserResponse>()
        val myRegisterCall = ServiceGenerator.getInstance()
            .registerUser(firstName, lastName, email, password, confirmPassword, "1", "")
        myRegisterCall.enqueue(object : Callback<UserResponse?> {
            override fun onResponse(@NonNull call: Call<UserResponse?>, @NonNull response: Response<UserResponse?>) {
                if (response.isSuccessful && response.body() != null) {
                    userResponseMutableLiveData.value = response.body()
                } else {
                    var errorMessage = ""
                    try {
                        val jObjError = JSONObject(response.errorBody()?.string() ?: "")
                        errorMessage = jObjError.getString("message")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    val customErrorMessage = "$tag: ${response.code()} ${
                        if (errorMessage.isEmpty()) response.message() else errorMessage
                    }"
                    userResponseMutableLiveData.value = UserResponse(customErrorMessage)
                }
            }

            override fun onFailure(@NonNull call: Call<UserResponse?>, @NonNull t: Throwable) {
                userResponseMutableLiveData.value = UserResponse(t.message)
            }
        })
        return userResponseMutableLiveData
    }


    @NonNull
    fun requestLogout(): MutableLiveData<LogoutResponse> {
        val logoutResponseMutableLiveData = MutableLiveData<LogoutResponse>()
        val myLogoutWithEmailCall = ServiceGenerator.getInstance().logoutUser()
        myLogoutWithEmailCall.enqueue(object : Callback<LogoutResponse?> {
            override fun onResponse(@NonNull call: Call<LogoutResponse?>, @NonNull response: Response<LogoutResponse?>) {
                if (response.isSuccessful && response.body() != null) {
                    logoutResponseMutableLiveData.value = response.body()
                } else {
                    // A 500 becomes "AuthRepo: 500" plus the reason phrase, which may be empty on
                    // HTTP/2.
                    val errorMessage = "$tag: ${response.code()} ${response.message()}"
                    logoutResponseMutableLiveData.value = LogoutResponse(errorMessage)
                }
            }

            override fun onFailure(@NonNull call: Call<LogoutResponse?>, @NonNull t: Throwable) {
                logoutResponseMutableLiveData.value = LogoutResponse(t.message)
            }
        })
        return logoutResponseMutableLiveData
    }

    /**
     * Success and error both arrive as LogoutResponse; errors hold only the status code and reason
     * phrase.
     */
    @NonNull
    fun requestForgotPassword(email: String?): MutableLiveData<LogoutResponse> {
        val logoutResponseMutableLiveData = MutableLiveData<LogoutResponse>()
        val forgotResponseCall = ServiceGenerator.getInstance().forgotPassword(email)
        forgotResponseCall.enqueue(object : Callback<LogoutResponse?> {
            override fun onResponse(@NonNull call: Call<LogoutResponse?>, @NonNull response: Response<LogoutResponse?>) {
                if (response.isSuccessful && response.body() != null) {
                    logoutResponseMutableLiveData.value = response.body()
                } else {
                    val errorMessage = "$tag: ${response.code()} ${response.message()}"
                    logoutResponseMutableLiveData.value = LogoutResponse(errorMessage)
                }
            }

            override fun onFailure(@NonNull call: Call<LogoutResponse?>, @NonNull t: Throwable) {
                logoutResponseMutableLiveData.value = LogoutResponse(t.message)
            }
        })
        return logoutResponseMutableLiveData
    }

    /**
     * Declared last but read only inside callbacks, which run after construction, so it is set by
     * then.
     */
    private val tag = AuthRepo::class.java.simpleName
}
