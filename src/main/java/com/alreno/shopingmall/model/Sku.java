package com.alreno.shopingmall.model;

/**
 * A comment on a moments post: name is the text, color the author, size the user replied to,
 * stock the kind, sales the gift and price the post id.
 */
public class Sku {
    private int id;
    private String name;
    private User color;
    private User size;
    private int stock;
    private int sales;
    private int price;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public User getColor() {
        return color;
    }

    public void setColor(User color) {
        this.color = color;
    }

    public User getSize() {
        return size;
    }

    public void setSize(User size) {
        this.size = size;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getSales() {
        return sales;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
