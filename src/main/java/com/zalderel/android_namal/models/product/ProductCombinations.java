/*
 * Holds a combination id and its list of Combination objects as Gson reads them. The id is null,
 * and the list is null rather than empty, when their keys are missing.
 */
package com.zalderel.android_namal.models.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One sellable combination: its id and the variations it is made of.
 */
public class ProductCombinations implements Serializable {

    @SerializedName("product_combination_id")
    @Expose
    private Integer productCombinationId;
    /**
     * Serializing this class also serializes each Combination in the list, so those objects must
     * be Serializable as well.
     */
    @SerializedName("combination")
    @Expose
    private List<Combination> combination = null;

    public Integer getProductCombinationId() {
        return productCombinationId;
    }

    public void setProductCombinationId(Integer productCombinationId) {
        this.productCombinationId = productCombinationId;
    }

    public List<Combination> getCombination() {
        return combination;
    }

    public void setCombination(List<Combination> combination) {
        this.combination = combination;
    }

}
