/*
 * Immutable event carrying a product and what happened to it, DELETE or UPDATE. Both values are
 * fixed at construction and read only through the getters.
 */
package com.alreno.shopingmall.viewstate;

import com.alreno.shopingmall.model.Product;

/**
 * Posted when a post has been deleted or changed.
 */
public class ProductEditState {
    public enum Operation {
        DELETE, UPDATE
    }

    private final Product product;
    private final Operation operation;

    public ProductEditState(Product product, Operation operation) {
        this.product = product;
        this.operation = operation;
    }

    public Product getProduct() {
        return product;
    }

    public Operation getOperation() {
        return operation;
    }
}
