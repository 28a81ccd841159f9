/*
 * Holds a state's id, its name and its country's id as Gson reads them. All three are boxed and
 * stay null when their key is missing.
 */
package com.zalderel.android_namal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The state nested under an address's "state_id" key; id is the state's own id.
 */
public class AddressState implements Serializable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * A bare Integer here, unlike AddressData's country_id, which holds a nested AddressCountry
     * object.
     */
    @SerializedName("country_id")
    @Expose
    private Integer countryId;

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

    public Integer getCountryId() {
        return countryId;
    }

    public void setCountryId(Integer countryId) {
        this.countryId = countryId;
    }

}
