/*
 * Connects IncomeDetailFragment's list of Order rows to its data. Range requests go to the
 * fragment's loadData, and rows come from its inner IncomeDetailAdapter, created with the hosting
 * activity as context.
 */
package com.alreno.shopingmall.ui.user.distribution;

import com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase;
import com.alreno.shopingmall.model.Order;
import com.alreno.shopingmall.widget.refresh.PullToRefreshListHelper;

import java.util.List;

class UserListPager extends PullToRefreshListHelper<Order> {

    final IncomeDetailFragment fragment;

    UserListPager(IncomeDetailFragment fragment, PullToRefreshAdapterViewBase pullToRefreshView) {
        super(pullToRefreshView);
        this.fragment = fragment;
    }

    @Override
    public void onRangeChanged(int offset, int count) {
        fragment.loadData(offset, count);
    }

    @Override
    public lib.devkit.core.widget.adapter.BaseListAdapter<Order> createAdapter(List<Order> items) {
        // IncomeDetailAdapter is an inner class of the fragment, so it is created through the
        // fragment instance. getActivity is null if the fragment is not attached.
        return fragment.new IncomeDetailAdapter(fragment.getActivity(), items);
    }

    /**
     * Tapping an order row does nothing.
     */
    @Override
    public void onItemClicked(int position, Order entity) {

    }
}
