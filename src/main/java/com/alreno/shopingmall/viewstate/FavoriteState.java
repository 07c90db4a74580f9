package com.alreno.shopingmall.viewstate;

import com.alreno.shopingmall.model.Product;

/**
 * Posted when a post has been published.
 */
public class FavoriteState {
    private final Product product;

    public FavoriteState(Product product) {
        this.product = product;
    }

    public Product getProduct() {
        return product;
    }
}
