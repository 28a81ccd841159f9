/*
 * Wraps one PVariations object under the key product_variation, so each element of a variations
 * array is an object holding that key rather than the variation itself.
 */
package com.zalderel.android_namal.models.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductVariations implements Serializable {

    @SerializedName("product_variation")
    @Expose
    private PVariations productVariation;

    public PVariations getProductVariation() {
        return productVariation;
    }

    public void setProductVariation(PVariations productVariation) {
        this.productVariation = productVariation;
    }

}
