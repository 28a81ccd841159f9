/*
 * Holds one currency entry that Gson maps from JSON: its id, title, code, symbol position,
 * exchange rate, formatting values, default flag, status and country. Getters and setters only
 * pass references through, so no field is checked or converted here.
 */
package com.zalderel.android_namal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CurrencyData {
    @SerializedName("currency_id")
    @Expose
    private Integer currencyId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("symbol_position")
    @Expose
    private String symbolPosition;
    /**
     * A boxed Double, so a missing rate is null rather than 0.0, unlike the primitive rate in
     * OrderCurrency. Unboxing a null rate in arithmetic throws NullPointerException.
     */
    @SerializedName("exchange_rate")
    @Expose
    private Double exchangeRate;
    @SerializedName("decimal_point")
    @Expose
    private Integer decimalPoint;
    /**
     * Typed Object, so Gson stores the JSON value in its default form: a number becomes a Double,
     * a string a String, an object a Map, and null stays null. Callers must check the runtime type
     * before casting. countryId below behaves the same way.
     */
    @SerializedName("thousand_point")
    @Expose
    private Object thousandPoint;
    @SerializedName("decimal_place")
    @Expose
    private String decimalPlace;
    /**
     * An Integer flag, so compare it with equals or intValue. == on two Integer objects compares
     * identity and is dependable only for the cached values from -128 to 127.
     */
    @SerializedName("is_default")
    @Expose
    private Integer isDefault;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("country_id")
    @Expose
    private Object countryId;


    public Integer getCurrencyId() {

        return currencyId;
    }

    public void setCurrencyId(Integer currencyId) {
        this.currencyId = currencyId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSymbolPosition() {
        return symbolPosition;
    }

    public void setSymbolPosition(String symbolPosition) {
        this.symbolPosition = symbolPosition;
    }

    public Double getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(Double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public Integer getDecimalPoint() {
        return decimalPoint;
    }

    public void setDecimalPoint(Integer decimalPoint) {
        this.decimalPoint = decimalPoint;
    }

    public Object getThousandPoint() {
        return thousandPoint;
    }

    public void setThousandPoint(Object thousandPoint) {
        this.thousandPoint = thousandPoint;
    }

    public String getDecimalPlace() {
        return decimalPlace;
    }

    public void setDecimalPlace(String decimalPlace) {
        this.decimalPlace = decimalPlace;
    }

    public Integer getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(Integer isDefault) {
        this.isDefault = isDefault;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Object getCountryId() {
        return countryId;
    }

    public void setCountryId(Object countryId) {
        this.countryId = countryId;
    }
}
