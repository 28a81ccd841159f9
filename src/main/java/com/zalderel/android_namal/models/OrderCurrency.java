/*
 * Holds an order's currency code, exchange rate and symbol position as Gson maps them. Each field
 * is a String or a double, so Java serialization needs nothing further.
 */
package com.zalderel.android_namal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderCurrency implements Serializable {


    @SerializedName("code")
    @Expose
    private String code;
    /**
     * A primitive, so a missing or null rate leaves 0.0. Multiplying an amount by it, such as 20.0
     * * 0.0, then gives 0.0 rather than failing.
     */
    @SerializedName("exchange_rate")
    @Expose
    private double exchangeRate;
    @SerializedName("symbol_position")
    @Expose
    private String symbolPosition;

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
