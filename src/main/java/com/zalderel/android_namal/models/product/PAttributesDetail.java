/*
 * Wraps the single name key of an attribute entry and is Serializable, so it can go through Java
 * serialization, unlike AttributeDetail, which reads the same key.
 */
package com.zalderel.android_namal.models.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PAttributesDetail implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
