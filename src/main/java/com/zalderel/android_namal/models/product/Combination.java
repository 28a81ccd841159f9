/*
 * Gson model holding a single variation id under the key variation_id; it is Serializable, and the
 * id stays null when that key is absent.
 */
package com.zalderel.android_namal.models.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Combination implements Serializable {

    @SerializedName("variation_id")
    @Expose
    private Integer variationId;

    public Integer getVariationId() {
        return variationId;
    }

    public void setVariationId(Integer variationId) {
        this.variationId = variationId;
    }

}
