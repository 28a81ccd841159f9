/*
 * Holds one cart line as Gson reads it from JSON: the product and its chosen combination, the
 * quantity, nested product, gallery and category details, and the price fields with their display
 * symbols. No method computes anything. Every value is stored as received, so any relation between
 * quantity, prices and total is set by whoever supplies the data.
 */
package com.zalderel.android_namal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zalderel.android_namal.models.product.ProductCategory;
import com.zalderel.android_namal.models.product.ProductCombinations;
import com.zalderel.android_namal.models.product.ProductDetail;
import com.zalderel.android_namal.models.product.ProductGallary;

import java.io.Serializable;
import java.util.List;

/**
 * Writing an instance with Java serialization succeeds only if each non-null nested object,
 * including list elements and the gallery, is Serializable too. Otherwise writing throws
 * NotSerializableException.
 */
public class CartData implements Serializable {

    @SerializedName("session")
    @Expose
    private String session;
    @SerializedName("product_id")
    @Expose
    private Integer productId;
    @SerializedName("product_weight")
    @Expose
    private String productWeight;
    @SerializedName("product_type")
    @Expose
    private String productType;
    /**
     * A String here, unlike the Integer productId. Gson fills it from either a JSON string or a
     * JSON number.
     */
    @SerializedName("product_combination_id")
    @Expose
    private String productCombinationId;
    /**
     * The lists start as null and stay null when their key is missing, so code that iterates
     * combination, productDetail or categoryDetail must check for null first. An empty JSON array
     * gives an empty list instead.
     */
    @SerializedName("combination")
    @Expose
    private List<ProductCombinations> combination = null;

    /**
     * Boxed, so a missing qty reads as null, and unboxing it in arithmetic such as qty * price
     * throws NullPointerException.
     */
    @SerializedName("qty")
    @Expose
    private Integer qty;
    @SerializedName("product_detail")
    @Expose
    private List<ProductDetail> productDetail = null;
    @SerializedName("product_gallary")
    @Expose
    private ProductGallary productGallary;
    @SerializedName("category_detail")
    @Expose
    private List<ProductCategory> categoryDetail = null;
    /**
     * A primitive double. When the key is missing or null, Gson leaves the default 0.0, so a
     * missing price cannot be told apart from a zero price. The same holds for discountPrice and
     * total.
     */
    @SerializedName("price")
    @Expose
    private double price;
    @SerializedName("product_price_symbol")
    @Expose
    private String productPriceSymbol;
    @SerializedName("discount_price")
    @Expose
    private double discountPrice;
    @SerializedName("product_discount_price_symbol")
    @Expose
    private String productDiscountPriceSymbol;
    /**
     * Not derived from the other fields. For example, qty 2 at price 5.0 is not turned into 10.0
     * here; total holds whatever the JSON carried.
     */
    @SerializedName("total")
    @Expose
    private double total;

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public String getProductWeight() {
        return productWeight;
    }

    public void setProductWeight(String productWeight) {
        this.productWeight = productWeight;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getProductCombinationId() {
        return productCombinationId;
    }

    public void setProductCombinationId(String productCombinationId) {
        this.productCombinationId = productCombinationId;
    }

    public List<ProductCombinations> getCombination() {
        return combination;
    }

    public void setCombination(List<ProductCombinations> combination) {
        this.combination = combination;
    }

    public Integer getQty() {
        return qty;
    }

    public void setQty(Integer qty) {
        this.qty = qty;
    }

    public List<ProductDetail> getProductDetail() {
        return productDetail;
    }

    public void setProductDetail(List<ProductDetail> productDetail) {
        this.productDetail = productDetail;
    }

    public ProductGallary getProductGallary() {
        return productGallary;
    }

    public void setProductGallary(ProductGallary productGallary) {
        this.productGallary = productGallary;
    }

    public List<ProductCategory> getCategoryDetail() {
        return categoryDetail;
    }

    public void setCategoryDetail(List<ProductCategory> categoryDetail) {
        this.categoryDetail = categoryDetail;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getProductPriceSymbol() {
        return productPriceSymbol;
    }

    public void setProductPriceSymbol(String productPriceSymbol) {
        this.productPriceSymbol = productPriceSymbol;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getProductDiscountPriceSymbol() {
        return productDiscountPriceSymbol;
    }

    public void setProductDiscountPriceSymbol(String productDiscountPriceSymbol) {
        this.productDiscountPriceSymbol = productDiscountPriceSymbol;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

}
