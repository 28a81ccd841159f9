/*
 * Gson also fills the inherited product_id and wishlist keys, so each entry carries both ids plus
 * the full product object read from the "products" key.
 */
package com.zalderel.android_namal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalderel.android_namal.models.product.ProductData;

/**
 * A wishlist entry with its full product.
 */
public class WishlistData extends WishlistEntityData {

    @SerializedName("products")
    @Expose
    private ProductData products;

    public ProductData getProducts() {
        return products;
    }

    public void setProducts(ProductData products) {
        this.products = products;
    }

}
