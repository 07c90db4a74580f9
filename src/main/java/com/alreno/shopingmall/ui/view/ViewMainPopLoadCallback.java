/*
 * Picasso callback that hides the pop-up's progress bar after the image load ends, on failure as
 * well as on success, so the bar does not stay visible after a failed load.
 */
package com.alreno.shopingmall.ui.view;

import android.view.View;

import com.squareup.picasso.Callback;

class ViewMainPopLoadCallback extends Callback.EmptyCallback {
    final ViewMainPop popView;

    ViewMainPopLoadCallback(ViewMainPop target) {
        this.popView = target;
    }

    @Override
    public void onError() {
        super.onError();
        popView.progress.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess() {
        super.onSuccess();
        popView.progress.setVisibility(View.GONE);
    }
}
