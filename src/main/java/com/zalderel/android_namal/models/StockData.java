/*
 * Carries product, combination and warehouse ids, stock quantities and prices that Gson reads from
 * JSON, with each snake_case key mapped by @SerializedName. There is no logic here: each getter
 * returns its field and each setter overwrites it, so any parsing or arithmetic on these values
 * happens in callers.
 */
package com.zalderel.android_namal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Unlike the product models, this class does not implement Serializable, so Java object
 * serialization of an instance fails as it stands.
 */
public class StockData {

    /**
     * The boxed Integer ids stay null when their key is missing or null in the JSON, so unboxing
     * one without a check throws NullPointerException.
     */
    @SerializedName("product_id")
    @Expose
    private Integer productId;
    @SerializedName("product_combination_id")
    @Expose
    private Integer productCombinationId;
    @SerializedName("product_type")
    @Expose
    private String productType;
    @SerializedName("warehouse_id")
    @Expose
    private Integer warehouseId;
    /**
     * The three stock quantities are strings, so they compare as text until parsed: stock_in "10"
     * sorts before stock_out "3", since '1' comes before '3'.
     */
    @SerializedName("stock_in")
    @Expose
    private String stockIn;
    @SerializedName("stock_out")
    @Expose
    private String stockOut;
    @SerializedName("remaining_stock")
    @Expose
    private String remainingStock;
    @SerializedName("price")
    @Expose
    private Integer price;
    @SerializedName("discount_price")
    @Expose
    private String discountPrice;

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public Integer getProductCombinationId() {
        return productCombinationId;
    }

    public void setProductCombinationId(Integer productCombinationId) {
        this.productCombinationId = productCombinationId;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public Integer getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Integer warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getStockIn() {
        return stockIn;
    }

    public void setStockIn(String stockIn) {
        this.stockIn = stockIn;
    }

    public String getStockOut() {
        return stockOut;
    }

    public void setStockOut(String stockOut) {
        this.stockOut = stockOut;
    }

    public String getRemainingStock() {
        return remainingStock;
    }

    public void setRemainingStock(String remainingStock) {
        this.remainingStock = remainingStock;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }
}
