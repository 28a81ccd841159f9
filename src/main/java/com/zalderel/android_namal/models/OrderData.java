/*
 * Holds one order as Gson reads it: its id, date, status, total and currency, its lines as
 * OrderDataDetail and its status changes as OrderHistory. Nothing is derived here; orderPrice is
 * stored as sent, not summed from the lines. The class and its nested OrderHistory are
 * Serializable, so an order can go through Java serialization as long as each object it holds is
 * Serializable too.
 */
package com.zalderel.android_namal.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderData implements Serializable {

    @SerializedName("order_id")
    @Expose
    private Integer orderId;
    /**
     * Null, not an empty list, when the JSON has no order_detail key.
     */
    @SerializedName("order_detail")
    @Expose
    private List<OrderDataDetail> orderDetail = null;
    /**
     * A primitive double, so a missing key reads as 0.0 rather than null.
     */
    @SerializedName("order_price")
    @Expose
    private double orderPrice;
    /**
     * Kept as the raw date string; nothing here parses it or applies a time zone.
     */
    @SerializedName("order_date")
    @Expose
    private String orderDate;
    @SerializedName("order_history")
    @Expose
    private List<OrderHistory> orderHistory = null;
    @SerializedName("order_status")
    @Expose
    private String orderStatus;
    @SerializedName("currency")
    @Expose
    private OrderCurrency currency;

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public List<OrderDataDetail> getOrderDetail() {
        return orderDetail;
    }

    public void setOrderDetail(List<OrderDataDetail> orderDetail) {
        this.orderDetail = orderDetail;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(double orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public List<OrderHistory> getOrderHistory() {
        return orderHistory;
    }

    public void setOrderHistory(List<OrderHistory> orderHistory) {
        this.orderHistory = orderHistory;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public OrderCurrency getCurrency() {
        return currency;
    }

    public void setCurrency(OrderCurrency currency) {
        this.currency = currency;
    }

    /**
     * One status change of the order.
     */
    public static class OrderHistory implements Serializable {

        /**
         * The only key read from each history entry.
         */
        @SerializedName("updated_at")
        @Expose
        private String updatedAt;

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }
    }

}
