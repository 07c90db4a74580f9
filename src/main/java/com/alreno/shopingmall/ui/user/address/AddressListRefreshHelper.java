/*
 * Connects the pull-to-refresh address list to AddressListsActivity. Range loads and adapter
 * creation go to the activity, and in pick mode a tapped address is returned to the caller.
 */
package com.alreno.shopingmall.ui.user.address;

import android.app.Activity;
import android.content.Intent;

import com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase;
import com.alreno.shopingmall.config.AppConstants;
import com.alreno.shopingmall.model.OrderInfo;
import com.alreno.shopingmall.widget.refresh.PullToRefreshListHelper;

import lib.devkit.core.widget.adapter.BaseListAdapter;

import java.util.List;

class AddressListRefreshHelper extends PullToRefreshListHelper<OrderInfo> {
    final AddressListsActivity activity;

    AddressListRefreshHelper(AddressListsActivity activity, PullToRefreshAdapterViewBase pullToRefreshAdapterViewBase) {
        super(pullToRefreshAdapterViewBase);
        this.activity = activity;
    }

    @Override
    public void onRangeChanged(int startNo, int endNo) {
        activity.loadRange(startNo, endNo);
    }

    @Override
    public BaseListAdapter<OrderInfo> createAdapter(List<OrderInfo> items) {
        // AddressListAdapter is an inner class, so it is built through the activity instance.
        return activity.new AddressListAdapter(activity, items);
    }

    @Override
    public void onItemClicked(int pos, OrderInfo address) {
        // Only when selectMode is 1 does a tap finish the screen with the address under
        // AppConstants.EXTRA_KEY; in any other mode a tap does nothing here.
        if (activity.selectMode == 1) {
            Intent data = new Intent();
            data.putExtra(AppConstants.EXTRA_KEY, address);
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
        }
    }
}
