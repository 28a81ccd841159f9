/*
 * Retrofit description of the shop's client API. Each method maps to one endpoint and returns an
 * unexecuted Call, whose JSON reply the Gson converter from ServiceGenerator turns into the named
 * response type. Fixed query parameters written into a path are sent together with the @Query
 * arguments, which are appended after them. @FormUrlEncoded methods send their @Field arguments as
 * a form body, and @Path arguments are substituted into the URL.
 */
package com.zalderel.android_namal.network

import com.zalderel.android_namal.network.responses.AddToCartResponse
import com.zalderel.android_namal.network.responses.AddressesActionResponse
import com.zalderel.android_namal.network.responses.AddressesResponse
import com.zalderel.android_namal.network.responses.BannersResponse
import com.zalderel.android_namal.network.responses.CartResponse
import com.zalderel.android_namal.network.responses.CategoriesResponse
import com.zalderel.android_namal.network.responses.ContactUsResponse
import com.zalderel.android_namal.network.responses.CountriesResponse
import com.zalderel.android_namal.network.responses.CouponResponse
import com.zalderel.android_namal.network.responses.CurrenciesResponse
import com.zalderel.android_namal.network.responses.DeleteCartResponse
import com.zalderel.android_namal.network.responses.FiltersResponse
import com.zalderel.android_namal.network.responses.LanguagesResponse
import com.zalderel.android_namal.network.responses.LogoutResponse
import com.zalderel.android_namal.network.responses.OrdersResponse
import com.zalderel.android_namal.network.responses.PageResponse
import com.zalderel.android_namal.network.responses.PaymentMethodsResponse
import com.zalderel.android_namal.network.responses.PlaceOrderResponse
import com.zalderel.android_namal.network.responses.ProductDetailResponse
import com.zalderel.android_namal.network.responses.ProductsResponse
import com.zalderel.android_namal.network.responses.ProfileActionResponse
import com.zalderel.android_namal.network.responses.ReviewActionResponse
import com.zalderel.android_namal.network.responses.ReviewsResponse
import com.zalderel.android_namal.network.responses.RewardPointsResponse
import com.zalderel.android_namal.network.responses.RewardRedeemResponse
import com.zalderel.android_namal.network.responses.SettingsResponse
import com.zalderel.android_namal.network.responses.StockResponse
import com.zalderel.android_namal.network.responses.UserResponse
import com.zalderel.android_namal.network.responses.WishlistActionResponse
import com.zalderel.android_namal.network.responses.WishlistProductsResponse

import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths have no leading slash, so they resolve under ServiceGenerator.baseUrl. Retrofit leaves a
 * null String argument out of the request.
 */
interface ApiRequests {
    /**
     * Posts the credentials as a form. sessionId is non-null, so it is always sent.
     */
    @FormUrlEncoded
    @POST("customer_login")
    fun loginUser(
        @Field("email") email: String?,
        @Field("password") password: String?,
        @Field("session_id") sessionId: String
    ): Call<UserResponse>

    /**
     * Sends confirm_password beside password. status and session_id are non-null, so they are
     * always sent.
     */
    @FormUrlEncoded
    @POST("customer_register")
    fun registerUser(
        @Field("first_name") firstname: String?,
        @Field("last_name") lastname: String?,
        @Field("email") email: String?,
        @Field("password") password: String?,
        @Field("confirm_password") password_confirm: String?,
        @Field("status") status: String,
        @Field("session_id") session_id: String
    ): Call<UserResponse>

    /**
     * Pages through products ten at a time, with fixed detail and stock flags in the path.
     * isFeatured, topSelling, currency, language and page are always sent, and page travels as
     * text.
     */
    @GET("products?getCategory=1&getDetail=1&brandId=1&productCategories=1&stock=1&limit=10")
    fun getProducts(
            @Query("productType") productType: String?,
            @Query("isFeatured") isFeatured: String,
            @Query("topSelling") topSelling: String,
            @Query("searchParameter") search_by: String?,
            @Query("currency") currencyId: String,
            @Query("language_id") lang: String,
            @Query("productCategories") catId: String?,
            @Query("sortBy") sort_by: String?,
            @Query("sortType") sort_type: String?,
            @Query("price_from") price_from: String?,
            @Query("price_to") price_to: String?,
            @Query("variations") variations: String?,
            @Query("page") page: String
    ): Call<ProductsResponse>

    /**
     * page is an Int, sent as decimal text. The fixed limit of ten matches getProducts.
     */
    @GET("wishlist?getCategory=1&getDetail=1&brandId=1&productCategories=1&stock=1&limit=10")
    fun getWishlistProducts(
            @Query("page") page: Int,
            @Query("currency") currencyId: String,
            @Query("language_id") lang: String
    ): Call<WishlistProductsResponse>

    /**
     * Takes no arguments and asks for up to 1000 currencies on page 1.
     */
    @GET("currency?page=1&limit=1000")
    fun getCurrencies(
    ): Call<CurrenciesResponse>

    /**
     * Asks for up to 1000 countries, with getStates=1 fixed in the path.
     */
    @GET("country?limit=1000&getStates=1")
    fun getCountries(
    ): Call<CountriesResponse>

    /**
     * Asks for up to 1000 languages on page 1.
     */
    @GET("language?page=1&limit=1000")
    fun getLanguages(
    ): Call<LanguagesResponse>

    /**
     * Sends no arguments, only the fixed app_setting=1 flag.
     */
    @GET("setting?app_setting=1")
    fun getSettings(
    ): Call<SettingsResponse>

    /**
     * productId goes into the path, and the category, detail and stock flags are fixed.
     */
    @GET("products/{productId}?getCategory=1&getDetail=1&stock=1")
    fun getProductDetails(
        @Path("productId") id: Int,
        @Query("currency") currencyId: String,
        @Query("language_id") lang: String
    ): Call<ProductDetailResponse>

    /**
     * product_id is sent as a query parameter here, not in the path as in getProductDetails.
     */
    @GET("review")
    fun getReviews(
        @Query("product_id") id: Int,
        @Query("currency") currencyId: String,
        @Query("language_id") lang: String
    ): Call<ReviewsResponse>

    /**
     * Asks for up to 100 banners sorted by title descending, with navigation and media included by
     * fixed flags.
     */
    @GET("banner?getBannerNavigation=1&getBannerMedia=1&limit=100&sortBy=title&sortType=DESC")
    fun getBanners(
        @Query("currency") currencyId: String,
        @Query("language_id") lang: String,
    ): Call<BannersResponse>

    /**
     * Asks for up to 100 categories with media, sorted by id ascending.
     */
    @GET("category?getDetail=1&page=1&limit=100&getMedia=1&sortBy=id&sortType=ASC")
    fun getCategories(
        @Query("currency") currencyId: String,
        @Query("language_id") lang: String,
    ): Call<CategoriesResponse>

    /**
     * Asks for attributes with their variations, up to 1000, parsed as FiltersResponse.
     */
    @GET("attributes?getVariation=1&getDetail=1&page=1&limit=1000")
    fun getFilters(
        @Query("currency") currencyId: String,
        @Query("language_id") lang: String,
    ): Call<FiltersResponse>

    /**
     * Takes no cart or user id; only currency and language are passed as arguments.
     */
    @GET("cart")
    fun getCart(
        @Query("currency") currencyId: String,
        @Query("language_id") lang: String,
    ): Call<CartResponse>

    @GET("payment_method")
    fun getPaymentMethods(
    ): Call<PaymentMethodsResponse>

    /**
     * All three arguments are required, and each Int is sent as decimal text.
     */
    @GET("available_qty")
    fun getStock(
            @Query("product_id") id: Int,
            @Query("product_type") product_type: String,
            @Query("product_combination_id") combinationId: Int,
    ): Call<StockResponse>

    /**
     * Form-posts billing and delivery addresses as two parallel field sets, with country and state
     * as Int ids, followed by currency, language, session, payment and card fields. Every argument
     * is non-null, so every field is sent.
     */
    @FormUrlEncoded
    @POST("order")
    fun placeOrder(
        @Field("billing_first_name") billing_first_name: String,
        @Field("billing_last_name") billing_last_name: String,
        @Field("billing_street_aadress") billing_street_aadress: String,
        @Field("billing_city") billing_city: String,
        @Field("billing_postcode") billing_postcode: String,
        @Field("billing_country") billing_country: Int,
        @Field("billing_state") billing_state: Int,
        @Field("billing_phone") billing_phone: String,

        @Field("delivery_first_name") delivery_first_name: String,
        @Field("delivery_last_name") delivery_last_name: String,
        @Field("delivery_street_aadress") delivery_street_aadress: String,
        @Field("delivery_city") delivery_city: String,
        @Field("delivery_postcode") delivery_postcode: String,
        @Field("delivery_country") delivery_country: Int,
        @Field("delivery_state") delivery_state: Int,
        @Field("delivery_phone") delivery_phone: String,

        @Field("currency_id") currency_id: String,
        @Field("language_id") language_id: String,
        @Field("session_id") session_id: String,
        @Field("payment_method") payment_method: String,
        @Field("latlong") latlong: String,
        @Field("payment_id") payment_id: Int,
        @Field("cc_cvc") cc_cvc: String,
        @Field("cc_expiry_month") cc_expiry_month: String,
        @Field("cc_expiry_year") cc_expiry_year: String,
        @Field("cc_number") cc_number: String,
    ): Call<PlaceOrderResponse>

    /**
     * A POST with no form annotation, so product, quantity and combination id all travel in the
     * query string.
     */
    @POST("cart")
    fun addToCart(
        @Query("product_id") product_id: Int,
        @Query("qty") qty: Int,
        @Query("product_combination_id") product_combination_id: String?
    ): Call<AddToCartResponse>

    /**
     * Identifies the cart line by product id and an optional combination id, both sent as query
     * parameters.
     */
    @DELETE("cart/delete")
    fun deleteCartItem(
        @Query("product_id") product_id: Int,
        @Query("product_combination_id") product_combination_id: String?
    ): Call<DeleteCartResponse>

    /**
     * The form body carries coupon_code together with currency and language.
     */
    @FormUrlEncoded
    @POST("coupon")
    fun applyCoupon(
        @Field("coupon_code") couponCode: String?,
        @Field("currency") currencyId: String,
        @Field("language_id") languageId: String,
    ): Call<CouponResponse>

    /**
     * Removes an entry by its wishlist id in the path, not by product id.
     */
    @DELETE("wishlist/{wishlistId}")
    fun unlikeProduct(
        @Path("wishlistId") wishlistId: Int,
    ): Call<WishlistActionResponse>

    /**
     * Adds an entry by product id, sent as a form field.
     */
    @POST("wishlist")
    @FormUrlEncoded
    fun likeProduct(
        @Field("product_id") product_id: String?,
    ): Call<WishlistActionResponse>

    /**
     * product_id is required; title, comment and rating go as form strings.
     */
    @POST("review")
    @FormUrlEncoded
    fun postReview(
        @Field("product_id") product_id: Int,
        @Field("title") title: String?,
        @Field("comment") comment: String?,
        @Field("rating") rating: String?
    ): Call<ReviewActionResponse>

    /**
     * A PUT with a form body, addressed by the user id in the path. Null password fields are
     * dropped, so a request can carry the names alone.
     */
    @PUT("profile/{userId}")
    @FormUrlEncoded
    fun updateProfile(
        @Path("userId") userId: Int,
        @Field("first_name") firstName: String?,
        @Field("last_name") last_name: String?,
        @Field("password") password: String?,
        @Field("password_confirmation") confirmPassword: String?
    ): Call<ProfileActionResponse>

    /**
     * Uses the same path as likeProduct, but as a GET with no arguments, and the reply parses as
     * WishlistActionResponse.
     */
    @GET("wishlist")
    fun getWishlistCount(
    ): Call<WishlistActionResponse>

    /**
     * An empty POST with no arguments.
     */
    @POST("customer_logout")
    fun logoutUser(): Call<LogoutResponse>


    /**
     * Country and state are Int ids and are always sent; every string field may be null.
     */
    @FormUrlEncoded
    @POST("customer_address_book")
    fun addCustomerAddress(
        @Field("first_name") first_name: String?,
        @Field("last_name") last_name: String?,
        @Field("gender") gender: String?,
        @Field("company") company: String?,
        @Field("street_address") street_address: String?,
        @Field("suburb") suburb: String?,
        @Field("postcode") postcode: String?,
        @Field("dob") dob: String?,
        @Field("city") city: String?,
        @Field("country_id") country_id: Int,
        @Field("state_id") state_id: Int,
        @Field("latlong") latlong: String?,
        @Field("is_default") is_default: String?,
        @Field("phone") phone: String?,
    ): Call<AddressesActionResponse>

    /**
     * Takes the same fields as addCustomerAddress, but as a PUT with the address id in the path.
     */
    @FormUrlEncoded
    @PUT("customer_address_book/{addressId}")
    fun updateCustomerAddress(
        @Path("addressId") addressId: Int,
        @Field("first_name") first_name: String?,
        @Field("last_name") last_name: String?,
        @Field("gender") gender: String?,
        @Field("company") company: String?,
        @Field("street_address") street_address: String?,
        @Field("suburb") suburb: String?,
        @Field("postcode") postcode: String?,
        @Field("dob") dob: String?,
        @Field("city") city: String?,
        @Field("country_id") country_id: Int,
        @Field("state_id") state_id: Int,
        @Field("latlong") latlong: String?,
        @Field("is_default") is_default: String?,
        @Field("phone") phone: String?,
    ): Call<AddressesActionResponse>

    /**
     * Deletes an address by its id in the path.
     */
    @DELETE("customer_address_book/{addressId}")
    fun deleteCustomerAddress(
        @Path("addressId") addressId: Int,
    ): Call<AddressesActionResponse>

    /**
     * Lists addresses without sending any paging parameters.
     */
    @GET("customer_address_book")
    fun getCustomerAddresses(
        @Query("currency") currencyId: String,
        @Query("language_id") languageId: String,
    ): Call<AddressesResponse>

    /**
     * Fetches orders, with the orderDetail and productDetail flags fixed in the path.
     */
    @GET("customer/order?orderDetail=1&productDetail=1")
    fun getOrders(
        @Query("currency") currencyId: String,
        @Query("language_id") languageId: String,
    ): Call<OrdersResponse>

    /**
     * Fetches one page by its numeric id in the path.
     */
    @GET("pages/{pageId}")
    fun getPages(
        @Path("pageId") pageId: Int,
    ): Call<PageResponse>

    /**
     * Fetches reward points for the given currency and language.
     */
    @GET("points")
    fun getRewardPoints(
        @Query("currency") currency: String,
        @Query("language_id") language: String
    ): Call<RewardPointsResponse>

    /**
     * An empty-body POST with only currency and language in the query string.
     */
    @POST("redeem")
    fun redeemReward(
        @Query("currency") currency: String,
        @Query("language_id") language: String
    ): Call<RewardRedeemResponse>

    /**
     * A POST without a form body, so all four fields travel URL-encoded in the query string, the
     * message text included.
     */
    @POST("contact-us")
    fun submitContactUs(
        @Query("first_name") firstName: String?,
        @Query("last_name") lastName: String?,
        @Query("email") email: String?,
        @Query("message") message: String?
    ): Call<ContactUsResponse>

    /**
     * Form-posts the email, and the reply parses as LogoutResponse.
     */
    @FormUrlEncoded
    @POST("forget_password")
    fun forgotPassword(
        @Field("email") forgotEmail: String?
    ): Call<LogoutResponse>

    /**
     * The accessToken argument is sent as the code query parameter, after the fixed scope and
     * fromApp flags.
     */
    @GET("customer_login/facebook/callback?scope=public_profile&authuser=email&prompt=prompt&fromApp=1")
    fun loginWithFacebook(
        @Query("code") accessToken: String?
    ): Call<UserResponse>

    /**
     * Same shape as loginWithFacebook, but on the google callback path.
     */
    @GET("customer_login/google/callback?scope=public_profile&authuser=email&prompt=prompt&fromApp=1")
    fun loginWithGoogle(
            @Query("code") accessToken: String?
    ): Call<UserResponse>
}
