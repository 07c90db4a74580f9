/*
 * Handles a failed order page request: the base error handling runs first, then the progress bar
 * is hidden and the pager is told the load failed with the error text.
 */
package com.alreno.shopingmall.ui.user.distribution.team;

import android.content.Context;

import com.alreno.shopingmall.api.request.ApiErrorCallback;

class TeamUserOrderErrorCallback extends ApiErrorCallback {

    final TeamUserOrderListActivity activity;

    TeamUserOrderErrorCallback(TeamUserOrderListActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onError(int statusCode, String error) {
        super.onError(statusCode, error);
        activity.progressBar.hide();
        activity.pager.onLoadFailed(error);
    }
}
