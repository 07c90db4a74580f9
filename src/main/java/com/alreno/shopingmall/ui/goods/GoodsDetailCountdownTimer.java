/*
 * Countdown timer for the detail page: each tick writes the time left until the end time into the
 * activity's countdown view, and when the timer finishes it calls onCountDownFinish.
 */
package com.alreno.shopingmall.ui.goods;

import android.os.CountDownTimer;

import com.alreno.shopingmall.util.DateUtils;

class GoodsDetailCountdownTimer extends CountDownTimer {
    final GoodsDetailActivity activity;
    final long endTime;

    GoodsDetailCountdownTimer(GoodsDetailActivity activity, long paramLong1, long paramLong2, long endTime) {
        super(paramLong1, paramLong2);
        this.activity = activity;
        this.endTime = endTime;
    }

    public void onFinish() {
        this.activity.onCountDownFinish();
    }

    public void onTick(long paramLong) {
        long abs = this.endTime - System.currentTimeMillis();

        // The text is recomputed from the current clock and endTime, not from the remaining time
        // that the tick passes in.
        String countDown = DateUtils.formatCountDown(System.currentTimeMillis(), this.endTime);
        activity.countDownView.setText(countDown);
    }
}
