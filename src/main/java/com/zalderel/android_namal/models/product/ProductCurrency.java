/*
 * Holds a currency's exchange rate, symbol position and code as read by Gson; it is a plain
 * Serializable holder with no conversion logic.
 */
package com.zalderel.android_namal.models.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductCurrency implements Serializable {

    /**
     * A primitive double, so a missing exchange_rate key leaves 0.0, which cannot be told apart
     * from a rate actually sent as zero.
     */
    @SerializedName("exchange_rate")
    @Expose
    private double exchangeRate;
    @SerializedName("symbol_position")
    @Expose
    private String symbolPosition;
    @SerializedName("code")
    @Expose
    private String code;

    public double getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public String getSymbolPosition() {
        return symbolPosition;
    }

    public void setSymbolPosition(String symbolPosition) {
        this.symbolPosition = symbolPosition;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

}
