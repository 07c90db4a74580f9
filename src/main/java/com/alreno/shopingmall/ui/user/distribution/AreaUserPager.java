/*
 * Connects AreaUserActivity's pull-to-refresh list to its data. When the helper asks for a range,
 * it calls the activity's loadUsers, and it builds rows with the activity's inner AreaUserAdapter.
 */
package com.alreno.shopingmall.ui.user.distribution;

import com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase;
import com.alreno.shopingmall.model.User;
import com.alreno.shopingmall.widget.refresh.PullToRefreshListHelper;

import java.util.List;

class AreaUserPager extends PullToRefreshListHelper<User> {

    final AreaUserActivity activity;

    AreaUserPager(AreaUserActivity activity, PullToRefreshAdapterViewBase pullToRefreshView) {
        super(pullToRefreshView);
        this.activity = activity;
    }

    @Override
    public void onRangeChanged(int offset, int count) {
        activity.loadUsers(offset, count);
    }

    @Override
    public lib.devkit.core.widget.adapter.BaseListAdapter<User> createAdapter(List<User> items) {
        // AreaUserAdapter is an inner class of the activity, so it has to be created through that
        // activity instance.
        return activity.new AreaUserAdapter(activity, items);
    }

    /**
     * Tapping a user row does nothing.
     */
    @Override
    public void onItemClicked(int position, User entity) {

    }
}
