/*
 * OkHttp interceptor that puts the client id, client secret and authorization into the URL as
 * query parameters and adds a JSON Content-Type header, leaving the rest of the request as it was.
 * Instances come only from the nested Builder, which requires the id and the secret but not the
 * authorization.
 */
package com.zalderel.android_namal.network

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class BasicOAuth private constructor(clientId: String, clientSecret: String, authorization: String?) : Interceptor {
    private val clientId: String
    private val clientSecret: String
    private val authorization: String?

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // Customize the request
        val originalHttpUrl = original.url
        // addQueryParameter appends, so any parameters of the same name already on the URL remain.
        // An authorization left null becomes a bare name with no value.
        val url = originalHttpUrl.newBuilder()
                .addQueryParameter("clientid", clientId)
                .addQueryParameter("clientsecret", clientSecret)
                .addQueryParameter("authorization", authorization)
                .build()
        // The Content-Type header is added rather than replaced, so it sits beside any
        // Content-Type the request already has.
        val requestBuilder = original.newBuilder()
                .addHeader("Content-Type", "application/json")
                .url(url)
        val request = requestBuilder.build()
        val response = chain.proceed(request)
        return response
    }

    /**
     * Each setter rejects null with NullPointerException and returns the builder, so the calls can
     * chain in any order.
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
         * Throws IllegalStateException when the id or the secret was never set. authorization may
         * stay null and is passed through as null.
         */
        fun build(): BasicOAuth {
            check(clientId != null) { "consumerKey not set" }
            check(clientSecret != null) { "consumerSecret not set" }
            checkNotNull(clientSecret) { "consumerIP not set" }
            return BasicOAuth(clientId!!, clientSecret!!, authorization)
        }
    }

    init {
        this.clientId = clientId
        this.clientSecret = clientSecret
        this.authorization = authorization
    }
}
