/*
 * Passes a loaded page of a user's moments to the activity's adapter through onLoadComplete; the
 * list is handed over as received.
 */
package com.alreno.shopingmall.ui.moments;

import com.alreno.shopingmall.model.Product;

import com.android.volley.Response;

import java.util.List;

class UserMomentsDataCallback implements Response.Listener<List<Product>> {

    final UserMomentsActivity activity;

    UserMomentsDataCallback(UserMomentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(List<Product> product) {
        activity.adapter.onLoadComplete(product);
    }
}
