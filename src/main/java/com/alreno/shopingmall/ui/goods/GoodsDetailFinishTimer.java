/*
 * Timer that only reports completion: its ticks do nothing, and when it finishes it calls the
 * activity's onCountDownFinish.
 */
package com.alreno.shopingmall.ui.goods;

import android.os.CountDownTimer;

class GoodsDetailFinishTimer extends CountDownTimer {
    final GoodsDetailActivity activity;

    GoodsDetailFinishTimer(GoodsDetailActivity activity, long paramLong1, long paramLong2) {
        super(paramLong1, paramLong2);
        this.activity = activity;
    }

    public void onFinish() {
        this.activity.onCountDownFinish();
    }

    public void onTick(long paramLong) {
    }
}
