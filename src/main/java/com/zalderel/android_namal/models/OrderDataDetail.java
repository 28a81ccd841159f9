/*
 * Holds one order line: the full product as ProductData, plus the quantity, price and discount as
 * sent, with no arithmetic between them.
 */
package com.zalderel.android_namal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalderel.android_namal.models.product.ProductData;

import java.io.Serializable;

public class OrderDataDetail implements Serializable {

    @SerializedName("product")
    @Expose
    private ProductData product;
    /**
     * Boxed, so a missing quantity is null, and unboxing it into an int would throw.
     */
    @SerializedName("product_qty")
    @Expose
    private Integer productQty;
    /**
     * Both price and discount are primitive doubles, so each reads as 0.0 when its key is missing.
     */
    @SerializedName("product_price")
    @Expose
    private double productPrice;
    /**
     * Stored as sent; it is not subtracted from productPrice here.
     */
    @SerializedName("product_discount")
    @Expose
    private double productDiscount;

    public ProductData getProduct() {
        return product;
    }

    public void setProduct(ProductData product) {
        this.product = product;
    }

    public Integer getProductQty() {
        return productQty;
    }

    public void setProductQty(Integer productQty) {
        this.productQty = productQty;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    public double getProductDiscount() {
        return productDiscount;
    }

    public void setProductDiscount(double productDiscount) {
        this.productDiscount = productDiscount;
    }

}
