/*
 * One commission row kept as strings, amounts included, so no number parsing or arithmetic happens
 * in this class.
 */
package com.alreno.shopingmall.entity;

/**
 * An order of a team member with the commission it earned.
 */
public class CommissionRecord {
    private String orderSn;
    private String orderAmount;
    private String commission;
    private String status;

    /**
     * Returns orderSn, the value stored by setOrderSn.
     */
    public String getOrderNo() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    /**
     * Status is a string passed through as given; nothing here checks its values.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
