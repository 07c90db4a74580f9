/*
 * Links the generic pull-to-refresh helper to the team member order screen: range changes become
 * order requests, new data gets the activity's adapter, and tapping a row does nothing.
 */
package com.alreno.shopingmall.ui.user.distribution.team;

import com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase;
import com.alreno.shopingmall.entity.CommissionRecord;
import com.alreno.shopingmall.widget.refresh.PullToRefreshListHelper;

import lib.devkit.core.widget.adapter.BaseListAdapter;

import java.util.List;

class TeamUserOrderPager extends PullToRefreshListHelper<CommissionRecord> {

    final TeamUserOrderListActivity activity;

    TeamUserOrderPager(TeamUserOrderListActivity activity, PullToRefreshAdapterViewBase view) {
        super(view);
        this.activity = activity;
    }

    @Override
    public void onRangeChanged(int offset, int limit) {
        // The first argument is passed on as the page number; loadOrders shows the progress bar
        // only when it equals 1.
        TeamUserOrderListActivity.requestOrders(activity, offset, limit);
    }

    @Override
    public BaseListAdapter<CommissionRecord> createAdapter(List<CommissionRecord> data) {
        // The adapter is an inner class of the activity, so it needs an activity instance to
        // create it.
        return activity.new TeamUserOrderAdapter(activity, data);
    }

    @Override
    public void onItemClicked(int position, CommissionRecord item) {
    }
}
