/*
 * Reads the nested shape {"category_detail": {"parent_name": ..., "detail": [{"name": ...}]}}. The
 * outer class only wraps CategoryDetail, which holds the parent's name and a list of
 * ProductCategoryDetail names.
 */
package com.zalderel.android_namal.models.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProductCategory implements Serializable {

    @SerializedName("category_detail")
    @Expose
    private CategoryDetail categoryDetail;

    public CategoryDetail getCategoryDetail() {
        return categoryDetail;
    }

    public void setCategoryDetail(CategoryDetail categoryDetail) {
        this.categoryDetail = categoryDetail;
    }

    /**
     * Must stay Serializable, because serializing a ProductCategory also serializes this object it
     * holds.
     */
    public static class CategoryDetail implements Serializable {

        @SerializedName("parent_name")
        @Expose
        private String parentName;
        /**
         * Null, not empty, when "detail" is missing.
         */
        @SerializedName("detail")
        @Expose
        private List<ProductCategoryDetail> detail = null;

        public String getParentName() {
            return parentName;
        }

        public void setParentName(String parentName) {
            this.parentName = parentName;
        }

        public List<ProductCategoryDetail> getDetail() {
            return detail;
        }

        public void setDetail(List<ProductCategoryDetail> detail) {
            this.detail = detail;
        }
    }

}
