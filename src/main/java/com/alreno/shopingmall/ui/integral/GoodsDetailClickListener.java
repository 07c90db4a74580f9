/*
 * Click listener that calls submitOrder on the goods detail activity for any click, passing
 * nothing from the clicked view.
 */
package com.alreno.shopingmall.ui.integral;

import android.view.View;

class GoodsDetailClickListener
    implements android.view.View.OnClickListener
{

    final IntegralGoodsDetailActivity activity;

    @Override
    public void onClick(View view)
    {
        activity.submitOrder();
    }

    GoodsDetailClickListener(IntegralGoodsDetailActivity integralgoodsdetailactivity)
    {
        super();
        activity = integralgoodsdetailactivity;
    }
}
