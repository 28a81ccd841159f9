package com.zalderel.android_namal.network.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * status is "Success" when the request worked. The (String) constructor builds the error
 * answer that the repos hand on when a call fails; its status stays null.
 */
public class AddToCartResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;

    public AddToCartResponse() {
    }

    public AddToCartResponse(String message) {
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

}
