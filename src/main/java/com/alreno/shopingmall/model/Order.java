/*
 * Holds one order as serializable plain fields, and exposes several fields under more than one
 * accessor name so that different keys and callers map to the same state. amount is read by
 * getTotalPrice, getPrice and getCommission, and it is written by setAmount, setOrderAmount,
 * setTotalPrice and setTotal. count and goods each have two getters and two setters. canComment is
 * the only derived value.
 */
package com.alreno.shopingmall.model;

import java.io.Serializable;
import java.util.List;

/**
 * An order of the user or of a promoted buyer; for points orders the pay amount is in points.
 */
public class Order implements Serializable {
    /**
     * getId and getOrderId both return this one field.
     */
    private int orderId;
    private String orderSn;
    private double bonus;
    /**
     * This one value sits behind three getters and four setters; setTotal widens an int, so 12 is
     * stored as 12.0.
     */
    private double amount;
    /**
     * integral is what getPayAmount returns, always as a whole number.
     */
    private int integral;
    /**
     * exchange is written by setExchange and also by the boolean overload of setIntegral. Which
     * field changes depends only on the argument type: setIntegral(true) sets exchange, while
     * setIntegral(5) sets integral.
     */
    private boolean exchange;
    /**
     * Read back through getScore.
     */
    private int shippingIntegral;
    private int count;
    /**
     * Stored as given but read only inverted, through canComment, so commented true gives
     * canComment false.
     */
    private boolean commented;
    private int status;
    private String statusText;
    private List<Goods> goods;
    private String addTime;
    private String postscript;

    public int getId() {
        return orderId;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getOrderNumber() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public double getDiscount() {
        return bonus;
    }

    public void setBonus(double bonus) {
        this.bonus = bonus;
    }

    public double getTotalPrice() {
        return amount;
    }

    public double getPrice() {
        return amount;
    }

    public double getCommission() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setOrderAmount(double amount) {
        this.amount = amount;
    }

    public void setTotalPrice(double amount) {
        this.amount = amount;
    }

    public void setTotal(int amount) {
        this.amount = amount;
    }

    public int getPayAmount() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public boolean isPointsOrder() {
        return exchange;
    }

    public void setExchange(boolean exchange) {
        this.exchange = exchange;
    }

    public void setIntegral(boolean exchange) {
        this.exchange = exchange;
    }

    public int getScore() {
        return shippingIntegral;
    }

    public void setShippingIntegral(int shippingIntegral) {
        this.shippingIntegral = shippingIntegral;
    }

    public int getCount() {
        return count;
    }

    public int getGoodsCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setGoodsCount(int count) {
        this.count = count;
    }

    public void setCommented(boolean commented) {
        this.commented = commented;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public List<Goods> getGoods() {
        return goods;
    }

    public List<Goods> getGoodsList() {
        return goods;
    }

    public void setGoods(List<Goods> goods) {
        this.goods = goods;
    }

    public void setGoodsList(List<Goods> goods) {
        this.goods = goods;
    }

    public String getTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getPostscript() {
        return postscript;
    }

    public void setPostscript(String postscript) {
        this.postscript = postscript;
    }

    public boolean canComment() {
        // A new Order can be commented on, since commented starts false.
        return !commented;
    }
}
