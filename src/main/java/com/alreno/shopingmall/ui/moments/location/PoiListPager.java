/*
 * Connects the nearby-place list to ChooseLocationActivity: page requests go to loadPage, rows use
 * ChooseLocationAdapter, and a tapped place is returned as the activity result.
 */
package com.alreno.shopingmall.ui.moments.location;

import android.app.Activity;
import android.content.Intent;

import com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase;
import com.alreno.shopingmall.widget.refresh.PullToRefreshListHelper;
import com.alreno.shopingmall.config.AppConstants;
import com.alreno.shopingmall.model.Address;

import lib.devkit.core.widget.adapter.BaseListAdapter;

import java.util.List;

class PoiListPager extends PullToRefreshListHelper<Address> {

    final ChooseLocationActivity activity;

    PoiListPager(ChooseLocationActivity activity,
                 PullToRefreshAdapterViewBase view) {
        super(view);
        this.activity = activity;
    }

    @Override
    public void onRangeChanged(int page, int pageCount) {
        // Page numbers pass through unchanged; loadPage converts them from 1-based to 0-based.
        activity.loadPage(page, pageCount);
    }

    @Override
    public BaseListAdapter<Address> createAdapter(List<Address> data) {
        return new ChooseLocationAdapter(activity, data);
    }

    @Override
    public void onItemClicked(int position, Address item) {
        Intent intent = new Intent();
        // The picked Address is stored under AppConstants.EXTRA_KEY with RESULT_OK, and the screen
        // then closes, handing the place to whoever started the chooser.
        intent.putExtra(AppConstants.EXTRA_KEY, item);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

}
