/*
 * Click listener bound to IntegralGoodsDetailActivity_: every click calls addShoppingCart on it,
 * whichever view fired the event.
 */
package com.alreno.shopingmall.ui.integral;

import android.view.View;

class GoodsDetailCartClickListener
    implements android.view.View.OnClickListener
{

    final IntegralGoodsDetailActivity_ activity;

    @Override
    public void onClick(View view)
    {
        activity.addShoppingCart();
    }

    GoodsDetailCartClickListener(IntegralGoodsDetailActivity_ integralgoodsdetailactivity_)
    {
        super();
        activity = integralgoodsdetailactivity_;
    }
}
