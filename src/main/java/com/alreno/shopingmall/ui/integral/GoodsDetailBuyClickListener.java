/*
 * Click listener bound to IntegralGoodsDetailActivity_: any click calls its onBuyClick handler,
 * and the clicked view is never inspected.
 */
package com.alreno.shopingmall.ui.integral;

import android.view.View;

class GoodsDetailBuyClickListener
    implements android.view.View.OnClickListener
{

    final IntegralGoodsDetailActivity_ activity;

    @Override
    public void onClick(View view)
    {
        activity.onBuyClick();
    }

    GoodsDetailBuyClickListener(IntegralGoodsDetailActivity_ integralgoodsdetailactivity_)
    {
        super();
        activity = integralgoodsdetailactivity_;
    }
}
