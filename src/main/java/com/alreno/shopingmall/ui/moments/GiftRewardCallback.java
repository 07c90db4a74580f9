/*
 * Handles the reward response map. A null map only closes the progress indicator; otherwise its id
 * and reward_id entries go, with the gift index, to sendRewardGift.
 */
package com.alreno.shopingmall.ui.moments;

import com.alreno.shopingmall.ui.BaseActivity;

import java.util.Map;

class GiftRewardCallback implements com.android.volley.Response.Listener<Map<String, String>> {

    final MomentGiftView giftView;
    final int giftIndex;

    GiftRewardCallback(MomentGiftView momentGiftView, int i) {
        giftView = momentGiftView;
        giftIndex = i;
    }

    @Override
    public void onResponse(Map<String, String> par) {
        // Only this branch dismisses the progress indicator here.
        if (par == null) {
            BaseActivity baseActivity = (BaseActivity) giftView.getContext();
            baseActivity.dismissProgress();
        } else {
            // Integer.parseInt throws NumberFormatException when the id entry is missing (null) or
            // not a number, e.g. "abc".
            int _giftId = Integer.parseInt(par.get("id"));
            String rewardId = par.get("reward_id");
            MomentGiftView.sendRewardGift(giftView, giftIndex, _giftId, rewardId);
        }
    }
}
