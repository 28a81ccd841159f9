/*
 * Holds one payment method record as Gson maps it from JSON: id, name, title, type and three
 * integer settings for status, environment and default. Every field is a reference type, so any
 * key missing from the JSON leaves its field null, and nothing here fills in defaults.
 */
package com.zalderel.android_namal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentMethodData {

    @SerializedName("payment_method_id")
    @Expose
    private Integer paymentMethodId;
    @SerializedName("payment_method_name")
    @Expose
    private String paymentMethodName;
    /**
     * Name and title come from separate keys and are stored separately. Nothing here chooses one
     * of them for display.
     */
    @SerializedName("payment_method_title")
    @Expose
    private String paymentMethodTitle;
    @SerializedName("payment_method_type")
    @Expose
    private String paymentMethodType;
    /**
     * Status, environment and default arrive as Integer values. Compare them with equals or after
     * a null check, because unboxing null throws NullPointerException and == between Integer
     * objects is dependable only within the -128 to 127 cache.
     */
    @SerializedName("payment_method_status")
    @Expose
    private Integer paymentMethodStatus;
    @SerializedName("payment_method_environment")
    @Expose
    private Integer paymentMethodEnvironment;
    @SerializedName("payment_method_default")
    @Expose
    private Integer paymentMethodDefault;

    public Integer getPaymentMethodId() {
        return paymentMethodId;
    }

    public void setPaymentMethodId(Integer paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    public String getPaymentMethodName() {
        return paymentMethodName;
    }

    public void setPaymentMethodName(String paymentMethodName) {
        this.paymentMethodName = paymentMethodName;
    }

    public String getPaymentMethodTitle() {
        return paymentMethodTitle;
    }

    public void setPaymentMethodTitle(String paymentMethodTitle) {
        this.paymentMethodTitle = paymentMethodTitle;
    }

    public String getPaymentMethodType() {
        return paymentMethodType;
    }

    public void setPaymentMethodType(String paymentMethodType) {
        this.paymentMethodType = paymentMethodType;
    }

    public Integer getPaymentMethodStatus() {
        return paymentMethodStatus;
    }

    public void setPaymentMethodStatus(Integer paymentMethodStatus) {
        this.paymentMethodStatus = paymentMethodStatus;
    }

    public Integer getPaymentMethodEnvironment() {
        return paymentMethodEnvironment;
    }

    public void setPaymentMethodEnvironment(Integer paymentMethodEnvironment) {
        this.paymentMethodEnvironment = paymentMethodEnvironment;
    }

    public Integer getPaymentMethodDefault() {
        return paymentMethodDefault;
    }

    public void setPaymentMethodDefault(Integer paymentMethodDefault) {
        this.paymentMethodDefault = paymentMethodDefault;
    }

}
