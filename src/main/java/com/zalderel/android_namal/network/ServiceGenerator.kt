/*
 * Builds the Retrofit implementation of ApiRequests on a fresh OkHttp client with 60-second
 * timeouts. A request first passes the logging interceptor, then the header-adding ApiInterceptor,
 * then a pass-through network interceptor, before it reaches the server. Gson then turns each
 * reply into its response type.
 */
package com.zalderel.android_namal.network

import com.zalderel.android_namal.constants.AppData

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ServiceGenerator {
    const val BASE_URL = "https://shop-api.example/api/client/"

    /** The server the app talks to: BASE_URL unless the system property shop.api.url names another. */
    @JvmStatic
    var baseUrl: String = System.getProperty("shop.api.url") ?: BASE_URL
    /**
     * Each call builds a new client and Retrofit, so the header holds the token of AppData.user at
     * that moment; a kept reference keeps the old token.
     */
    @JvmStatic
    fun getInstance(): ApiRequests {
            // BASIC logs only the request and response lines, not headers or bodies.
            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC

            // With no user, authorization is an empty string. The builder accepts it, because only
            // null is rejected.
            val apiInterceptor = ApiInterceptor.Builder()
                .clientId("YOUR_CLIENT_ID")
                .clientSecret("YOUR_CLIENT_SECRET")
                .authorization(if (AppData.user != null) "Bearer ${AppData.user!!.token}" else "")
                .build()

            val oAuth = BasicOAuth.Builder()
                .clientId("YOUR_CLIENT_ID")
                .clientSecret("YOUR_CLIENT_SECRET")
                .authorization("")
                .build()

            // Application interceptors run in the order they are added, so logging sees the
            // request before ApiInterceptor adds its headers. Redirects are not followed, so a 3xx
            // reply reaches the caller as it is.
            val okHttpClient = OkHttpClient()
                .newBuilder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .addNetworkInterceptor {
                    // Rebuilds the request unchanged and passes it on, so this interceptor alters
                    // nothing.
                    val original = it.request().newBuilder().build()
                    it.proceed(original)

                }
                .addInterceptor(apiInterceptor)
                .retryOnConnectionFailure(true)
                .followRedirects(false)
                .build()

            // Retrofit rejects a base URL that does not end in a slash, so an override through
            // shop.api.url needs a trailing slash.
            val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
            // Returns a proxy in which each method call yields a Call, to be run with execute or
            // enqueue.
            return retrofit.create(ApiRequests::class.java)
        }
}
