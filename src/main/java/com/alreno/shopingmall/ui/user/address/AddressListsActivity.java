/*
 * Lists the user's addresses. Once the views are bound, initViews creates the refresh helper,
 * shows the loading bar and starts a refresh. For page 1, loadRange fetches the whole list in one
 * request. AddressListAdapter builds rows through AddressListItemView_ and binds each with an
 * AdapterItemListener. Adding goes through AddAddressActivity_ for a result, and an OK result
 * reloads the list. Deleting queues a request behind a progress dialog.
 */
package com.alreno.shopingmall.ui.user.address;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.View;
import android.view.ViewGroup;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.api.AddressApi;
import com.alreno.shopingmall.ui.ProgressErrorCallback;
import com.alreno.shopingmall.model.OrderInfo;
import com.alreno.shopingmall.ui.BaseActivity;
import com.alreno.shopingmall.util.RequestManager;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import lib.devkit.core.widget.adapter.BaseListAdapter;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

/**
 * 收货地址列表; in mode 1 a tapped address is handed back to the caller.
 */
@EActivity(R.layout.activity_address_list)
public class AddressListsActivity extends BaseActivity {

    /**
     * This code is matched in onActivityResult, and only together with RESULT_OK does it refresh
     * the list.
     */
    static final int REQUEST_EDIT = 2;

    @Extra("mode")
    int selectMode;

    @ViewById
    PullToRefreshListView listView;
    @ViewById
    ContentLoadingProgressBar loadingView;

    /**
     * Created in initViews, so it is null until the views are bound. loadRange and
     * onActivityResult both call it.
     */
    AddressListRefreshHelper listHelper;

    @AfterViews
    void initViews() {
        listHelper = new AddressListRefreshHelper(this, listView);
        loadingView.show();
        listHelper.refresh();
    }

    /**
     * The server gives every address at once, so there is no page after the first.
     */
    void loadRange(int page, int pageSize) {
        // Example: page 1 sends the list request. Page 2 completes at once with an empty list, and
        // no request is queued.
        if (page > 1) {
            listHelper.onLoadComplete(new ArrayList<OrderInfo>());
            return;
        }
        RequestManager.addRequest(AddressApi.listAddresses(new LoadCompleteListener(this),
                new ListLoadErrorCallback(this, this)), this);
    }

    void addAddress() {
        AddAddressActivity_.intent(this).startForResult(REQUEST_EDIT);
    }

    /**
     * The progress is shown before queuing. DeleteSuccessListener receives the removed address,
     * and ProgressErrorCallback handles failures.
     */
    void deleteAddress(OrderInfo address) {
        showProgress("正在删除...");
        RequestManager.addRequest(AddressApi.deleteAddress(address.getId(), new DeleteSuccessListener(this, address),
                new ProgressErrorCallback(this)), this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_EDIT && resultCode == Activity.RESULT_OK) {
            listHelper.refresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Requests were queued with this activity as the second argument of addRequest. The same
        // object is passed here once the screen is destroyed.
        RequestManager.cancelAll(this);
    }

    class AddressListAdapter extends BaseListAdapter<OrderInfo> {

        final AddressListsActivity activity;

        AddressListAdapter(AddressListsActivity activity, List<OrderInfo> items) {
            super(activity, items);
            this.activity = activity;
        }

        @Override
        public View newView(int position, ViewGroup parent) {
            // Rows are built through the generated subclass, because the base class alone never
            // inflates its layout or assigns its fields.
            return AddressListItemView_.build(context);
        }

        /**
         * newView always returns AddressListItemView_, so the cast holds. A new
         * AdapterItemListener is created on every bind.
         */
        @Override
        public void bindView(int position, View view, OrderInfo item) {
            ((AddressListItemView) view).bind(item, new AdapterItemListener(this));
        }
    }
}
