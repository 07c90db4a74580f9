/*
 * Success listener for the pay request. It closes the progress indicator, posts EnabledState(true)
 * on the default EventBus, updates the activity's points total and sets it as the order's total,
 * then opens the integral pay-complete screen and finishes the activity.
 */
package com.alreno.shopingmall.ui.integral;

import com.alreno.shopingmall.viewstate.EnabledState;
import com.alreno.shopingmall.model.Order;
import com.alreno.shopingmall.ui.order.OrderPayCompleteActivity_;

class PaySuccessCallback
    implements com.android.volley.Response.Listener<String>
{

    final ConfirmIntegralOrderActivity activity;
    final Order order;

    @Override
    public void onResponse(String s)
    {
        activity.dismissProgress();
        de.greenrobot.event.EventBus.getDefault().post(new EnabledState(true));
        ConfirmIntegralOrderActivity confirmintegralorderactivity = activity;
        double d;
        // Pay type 0 leaves the points total unchanged; other types add the order price
        if (activity.cart.getPayType() == 0)
        {
            d = activity.integralPoints;
        } else
        {
            // With integralPoints 100 and an order price of 25.5, d is 125.5; the int cast below
            // stores 125, dropping the fraction.
            d = activity.integralPoints + order.getPrice();
        }
        confirmintegralorderactivity.integralPoints = (int) d;
        // The order carries the updated points total into OrderPayCompleteActivity_ as its total.
        order.setTotal(activity.integralPoints);
        OrderPayCompleteActivity_.intent(activity).order(order).isIntegral(true).start();
        activity.finish();
    }

    PaySuccessCallback(ConfirmIntegralOrderActivity confirmintegralorderactivity, Order order1)
    {
        super();
        activity = confirmintegralorderactivity;
        order = order1;
    }
}
