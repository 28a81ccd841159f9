/*
 * Holds one banner record that Gson reads from JSON, filling each field from the key named in its
 * SerializedName annotation. Expose is on every field, so all of them are kept when Gson is set to
 * skip fields that lack it. Fields are read and written only through plain getters and setters,
 * and nothing is checked or derived.
 */
package com.zalderel.android_namal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BannersData {

    /**
     * Integer rather than int, so an absent or null key leaves it null, and unboxing that value
     * into an int throws NullPointerException.
     */
    @SerializedName("banner_id")
    @Expose
    private Integer bannerId;
    @SerializedName("banner_title")
    @Expose
    private String bannerTitle;
    @SerializedName("banner_description")
    @Expose
    private String bannerDescription;
    @SerializedName("banner_ref_id")
    @Expose
    private Integer bannerRefId;
    @SerializedName("banner_status")
    @Expose
    private String bannerStatus;
    /**
     * A nested JSON object read into a BannerNavigation instance. It stays null when the key is
     * missing.
     */
    @SerializedName("banner_navigation")
    @Expose
    private BannerNavigation bannerNavigation;
    /**
     * Read as a plain String, so a JSON array or object under this key makes Gson parsing fail.
     */
    @SerializedName("gallary")
    @Expose
    private String gallary;
    @SerializedName("language")
    @Expose
    private Integer language;

    public Integer getBannerId() {
        return bannerId;
    }

    public void setBannerId(Integer bannerId) {
        this.bannerId = bannerId;
    }

    public String getBannerTitle() {
        return bannerTitle;
    }

    public void setBannerTitle(String bannerTitle) {
        this.bannerTitle = bannerTitle;
    }

    public String getBannerDescription() {
        return bannerDescription;
    }

    public void setBannerDescription(String bannerDescription) {
        this.bannerDescription = bannerDescription;
    }

    public Integer getBannerRefId() {
        return bannerRefId;
    }

    public void setBannerRefId(Integer bannerRefId) {
        this.bannerRefId = bannerRefId;
    }

    public String getBannerStatus() {
        return bannerStatus;
    }

    public void setBannerStatus(String bannerStatus) {
        this.bannerStatus = bannerStatus;
    }

    public BannerNavigation getBannerNavigation() {
        return bannerNavigation;
    }

    public void setBannerNavigation(BannerNavigation bannerNavigation) {
        this.bannerNavigation = bannerNavigation;
    }

    public String getGallary() {
        return gallary;
    }

    public void setGallary(String gallary) {
        this.gallary = gallary;
    }

    public Integer getLanguage() {
        return language;
    }

    public void setLanguage(Integer language) {
        this.language = language;
    }

}
