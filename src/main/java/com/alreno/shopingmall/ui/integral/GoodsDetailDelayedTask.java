/*
 * Runnable whose run calls loadDetail on IntegralGoodsDetailActivity_; the work happens on
 * whichever thread runs it.
 */
package com.alreno.shopingmall.ui.integral;

class GoodsDetailDelayedTask
    implements Runnable
{

    final IntegralGoodsDetailActivity_ activity;

    @Override
    public void run()
    {
        activity.loadDetail();
    }

    GoodsDetailDelayedTask(IntegralGoodsDetailActivity_ integralgoodsdetailactivity_)
    {
        super();
        activity = integralgoodsdetailactivity_;
    }
}
