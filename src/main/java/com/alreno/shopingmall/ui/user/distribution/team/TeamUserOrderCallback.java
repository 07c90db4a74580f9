/*
 * Hands one successful page of commission records to the activity's pager after hiding the
 * progress bar.
 */
package com.alreno.shopingmall.ui.user.distribution.team;

import com.alreno.shopingmall.entity.CommissionRecord;

import com.android.volley.Response;

import java.util.List;

class TeamUserOrderCallback implements Response.Listener<List<CommissionRecord>> {

    final TeamUserOrderListActivity activity;

    TeamUserOrderCallback(TeamUserOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(List<CommissionRecord> data) {
        // Hidden on every page even though loadOrders shows it only for page 1, so a later page
        // never leaves it spinning.
        activity.progressBar.hide();

        activity.pager.onLoadComplete(data);
    }
}
