/*
 * Holds a coupon's type and amount. The amount is a primitive double, so a missing key reads as
 * 0.0, and 10.0 means ten currency units or ten percent depending only on type.
 */
package com.zalderel.android_namal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * type is "fixed" or "percentage".
 */
public class CouponData implements Serializable {

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("amount")
    @Expose
    private double amount;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

}
