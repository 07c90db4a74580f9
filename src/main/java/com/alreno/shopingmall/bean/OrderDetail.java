/*
 * Mutable holder for an order with its address, payType, bonus and remark. Several accessors are
 * aliases that read or write the same field, so a value set under one name is read back under
 * another.
 */
package com.alreno.shopingmall.bean;

import com.alreno.shopingmall.model.Goods;
import com.alreno.shopingmall.model.Order;
import com.alreno.shopingmall.model.OrderInfo;
import com.alreno.shopingmall.model.Store;
import java.util.List;

/**
 * An order with its consignee address: the one being confirmed or the one being viewed. payType is
 * the shipping choice (0 cash on delivery, 4 points).
 */
public class OrderDetail {
    private Order order;
    private OrderInfo address;
    private int payType;
    private Store bonus;
    private String remark;

    public Order getOrder() {
        return order;
    }

    /**
     * Returns the same order field as getOrder.
     */
    public Order getCart() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public OrderInfo getAddress() {
        return address;
    }

    /**
     * Same field as getAddress; setInfo and setAddress both write it, and the last call wins.
     */
    public OrderInfo getOrderInfo() {
        return address;
    }

    public void setAddress(OrderInfo address) {
        this.address = address;
    }

    public void setInfo(OrderInfo address) {
        this.address = address;
    }

    public int getPayType() {
        return payType;
    }

    /**
     * Reads payType, so the shipping id and the pay type are one value here (0 cash on delivery, 4
     * points).
     */
    public int getShippingId() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public Store getBonus() {
        return bonus;
    }

    public void setBonus(Store bonus) {
        this.bonus = bonus;
    }

    /**
     * Returns the remark stored by setRemark.
     */
    public String getPostscript() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Delegates to the order, so setOrder must be called first or this throws a
     * NullPointerException.
     */
    public List<Goods> getGoods() {
        return order.getGoods();
    }
}
