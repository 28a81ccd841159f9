/*
 * Holds the id and name of a country as Gson reads them from their two JSON keys; both stay null
 * when a key is missing. Being Serializable lets an AddressData that holds it go through Java
 * serialization whole.
 */
package com.zalderel.android_namal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The country nested under an address's "country_id" key. CountryData adds the country's states.
 */
public class AddressCountry implements Serializable {

    @SerializedName("country_id")
    @Expose
    private Integer countryId;
    @SerializedName("country_name")
    @Expose
    private String countryName;

    public Integer getCountryId() {
        return countryId;
    }

    public void setCountryId(Integer countryId) {
        this.countryId = countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

}
