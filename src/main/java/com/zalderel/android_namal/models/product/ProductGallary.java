package com.zalderel.android_namal.models.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * gallaryName is appended to the image base URL as is, so it starts with "/".
 */
public class ProductGallary implements Serializable {

    @SerializedName("gallary_name")
    @Expose
    private String gallaryName;

    public String getGallaryName() {
        return gallaryName;
    }

    public void setGallaryName(String gallaryName) {
        this.gallaryName = gallaryName;
    }

}
