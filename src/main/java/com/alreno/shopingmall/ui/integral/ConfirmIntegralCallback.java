package com.alreno.shopingmall.ui.integral;

import com.alreno.shopingmall.bean.OrderDetail;

/**
 * Passes the loaded order's goods to the activity so it can build their item views.
 * The placed order then goes on to the pay step.
 */
class ConfirmIntegralCallback
    implements com.android.volley.Response.Listener<OrderDetail>
{

    final ConfirmIntegralOrderActivity activity;

    @Override
    public void onResponse(OrderDetail orderdetail)
    {
        activity.addGoodsViews(orderdetail.getGoods());
        activity.submitOrder(orderdetail.getOrder());
    }

    ConfirmIntegralCallback(ConfirmIntegralOrderActivity confirmintegralorderactivity)
    {
        super();
        activity = confirmintegralorderactivity;
    }
}
