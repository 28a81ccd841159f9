/*
 * Carries one address as Gson maps it from JSON, one field per key, with plain getters and setters
 * and no checks or conversion. Country and state arrive as nested AddressCountry and AddressState
 * objects rather than numbers, so reading either id goes through the nested object and throws a
 * NullPointerException if that object is missing. Both nested types are Serializable, so the whole
 * entry can go through Java serialization.
 */
package com.zalderel.android_namal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One address-book entry. "country_id" and "state_id" hold nested objects, not bare ids.
 */
public class AddressData implements Serializable {

    /**
     * Boxed, so it stays null rather than 0 when the JSON has no id.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("company")
    @Expose
    private String company;
    @SerializedName("street_address")
    @Expose
    private String streetAddress;
    @SerializedName("suburb")
    @Expose
    private String suburb;
    @SerializedName("postcode")
    @Expose
    private String postcode;
    /**
     * Kept as the raw string from JSON; nothing here parses or checks it.
     */
    @SerializedName("dob")
    @Expose
    private String dob;
    @SerializedName("city")
    @Expose
    private String city;
    /**
     * The JSON value under this key is an object such as {"country_id": 5, "country_name": ...},
     * so the number 5 is reached as getCountryId().getCountryId().
     */
    @SerializedName("country_id")
    @Expose
    private AddressCountry countryId;
    /**
     * Likewise an object, such as {"id": 7, "name": ..., "country_id": 5}, whose own id is reached
     * as getStateId().getId().
     */
    @SerializedName("state_id")
    @Expose
    private AddressState stateId;
    /**
     * One string; nothing here splits or checks it.
     */
    @SerializedName("latlong")
    @Expose
    private String latlong;
    @SerializedName("phone")
    @Expose
    private String phone;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getStreetAddress() {
        return streetAddress;
    }

    public void setStreetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
    }

    public String getSuburb() {
        return suburb;
    }

    public void setSuburb(String suburb) {
        this.suburb = suburb;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public AddressCountry getCountryId() {
        return countryId;
    }

    public void setCountryId(AddressCountry countryId) {
        this.countryId = countryId;
    }

    public AddressState getStateId() {
        return stateId;
    }

    public void setStateId(AddressState stateId) {
        this.stateId = stateId;
    }

    public String getLatlong() {
        return latlong;
    }

    public void setLatlong(String latlong) {
        this.latlong = latlong;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

}
