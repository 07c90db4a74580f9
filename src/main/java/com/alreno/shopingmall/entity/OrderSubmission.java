/*
 * Pairs an Order with the OrderItemCallback held as its payment; each pair of alias accessors
 * shares one field.
 */
package com.alreno.shopingmall.entity;

import com.alreno.shopingmall.model.Order;
import com.alreno.shopingmall.ui.order.item.OrderItemCallback;

/**
 * An order to pay with the chosen pay method.
 */
public class OrderSubmission {
    private Order order;
    private OrderItemCallback payment;

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    /**
     * getPayment and getPayMethod return the same field.
     */
    public OrderItemCallback getPayment() {
        return payment;
    }

    public OrderItemCallback getPayMethod() {
        return payment;
    }

    /**
     * setPayMethod and setOrderItemCallback write the same field, so the last call wins.
     */
    public void setPayMethod(OrderItemCallback payment) {
        this.payment = payment;
    }

    public void setOrderItemCallback(OrderItemCallback payment) {
        this.payment = payment;
    }
}
