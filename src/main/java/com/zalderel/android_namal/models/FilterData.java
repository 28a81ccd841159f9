/*
 * Holds one filter group read from JSON by Gson: an attribute id and two lists, detail and
 * variations, each filled with the element type named in its declaration. Both lists are null, not
 * empty, when their key is absent.
 */
package com.zalderel.android_namal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FilterData {

    @SerializedName("attribute_id")
    @Expose
    private Integer attributeId;
    @SerializedName("detail")
    @Expose
    private List<AttributeDetail> detail = null;
    @SerializedName("variations")
    @Expose
    private List<Variation> variations = null;

    public Integer getAttributeId() {
        return attributeId;
    }

    public void setAttributeId(Integer attributeId) {
        this.attributeId = attributeId;
    }

    public List<AttributeDetail> getDetail() {
        return detail;
    }

    public void setDetail(List<AttributeDetail> detail) {
        this.detail = detail;
    }

    public List<Variation> getVariations() {
        return variations;
    }

    public void setVariations(List<Variation> variations) {
        this.variations = variations;
    }

}
