/*
 * Represents one product as Gson reads it from JSON: scalar fields for ids, slug, prices, order
 * limits and flags, plus nested objects and lists for gallery, currency, reviews, categories,
 * details, attributes and combinations. Each snake_case key is mapped by @SerializedName, and
 * every getter and setter only reads or replaces its field. Because the class is Serializable, a
 * whole product tree can be written with Java serialization, which requires every non-null nested
 * object and list element to be Serializable too.
 */
package com.zalderel.android_namal.models.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProductData implements Serializable {

    @SerializedName("product_id")
    @Expose
    private Integer productId;
    @SerializedName("product_type")
    @Expose
    private String productType;
    @SerializedName("product_slug")
    @Expose
    private String productSlug;
    /**
     * Typed as Object, so Gson fills it with whatever the JSON holds: a String for text, a Double
     * for a number, a map for an object, or null; callers must check the runtime type before
     * casting.
     */
    @SerializedName("product_video_url")
    @Expose
    private Object productVideoUrl;
    @SerializedName("product_gallary")
    @Expose
    private ProductGallary productGallary;
    /**
     * Like the other list fields, this starts as null and stays null when the key is absent or
     * null, so callers should check before iterating rather than expect an empty list.
     */
    @SerializedName("product_gallary_detail")
    @Expose
    private List<ProductGallaryDetail> productGallaryDetail = null;
    /**
     * A primitive double, so a missing product_price becomes 0.0, while product_discount_price
     * below is a boxed Double that stays null; a product sent without a discount returns null from
     * getProductDiscountPrice(), and unboxing that into a double throws NullPointerException.
     */
    @SerializedName("product_price")
    @Expose
    private double productPrice;
    /**
     * The symbol strings travel beside the numeric prices, and nothing in this class derives one
     * from the other or from the currency object.
     */
    @SerializedName("product_price_symbol")
    @Expose
    private String productPriceSymbol;
    @SerializedName("currency")
    @Expose
    private ProductCurrency currency;
    @SerializedName("product_discount_price")
    @Expose
    private Double productDiscountPrice;
    @SerializedName("product_discount_price_symbol")
    @Expose
    private String productDiscountPriceSymbol;
    @SerializedName("product_weight")
    @Expose
    private String productWeight;
    @SerializedName("product_status")
    @Expose
    private String productStatus;
    /**
     * The featured and points flags use different types, Integer and String, so each needs its own
     * comparison; isFeatured is null when its key is missing.
     */
    @SerializedName("is_featured")
    @Expose
    private Integer isFeatured;
    @SerializedName("is_points")
    @Expose
    private String isPoints;
    /**
     * Min and max order counts are nullable Integers and are not checked against each other here,
     * so a caller enforcing quantity limits must handle null and a min above max itself.
     */
    @SerializedName("product_min_order")
    @Expose
    private Integer productMinOrder;
    @SerializedName("product_max_order")
    @Expose
    private Integer productMaxOrder;
    @SerializedName("seo_meta_tag")
    @Expose
    private String seoMetaTag;
    /**
     * The rating arrives as a String and needs parsing, for example with Float.parseFloat, before
     * any numeric use.
     */
    @SerializedName("product_rating")
    @Expose
    private String productRating;
    @SerializedName("reviews")
    @Expose
    private List<ProductReview> reviews = null;
    @SerializedName("category")
    @Expose
    private List<ProductCategory> category = null;
    @SerializedName("detail")
    @Expose
    private List<ProductDetail> detail = null;
    @SerializedName("attribute")
    @Expose
    private List<ProductAttribute> attribute = null;
    /**
     * product_combination maps to a list of ProductCombinations entries; its getter and setter sit
     * first in the class but behave like all the others.
     */
    @SerializedName("product_combination")
    @Expose
    private List<ProductCombinations> productCombination = null;

    public List<ProductCombinations> getProductCombination() {
        return productCombination;
    }

    /**
     * Setters store the list reference as given, with no copy, so later changes to that list show
     * through this object.
     */
    public void setProductCombination(List<ProductCombinations> productCombination) {
        this.productCombination = productCombination;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getProductSlug() {
        return productSlug;
    }

    public void setProductSlug(String productSlug) {
        this.productSlug = productSlug;
    }

    public Object getProductVideoUrl() {
        return productVideoUrl;
    }

    public void setProductVideoUrl(Object productVideoUrl) {
        this.productVideoUrl = productVideoUrl;
    }

    public ProductGallary getProductGallary() {
        return productGallary;
    }

    public void setProductGallary(ProductGallary productGallary) {
        this.productGallary = productGallary;
    }

    public List<ProductGallaryDetail> getProductGallaryDetail() {
        return productGallaryDetail;
    }

    public void setProductGallaryDetail(List<ProductGallaryDetail> productGallaryDetail) {
        this.productGallaryDetail = productGallaryDetail;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    public String getProductPriceSymbol() {
        return productPriceSymbol;
    }

    public void setProductPriceSymbol(String productPriceSymbol) {
        this.productPriceSymbol = productPriceSymbol;
    }

    public ProductCurrency getCurrency() {
        return currency;
    }

    public void setCurrency(ProductCurrency currency) {
        this.currency = currency;
    }

    public Double getProductDiscountPrice() {
        return productDiscountPrice;
    }

    public void setProductDiscountPrice(Double productDiscountPrice) {
        this.productDiscountPrice = productDiscountPrice;
    }

    public String getProductDiscountPriceSymbol() {
        return productDiscountPriceSymbol;
    }

    public void setProductDiscountPriceSymbol(String productDiscountPriceSymbol) {
        this.productDiscountPriceSymbol = productDiscountPriceSymbol;
    }

    public String getProductWeight() {
        return productWeight;
    }

    public void setProductWeight(String productWeight) {
        this.productWeight = productWeight;
    }

    public String getProductStatus() {
        return productStatus;
    }

    public void setProductStatus(String productStatus) {
        this.productStatus = productStatus;
    }

    public Integer getIsFeatured() {
        return isFeatured;
    }

    public void setIsFeatured(Integer isFeatured) {
        this.isFeatured = isFeatured;
    }

    public String getIsPoints() {
        return isPoints;
    }

    public void setIsPoints(String isPoints) {
        this.isPoints = isPoints;
    }

    public Integer getProductMinOrder() {
        return productMinOrder;
    }

    public void setProductMinOrder(Integer productMinOrder) {
        this.productMinOrder = productMinOrder;
    }

    public Integer getProductMaxOrder() {
        return productMaxOrder;
    }

    public void setProductMaxOrder(Integer productMaxOrder) {
        this.productMaxOrder = productMaxOrder;
    }

    public String getSeoMetaTag() {
        return seoMetaTag;
    }

    public void setSeoMetaTag(String seoMetaTag) {
        this.seoMetaTag = seoMetaTag;
    }

    public String getProductRating() {
        return productRating;
    }

    public void setProductRating(String productRating) {
        this.productRating = productRating;
    }

    public List<ProductReview> getReviews() {
        return reviews;
    }

    public void setReviews(List<ProductReview> reviews) {
        this.reviews = reviews;
    }

    public List<ProductCategory> getCategory() {
        return category;
    }

    public void setCategory(List<ProductCategory> category) {
        this.category = category;
    }

    public List<ProductDetail> getDetail() {
        return detail;
    }

    public void setDetail(List<ProductDetail> detail) {
        this.detail = detail;
    }

    public List<ProductAttribute> getAttribute() {
        return attribute;
    }

    public void setAttribute(List<ProductAttribute> attribute) {
        this.attribute = attribute;
    }

}
