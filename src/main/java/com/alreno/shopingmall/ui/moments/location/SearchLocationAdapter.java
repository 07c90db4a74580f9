/*
 * Drives the paged keyword search of the location picker: page requests go to the activity's
 * loadSearchPage, rows are drawn by ChooseLocationAdapter, and a tapped Address becomes the
 * activity's result.
 */
package com.alreno.shopingmall.ui.moments.location;

import android.app.Activity;
import android.content.Intent;

import com.alreno.shopingmall.config.AppConstants;
import com.alreno.shopingmall.model.Address;
import com.alreno.shopingmall.widget.refresh.PullToRefreshListHelper;
import com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase;

import java.util.List;

import lib.devkit.core.widget.adapter.BaseListAdapter;

/**
 * Pager for keyword results; a tapped place goes back to the caller.
 */
class SearchLocationAdapter extends PullToRefreshListHelper<Address> {

    final SearchLocationActivity activity;

    SearchLocationAdapter(SearchLocationActivity activity, PullToRefreshAdapterViewBase listView) {
        super(listView);
        this.activity = activity;
    }

    @Override
    public BaseListAdapter<Address> createAdapter(List<Address> items) {
        return new ChooseLocationAdapter(activity, items);
    }

    @Override
    public void onRangeChanged(int page, int pageSize) {
        // This only starts the load; the page arrives later when the search listener calls the
        // activity pager's onLoadComplete or onLoadFailed.
        activity.loadSearchPage(page, pageSize);
    }

    @Override
    public void onItemClicked(int position, Address item) {
        Intent intent = new Intent();
        intent.putExtra(AppConstants.EXTRA_KEY, item);
        // The result must be set before finish() so the caller receives RESULT_OK with the Address
        // under AppConstants.EXTRA_KEY.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
