/*
 * Gson also fills the inherited country_id and country_name keys from AddressCountry. Each entry
 * therefore carries an id, a name and its states list, which is null when "states" is missing.
 */
package com.zalderel.android_namal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One entry of the country list, with its states.
 */
public class CountryData extends AddressCountry {

    @SerializedName("states")
    @Expose
    private List<StateData> states = null;

    public List<StateData> getStates() {
        return states;
    }

    public void setStates(List<StateData> states) {
        this.states = states;
    }

}
