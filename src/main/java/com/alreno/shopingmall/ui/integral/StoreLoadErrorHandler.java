/*
 * Error callback for a store page load. It hides the progress bar and shows the grid, runs the
 * base error handling, then passes the message to the paging helper's onLoadFailed.
 */
package com.alreno.shopingmall.ui.integral;

import android.content.Context;

import com.alreno.shopingmall.api.request.ApiErrorCallback;

class StoreLoadErrorHandler extends ApiErrorCallback
{

    final IntegralStoreActivity activity;

    @Override
    public void onError(int i, String s)
    {
        activity.progressBar.hide();
        activity.gridView.setVisibility(0);
        super.onError(i, s);
        activity.helper.onLoadFailed(s);
    }

    StoreLoadErrorHandler(IntegralStoreActivity integralstoreactivity, Context context)
    {
        super(context);
        activity = integralstoreactivity;
    }
}
