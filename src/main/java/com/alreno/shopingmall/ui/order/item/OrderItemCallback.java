package com.alreno.shopingmall.ui.order.item;

/**
 * A pay method of an order: type 1 Alipay, 2 WeChat pay, 3 Allinpay, which is also the server's
 * pay_id.
 */
public class OrderItemCallback {
    private String name;
    private int type;

    public String getName() {
        return name;
    }

    public String getPayLabel() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public int getPayType() {
        return type;
    }

    public int getId() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void update() {
    }
}
