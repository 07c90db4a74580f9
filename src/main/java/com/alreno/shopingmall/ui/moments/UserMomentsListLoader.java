/*
 * Pull-to-refresh helper for a user's moments list: it builds a MomentAdapter sharing the
 * activity's video player manager and asks the activity to load each requested range of items.
 */
package com.alreno.shopingmall.ui.moments;

import com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase;
import com.alreno.shopingmall.model.Product;
import com.alreno.shopingmall.widget.refresh.PullToRefreshListHelper;

import java.util.List;

import lib.devkit.core.widget.adapter.BaseListAdapter;

class UserMomentsListLoader extends PullToRefreshListHelper<Product> {
    final UserMomentsActivity activity;

    UserMomentsListLoader(UserMomentsActivity activity, PullToRefreshAdapterViewBase listView) {
        super(listView);
        this.activity = activity;
    }

    @Override
    public BaseListAdapter<Product> createAdapter(List<Product> products) {
        return new MomentAdapter(activity, activity.videoPlayerManager, products);
    }

    @Override
    public void onRangeChanged(int start, int end) {
        // The start and end of the range are passed unchanged to the activity's loadPage.
        UserMomentsActivity.loadPage(activity, start, end);
    }

    @Override
    public void onItemClicked(int index, Product data) {
    }
}
