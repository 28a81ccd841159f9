/*
 * Serves product lists, filters, wishlist contents, product details, reviews and a like/unlike
 * toggle, each through one ProductsRepo whose LiveData is stored in a field and returned. The
 * toggle also reads the shared AppData.wishlistProducts list to choose between liking and
 * unliking. That list must match the current wishlist for the toggle to send the right request.
 */
package com.zalderel.android_namal.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zalderel.android_namal.constants.AppData
import com.zalderel.android_namal.network.responses.FiltersResponse
import com.zalderel.android_namal.network.responses.ProductDetailResponse
import com.zalderel.android_namal.network.responses.ProductsResponse
import com.zalderel.android_namal.network.responses.ReviewActionResponse
import com.zalderel.android_namal.network.responses.WishlistActionResponse
import com.zalderel.android_namal.network.responses.WishlistProductsResponse
import com.zalderel.android_namal.repos.ProductsRepo

class ProductsViewModel : ViewModel() {

    private val productsRepo = ProductsRepo()
    private var products = MutableLiveData<ProductsResponse>()
    private var wishlistProducts = MutableLiveData<WishlistProductsResponse>()
    private var productDetails = MutableLiveData<ProductDetailResponse>()
    private var likeProductMutableData = MutableLiveData<WishlistActionResponse>()
    private var postReviewMutableData = MutableLiveData<ReviewActionResponse>()
    private var filters = MutableLiveData<FiltersResponse>()

    /**
     * Unlike the other getters, this returns the MutableLiveData type itself, so callers can also
     * set values on it.
     */
    fun getFilters(): MutableLiveData<FiltersResponse> {
        filters = productsRepo.requestFilters()
        return filters
    }

    /**
     * All twelve parameters go to the repo in the order they are declared, and the nullable ones
     * pass through unchanged.
     */
    fun getProducts(
        type: String?,
        isFeatured: Boolean,
        topSelling: Boolean,
        searchParam: String?,
        category: String?,
        sortBy: String?,
        sortType: String?,
        priceFrom: String?,
        priceTo: String?,
        variation: String?,
        max_limit: Int,
        page: Int
    ): LiveData<ProductsResponse> {
        products = productsRepo.requestProducts(
            type, isFeatured, topSelling, searchParam, category,
            sortBy, sortType, priceFrom, priceTo, variation, max_limit, page
        )
        return products
    }

    fun getWishlistProducts(page: Int): LiveData<WishlistProductsResponse> {
        wishlistProducts = productsRepo.requestWishlistProducts(page)
        return wishlistProducts
    }

    fun getProductDetails(pId: Int): LiveData<ProductDetailResponse> {
        productDetails = productsRepo.requestProductDetails(pId)
        return productDetails
    }

    /**
     * pId.toInt() throws NumberFormatException for a non-numeric id. If product 12 is in the
     * wishlist under entry 40, likeProduct("12") calls unLikeProduct(40). If it is not found, it
     * calls likeProduct("12") with the string id.
     */
    fun likeProduct(pId: String): LiveData<WishlistActionResponse> {
        val wishlistId = checkForWishlist(pId.toInt())
        likeProductMutableData = when (wishlistId) {
            -1 -> {
                productsRepo.likeProduct(pId)
            }
            else -> {
                productsRepo.unLikeProduct(wishlistId)
            }
        }

        return likeProductMutableData
    }

    fun postReview(
        product_id: Int,
        title: String?,
        comment: String?,
        rating: String?
    ): LiveData<ReviewActionResponse> {
        postReviewMutableData = productsRepo.postReview(product_id, title, comment, rating)
        return postReviewMutableData
    }

    // Returns the wishlist entry id for the product, or -1 if it is not wishlisted
    private fun checkForWishlist(pId: Int): Int {

        // A wishlist that is still null counts as empty, so the toggle then sends a like request.
        if (AppData.wishlistProducts == null) {
            return -1
        }

        // The first entry with a matching productId wins and its wishlist value is returned, so an
        // entry whose wishlist equals -1 would also read as not wishlisted.
        AppData.wishlistProducts?.forEach {
            if (it.productId == pId) {
                return it.wishlist
            }
        }
        return -1
    }
}
