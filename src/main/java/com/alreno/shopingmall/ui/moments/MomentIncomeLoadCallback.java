package com.alreno.shopingmall.ui.moments;

import com.alreno.shopingmall.viewstate.TextState;
import com.alreno.shopingmall.response.RewardListResponse;

/**
 * list加载时接口返回
 */
class MomentIncomeLoadCallback implements d.c.a.t.b_2<RewardListResponse> {
    final MomentIncomeFragment fragment;

    MomentIncomeLoadCallback(MomentIncomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(RewardListResponse response) {
        // Only type 1 posts the response message as a TextState event; other types just fill the
        // list.
        if (fragment.type == 1) {
            e.a.a.e_2.c().c(new TextState(response.getMessage()));
        }
        // The progress bar is hidden before the page is handed to the list.
        fragment.progressBar.a();
        fragment.adapter.onLoadComplete(response.getList());
    }
}
