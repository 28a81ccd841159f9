/*
 * Holds one category as Gson reads it: id, name, parent id and a gallary string, each null when
 * its key is missing.
 */
package com.zalderel.android_namal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A null parent marks a top-level category.
 */
public class CategoryData implements Serializable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Boxed, so a missing or JSON null parent stays null; with a primitive int, a top-level
     * category would read as parent 0.
     */
    @SerializedName("parent")
    @Expose
    private Integer parent;
    /**
     * The JSON key is spelled "gallary", so the annotation must keep that spelling for the field
     * to be filled.
     */
    @SerializedName("gallary")
    @Expose
    private String gallary;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getParent() {
        return parent;
    }

    public void setParent(Integer parent) {
        this.parent = parent;
    }

    public String getGallary() {
        return gallary;
    }

    public void setGallary(String gallary) {
        this.gallary = gallary;
    }

}
