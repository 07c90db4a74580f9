package com.alreno.shopingmall.bean;

import com.alreno.shopingmall.model.Order;
import java.util.List;

/**
 * A page of promoted or income orders with their total amount.
 */
public class OrderListResult {
    private String allAmount;
    private List<Order> orders;

    public String getText() {
        return allAmount;
    }

    public void setAllAmount(String allAmount) {
        this.allAmount = allAmount;
    }

    public List<Order> getItems() {
        return orders;
    }

    public void setOrders(List<Order> orders) {
        this.orders = orders;
    }
}
