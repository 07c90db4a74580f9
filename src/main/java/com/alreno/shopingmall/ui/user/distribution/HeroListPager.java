/*
 * Connects HeroListActivity's pull-to-refresh list to its data. When the helper asks for a range,
 * it calls the activity's loadHeroes, and it builds rows with the activity's inner
 * HeroListAdapter.
 */
package com.alreno.shopingmall.ui.user.distribution;

import com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase;
import com.alreno.shopingmall.model.User;
import com.alreno.shopingmall.widget.refresh.PullToRefreshListHelper;

import java.util.List;

class HeroListPager extends PullToRefreshListHelper<User> {

    final HeroListActivity activity;

    HeroListPager(HeroListActivity activity, PullToRefreshAdapterViewBase pullToRefreshView) {
        super(pullToRefreshView);
        this.activity = activity;
    }

    @Override
    public void onRangeChanged(int offset, int count) {
        activity.loadHeroes(offset, count);
    }

    @Override
    public lib.devkit.core.widget.adapter.BaseListAdapter<User> createAdapter(List<User> items) {
        // HeroListAdapter is an inner class of the activity, so it has to be created through that
        // activity instance.
        return activity.new HeroListAdapter(activity, items);
    }

    /**
     * Tapping a hero row does nothing.
     */
    @Override
    public void onItemClicked(int position, User entity) {

    }
}
