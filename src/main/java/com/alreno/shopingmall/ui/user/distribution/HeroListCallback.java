/*
 * Handles a successful hero-list response for HeroListActivity. It calls dismissProgress, hands
 * the users to the adapter, and only then calls bindHeader.
 */
package com.alreno.shopingmall.ui.user.distribution;

import com.alreno.shopingmall.model.User;

import java.util.List;

class HeroListCallback implements
        com.android.volley.Response.Listener<List<User>> {

    final HeroListActivity activity;

    HeroListCallback(HeroListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(List<User> data) {
        activity.dismissProgress();
        activity.adapter.onLoadComplete(data);
        activity.bindHeader();
    }
}
