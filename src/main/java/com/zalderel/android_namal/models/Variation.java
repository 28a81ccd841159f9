/*
 * Pairs a variation id with its list of VariationDetail names. The list is null when "detail" is
 * missing, and unlike PVariations, which reads the same keys, the class is not Serializable.
 */
package com.zalderel.android_namal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Variation {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("detail")
    @Expose
    private List<VariationDetail> detail = null;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public List<VariationDetail> getDetail() {
        return detail;
    }

    public void setDetail(List<VariationDetail> detail) {
        this.detail = detail;
    }

}
