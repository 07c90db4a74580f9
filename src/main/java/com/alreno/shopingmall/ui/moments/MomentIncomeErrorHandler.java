/*
 * Handles a failed income-list request: it clears the fragment's loading spinner, runs the base
 * error handling, then reports the failure to the list.
 */
package com.alreno.shopingmall.ui.moments;

import android.content.Context;

import com.alreno.shopingmall.api.request.ApiErrorCallback;

/**
 * list 加载错误接口返回
 */
class MomentIncomeErrorHandler extends ApiErrorCallback {
    final MomentIncomeFragment fragment;

    MomentIncomeErrorHandler(MomentIncomeFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onError(int code, String msg) {
        // The spinner is hidden first, so it goes away even if the base handling shows something
        // else.
        fragment.progressBar.hide();
        super.onError(code, msg);
        // Passes the error message on so the list helper can end its loading state for the failed
        // page.
        fragment.adapter.onLoadFailed(msg);
    }
}
