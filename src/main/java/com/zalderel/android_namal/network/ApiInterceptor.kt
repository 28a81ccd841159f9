/*
 * OkHttp interceptor that stamps each outgoing request with a fixed set of headers: a JSON content
 * type, the client id and secret, an X-Requested-With marker and an authorization value. The
 * constructor is private, so instances come only from the nested Builder, which collects the three
 * credential strings. Once built, the values stay fixed for the life of the interceptor.
 */
package com.zalderel.android_namal.network

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class ApiInterceptor private constructor(clientID: String, clientSecret: String, authorization: String) : Interceptor {
    private val clientID: String
    private val clientSecret: String
    private val authorization: String
    private val CONTENT_TYPE = "application/json"
    private val X_REQUEST_WITH = "XMLHttpRequest"

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // Customize the request
        val originalHttpUrl = original.url
        // Rebuilding the URL with no changes yields the same URL, so the .url(url) call below
        // leaves the address as it was.
        val url = originalHttpUrl.newBuilder()
                .build()
        // addHeader appends instead of replacing, so a header of the same name already on the
        // request stays alongside this one. The authorization header is sent even when its value
        // is empty.
        val requestBuilder = original.newBuilder()
                .addHeader("content-type", CONTENT_TYPE)
                .addHeader("clientid", this.clientID)
                .addHeader("clientsecret", this.clientSecret)
                .addHeader("X-Requested-With", this.X_REQUEST_WITH)
                .addHeader("authorization", this.authorization)
                .url(url)
        val request = requestBuilder.build()
        // proceed passes the request to the next interceptor or to the network. Its response, or
        // an IOException, goes back to the caller unchanged.
        val response = chain.proceed(request)
        return response
    }

    /**
     * Each setter throws NullPointerException on null and returns the builder for chaining.
     * Calling a setter twice keeps the last value.
     */
    class Builder {
        private var clientId: String? = null
        private var clientSecret: String? = null
        private var authorization: String? = null
        fun clientId(clientId: String?): Builder {
            if (clientId == null) throw NullPointerException("clientId = null")
            this.clientId = clientId
            return this
        }

        fun clientSecret(clientSecret: String?): Builder {
            if (clientSecret == null) throw NullPointerException("consumerSecret = null")
            this.clientSecret = clientSecret
            return this
        }

        fun authorization(authorization: String?): Builder {
            if (authorization == null) throw NullPointerException("authorization = null")
            this.authorization = authorization
            return this
        }

        /**
         * Throws IllegalStateException unless all three setters ran, so the !! casts cannot fail
         * after these checks.
         */
        fun build(): ApiInterceptor {
            check(clientId != null) { "consumerKey not set" }
            check(clientSecret != null) { "consumerSecret not set" }
            check(authorization != null) { "Authorization not set" }
            return ApiInterceptor(clientId!!, clientSecret!!, authorization!!)
        }
    }

    init {
        this.clientID = clientID
        this.clientSecret = clientSecret
        this.authorization = authorization
    }
}
