package com.alreno.shopingmall.ui.user.distribution.team;

import com.alreno.shopingmall.entity.CommissionRecord;

import d.c.a.t;

import java.util.List;

class TeamUserOrderCallback implements t.b_2<List<CommissionRecord>> {

    final TeamUserOrderListActivity activity;

    TeamUserOrderCallback(TeamUserOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(List<CommissionRecord> data) {
        // The spinner is hidden after every page, although only page 1 shows it.
        activity.progressBar.hide();

        activity.pager.onLoadComplete(data);
    }
}
