/*
 * Error handler for a goods page request: it hides the progress bar, shows the grid, lets
 * ApiErrorCallback handle the error and reports the reason to the owner's page list helper.
 */
package com.alreno.shopingmall.ui.goods;

import android.content.Context;
import android.view.View;

import com.alreno.shopingmall.api.request.ApiErrorCallback;

class GoodsErrorCallback extends ApiErrorCallback {
    final GoodsGridFragment owner;

    GoodsErrorCallback(GoodsGridFragment owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public void onError(int statusCode, String reason) {
        // The grid is shown before the helper is told, so it becomes visible even when the first
        // page fails.
        owner.progressBar.hide();
        owner.gridView.setVisibility(View.VISIBLE);
        super.onError(statusCode, reason);
        owner.pageListHelper.onLoadFailed(reason);
    }
}
