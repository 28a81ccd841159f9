/*
 * Pairs a variation id with its PVariationDetail names; both types are Serializable, so the whole
 * entry can go through Java serialization. The list is null when "detail" is missing.
 */
package com.zalderel.android_namal.models.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PVariations implements Serializable {

    /**
     * Boxed, so a missing id is null.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("detail")
    @Expose
    private List<PVariationDetail> detail = null;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public List<PVariationDetail> getDetail() {
        return detail;
    }

    public void setDetail(List<PVariationDetail> detail) {
        this.detail = detail;
    }

}
