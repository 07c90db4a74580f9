/*
 * Error listener for a goods page request: hides the progress bar, shows the grid, lets the base
 * callback handle the error, then reports failure to the list helper.
 */
package com.alreno.shopingmall.ui.main.v1;

import android.content.Context;
import android.view.View;

import com.alreno.shopingmall.api.request.ApiErrorCallback;

class LoadErrorCallback extends ApiErrorCallback {

    final GoodsGridFragment fragment;

    LoadErrorCallback(GoodsGridFragment fragment, Context context) {
        super(context);
        this.fragment=fragment;
    }

    @Override
    public void onError(int errId, String errMsg) {
        fragment.progressBar.hide();
        fragment.gridView.setVisibility(View.VISIBLE);
        // Base handling runs before the helper is told of the failure with the same message.
        super.onError(errId, errMsg);
        fragment.pageListHelper.onLoadFailed(errMsg);
    }
}
