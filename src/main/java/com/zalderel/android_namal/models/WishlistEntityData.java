/*
 * Holds the two ids of a wishlist entry as boxed Integers, each null when its key is missing;
 * WishlistData adds the product object on top.
 */
package com.zalderel.android_namal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * wishlist is the id of the wishlist entry, not of the product.
 */
public class WishlistEntityData {

    /**
     * Boxed, so comparing two ids needs equals rather than ==, which only matches inside Integer's
     * small cached range.
     */
    @SerializedName("product_id")
    @Expose
    private Integer productId;
    @SerializedName("wishlist")
    @Expose
    private Integer wishlist;

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public Integer getWishlist() {
        return wishlist;
    }

    public void setWishlist(Integer wishlist) {
        this.wishlist = wishlist;
    }

}
