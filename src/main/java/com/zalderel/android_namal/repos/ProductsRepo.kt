/*
 * Wraps the backend's product, wishlist, filter and review calls so that each one hands back a
 * MutableLiveData that an asynchronous Retrofit callback fills in later. Every method builds a
 * call through ServiceGenerator.getInstance(), enqueues it and returns the still-empty LiveData at
 * once, so callers must observe it to get the outcome. A successful response with a body is passed
 * through as is. An HTTP error, an empty body or a transport failure becomes a response object
 * built from a single error string, so each request yields exactly one value. The catalog reads
 * also send the selected currency and language ids, read from AppData when the call is made.
 */
package com.zalderel.android_namal.repos

import androidx.lifecycle.MutableLiveData

import com.zalderel.android_namal.constants.AppData
import com.zalderel.android_namal.network.ServiceGenerator
import com.zalderel.android_namal.network.responses.FiltersResponse
import com.zalderel.android_namal.network.responses.ProductDetailResponse
import com.zalderel.android_namal.network.responses.ProductsResponse
import com.zalderel.android_namal.network.responses.ReviewActionResponse
import com.zalderel.android_namal.network.responses.WishlistActionResponse
import com.zalderel.android_namal.network.responses.WishlistProductsResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds no state except the tag, and each call creates its own LiveData, so repeated calls give
 * independent results rather than updating one shared value.
 */
class ProductsRepo {

    /**
     * Because the class is final, this is "ProductsRepo". It prefixes HTTP error messages, so a
     * 404 with message "Not Found" becomes "ProductsRepo: 404 Not Found".
     */
    private val tag: String = javaClass.simpleName

    /**
     * A true isFeatured or topSelling is sent as "1", and a false one as an empty string rather
     * than "0". The page number is sent as text.
     */
    fun requestProducts(
        type: String?, isFeatured: Boolean, topSelling: Boolean,
        searchParam: String?, category: String?, sortBy: String?,
        sortType: String?, priceFrom: String?, priceTo: String?, variation: String?, max_limit: Int, page: Int
    ): MutableLiveData<ProductsResponse> {
        val result = MutableLiveData<ProductsResponse>()

        // Every argument is positional, so this order must match the parameter order of
        // getProducts exactly. Swapping two String arguments would still compile but would send
        // values under the wrong names.
        val service = ServiceGenerator.getInstance().getProducts(
            type,
            if (isFeatured) "1" else "",
            if (topSelling) "1" else "",
            searchParam,
            AppData.selectedCurrency.currencyId.toString(),
            AppData.selectedLanguage.id.toString(),
            category,
            sortBy,
            sortType,
            priceFrom,
            priceTo,
            variation,
            page.toString()
        )


        // Assigning value instead of calling postValue relies on the callback running on the main
        // thread, which is Retrofit's default on Android.
        service.enqueue(object : Callback<ProductsResponse> {
            override fun onResponse(
                call: Call<ProductsResponse>,
                response: Response<ProductsResponse>
            ) {
                // A 2xx reply with a null body also counts as an error and is reported with its
                // code, for example "ProductsRepo: 204 No Content".
                if (response.isSuccessful && response.body() != null) {
                    result.value = response.body()
                } else {
                    val errorMessage = "$tag: ${response.code()} ${response.message()}"
                    // Observers see this object, built only from the message, in place of a server
                    // body, so they must check it for the error before reading product data.
                    result.value = ProductsResponse(errorMessage)
                }
            }

            override fun onFailure(call: Call<ProductsResponse>, t: Throwable) {
                // Throwable.message can be null, so the response built here may carry a null
                // message.
                result.value = ProductsResponse(t.message)
            }

        })

        return result
    }

    /**
     * Unlike requestProducts, the page is passed as an Int, and the same currency and language ids
     * are added.
     */
    fun requestWishlistProducts(page: Int): MutableLiveData<WishlistProductsResponse> {
        val result = MutableLiveData<WishlistProductsResponse>()

        val service = ServiceGenerator.getInstance()
            .getWishlistProducts(
                page,
                AppData.selectedCurrency.currencyId.toString(),
                AppData.selectedLanguage.id.toString()
            )

        service.enqueue(object : Callback<WishlistProductsResponse> {

            override fun onResponse(
                call: Call<WishlistProductsResponse>,
                response: Response<WishlistProductsResponse>
            ) {
                if (response.isSuccessful && response.body() != null) {
                    result.value = response.body()
                } else {
                    val errorMessage = "$tag: ${response.code()} ${response.message()}"
                    result.value = WishlistProductsResponse(errorMessage)
                }
            }

            override fun onFailure(
                call: Call<WishlistProductsResponse>, t: Throwable
            ) {
                result.value = WishlistProductsResponse(t.message)
            }
        })

        return result
    }

    /**
     * Details are fetched by product id, with prices and text in the selected currency and
     * language. Errors take the same shape as in the other requests.
     */
    fun requestProductDetails(pId: Int): MutableLiveData<ProductDetailResponse> {
        val result = MutableLiveData<ProductDetailResponse>()

        val service = ServiceGenerator.getInstance()
            .getProductDetails(
                pId,
                AppData.selectedCurrency.currencyId.toString(),
                AppData.selectedLanguage.id.toString()
            )

        service.enqueue(object : Callback<ProductDetailResponse>{

            override fun onResponse(call: Call<ProductDetailResponse>, response: Response<ProductDetailResponse>) {
                if (response.isSuccessful && response.body() != null) {
                    result.value = response.body()
                } else {
                    val errorMessage = "$tag: ${response.code()} ${response.message()}"
                    result.value = ProductDetailResponse(errorMessage)
                }
            }

            override fun onFailure(call: Call<ProductDetailResponse>, t: Throwable) {
                result.value = ProductDetailResponse(t.message)
            }
        })

        return result
    }

    /**
     * The filter set depends only on the selected currency and language, so calling again after
     * either changes returns a fresh set.
     */
    fun requestFilters(): MutableLiveData<FiltersResponse> {
        val result = MutableLiveData<FiltersResponse>()

        val service = ServiceGenerator.getInstance()
            .getFilters(
                AppData.selectedCurrency.currencyId.toString(),
                AppData.selectedLanguage.id.toString()
            )

        service.enqueue(object : Callback<FiltersResponse> {

            override fun onResponse(
                call: Call<FiltersResponse>,
                response: Response<FiltersResponse>
            ) {
                if (response.isSuccessful && response.body() != null) {
                    result.value = response.body()
                } else {
                    val errorMessage = "$tag: ${response.code()} ${response.message()}"
                    result.value = FiltersResponse(errorMessage)
                }
            }

            override fun onFailure(call: Call<FiltersResponse>, t: Throwable) {
                result.value = FiltersResponse(t.message)
            }
        })

        return result
    }

    /**
     * Takes a nullable String id, while unLikeProduct takes an Int. Callers holding one form must
     * convert it. Neither wishlist action sends currency or language.
     */
    fun likeProduct(productId: String?) : MutableLiveData<WishlistActionResponse> {
        val result = MutableLiveData<WishlistActionResponse>()

        val service = ServiceGenerator.getInstance().likeProduct(productId)
        service.enqueue(object : Callback<WishlistActionResponse> {

            override fun onResponse(
                call: Call<WishlistActionResponse>,
                response: Response<WishlistActionResponse>
            ) {
                if (response.isSuccessful && response.body() != null) {
                    result.value = response.body()
                } else {
                    val errorMessage = "$tag: ${response.code()} ${response.message()}"
                    result.value = WishlistActionResponse(errorMessage)
                }
            }

            override fun onFailure(call: Call<WishlistActionResponse>, t: Throwable) {
                result.value = WishlistActionResponse(t.message)
            }
        })

        return result
    }

    /**
     * Returns a WishlistActionResponse of the same shape as likeProduct, so a single observer can
     * handle both actions.
     */
    fun unLikeProduct(productId: Int) : MutableLiveData<WishlistActionResponse> {
        val result = MutableLiveData<WishlistActionResponse>()

        val service = ServiceGenerator.getInstance().unlikeProduct(productId)

        service.enqueue(object : Callback<WishlistActionResponse>{
            override fun onResponse(call: Call<WishlistActionResponse>, response: Response<WishlistActionResponse>) {
                if (response.isSuccessful && response.body() != null) {
                    result.value = response.body()
                } else {
                    val errorMessage = "$tag: ${response.code()} ${response.message()}"
                    result.value = WishlistActionResponse(errorMessage)
                }
            }

            override fun onFailure(call: Call<WishlistActionResponse>, t: Throwable) {
                result.value = WishlistActionResponse(t.message)
            }

        })
        return result
    }

    /**
     * The title, comment and rating go to the service exactly as given, including nulls. The
     * rating is not parsed or range-checked here.
     */
    fun postReview(
        productId: Int, title: String?,
        comment: String?, rating: String?): MutableLiveData<ReviewActionResponse> {

        val result = MutableLiveData<ReviewActionResponse>()

        val service =
            ServiceGenerator.getInstance().postReview(productId, title, comment, rating)

        service.enqueue(object : Callback<ReviewActionResponse> {

            override fun onResponse(call: Call<ReviewActionResponse>, response: Response<ReviewActionResponse>) {
                if (response.isSuccessful && response.body() != null) {
                    result.value = response.body()
                } else {
                    val errorMessage = "$tag: ${response.code()} ${response.message()}"
                    result.value = ReviewActionResponse(errorMessage)
                }
            }

            override fun onFailure(call: Call<ReviewActionResponse>, t: Throwable) {
                result.value = ReviewActionResponse(t.message)
            }
        })

        return result
    }
}
