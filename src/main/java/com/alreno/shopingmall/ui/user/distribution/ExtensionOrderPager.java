/*
 * Connects ExtensionOrderListFragment's list to its data and to navigation. Range requests go to
 * the fragment's loadData, rows come from its inner ExtensionOrderAdapter, and tapping a row opens
 * that order's detail screen.
 */
package com.alreno.shopingmall.ui.user.distribution;

import com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase;
import com.alreno.shopingmall.model.Order;
import com.alreno.shopingmall.ui.order.OrderDetailActivity_;
import com.alreno.shopingmall.widget.refresh.PullToRefreshListHelper;

import java.util.List;

class ExtensionOrderPager extends PullToRefreshListHelper<Order> {

    final ExtensionOrderListFragment fragment;

    ExtensionOrderPager(ExtensionOrderListFragment fragment, PullToRefreshAdapterViewBase pullToRefreshView) {
        super(pullToRefreshView);
        this.fragment = fragment;
    }

    @Override
    public void onRangeChanged(int offset, int count) {
        fragment.loadData(offset, count);
    }

    @Override
    public lib.devkit.core.widget.adapter.BaseListAdapter<Order> createAdapter(List<Order> items) {
        // The hosting activity is the adapter's context. getActivity returns null if the fragment
        // is not attached.
        return fragment.new ExtensionOrderAdapter(fragment.getActivity(), items);
    }

    @Override
    public void onItemClicked(int position, Order entity) {
        // Passes the tapped order and a source of 1 to the detail activity and starts it from the
        // fragment's context.
        OrderDetailActivity_.intent(fragment.getContext()).setOrder(entity).setSource(1).start();
    }
}
