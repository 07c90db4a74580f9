/*
 * Click listener that forwards any click to confirmOrder on the goods detail activity, without
 * looking at which view was clicked.
 */
package com.alreno.shopingmall.ui.integral;

import android.view.View;

class GoodsDetailActionListener
    implements android.view.View.OnClickListener
{

    final IntegralGoodsDetailActivity activity;

    @Override
    public void onClick(View view)
    {
        activity.confirmOrder();
    }

    GoodsDetailActionListener(IntegralGoodsDetailActivity integralgoodsdetailactivity)
    {
        super();
        activity = integralgoodsdetailactivity;
    }
}
