package com.alreno.shopingmall.ui.moments;

import com.alreno.shopingmall.model.Product;

import d.c.a.t.b_2;

import java.util.List;

class UserMomentsDataCallback implements b_2<List<Product>> {

    final UserMomentsActivity activity;

    UserMomentsDataCallback(UserMomentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(List<Product> product) {
        // The loaded page goes straight to the adapter's onLoadComplete.
        activity.adapter.onLoadComplete(product);
    }
}
