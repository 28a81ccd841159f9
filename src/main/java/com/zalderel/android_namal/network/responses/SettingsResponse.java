package com.zalderel.android_namal.network.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * status is "Success" when the request worked. The (String) constructor builds the error
 * answer that the repos hand on when a call fails; its status stays null.
 * data maps each setting's key to its value, e.g. "home_style" to "1".
 */
public class SettingsResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private Map<String, String> data;

    public SettingsResponse() {
    }

    public SettingsResponse(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Map<String, String> getData() {
        return data;
    }

    public void setData(Map<String, String> data) {
        this.data = data;
    }

    /**
     * The value of one setting, or "1", the first style, when the server sent none.
     */
    public String getKeyValue(String key) {
        String value = data == null ? null : data.get(key);
        return value == null ? "1" : value;
    }

    public void setKeyValue(String key, String value) {
        data.put(key, value);
    }

}
