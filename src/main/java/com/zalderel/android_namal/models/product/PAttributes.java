/*
 * Pairs an attribute id with its list of detail entries, as Gson reads them from the attribute_id
 * and detail keys.
 */
package com.zalderel.android_namal.models.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PAttributes implements Serializable {

    @SerializedName("attribute_id")
    @Expose
    private Integer attributeId;
    /**
     * Null until Gson finds a detail array; the setter keeps the caller's list reference rather
     * than a copy.
     */
    @SerializedName("detail")
    @Expose
    private List<PAttributesDetail> detail = null;

    public Integer getAttributeId() {
        return attributeId;
    }

    public void setAttributeId(Integer attributeId) {
        this.attributeId = attributeId;
    }

    public List<PAttributesDetail> getDetail() {
        return detail;
    }

    public void setDetail(List<PAttributesDetail> detail) {
        this.detail = detail;
    }

}
