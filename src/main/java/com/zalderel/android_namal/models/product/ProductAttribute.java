/*
 * Groups one product id with a single PAttributes object and a list of ProductVariations wrappers,
 * all filled by Gson from the keys product_id, attributes and variations.
 */
package com.zalderel.android_namal.models.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProductAttribute implements Serializable {

    @SerializedName("product_id")
    @Expose
    private Integer productId;
    /**
     * Though named in the plural, this maps one JSON object, not an array; a JSON array under this
     * key makes Gson fail to parse.
     */
    @SerializedName("attributes")
    @Expose
    private PAttributes attributes;
    @SerializedName("variations")
    @Expose
    private List<ProductVariations> variations = null;

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public PAttributes getAttributes() {
        return attributes;
    }

    public void setAttributes(PAttributes attributes) {
        this.attributes = attributes;
    }

    public List<ProductVariations> getVariations() {
        return variations;
    }

    public void setVariations(List<ProductVariations> variations) {
        this.variations = variations;
    }

}
