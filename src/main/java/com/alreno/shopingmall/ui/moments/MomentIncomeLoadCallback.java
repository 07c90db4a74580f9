/*
 * Receives a successful income-page reply and feeds it to MomentIncomeFragment's list.
 */
package com.alreno.shopingmall.ui.moments;

import com.alreno.shopingmall.viewstate.TextState;
import com.alreno.shopingmall.response.RewardListResponse;

/**
 * list加载时接口返回
 */
class MomentIncomeLoadCallback implements com.android.volley.Response.Listener<RewardListResponse> {
    final MomentIncomeFragment fragment;

    MomentIncomeLoadCallback(MomentIncomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(RewardListResponse response) {
        // For type 1 the response message is published on the default EventBus as a TextState, for
        // any subscriber to display.
        if (fragment.type == 1) {
            de.greenrobot.event.EventBus.getDefault().post(new TextState(response.getMessage()));
        }
        fragment.progressBar.hide();
        // The page's records go to the list helper, which ends its loading state.
        fragment.adapter.onLoadComplete(response.getList());
    }
}
