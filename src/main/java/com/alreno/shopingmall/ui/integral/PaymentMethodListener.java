/*
 * Reacts to the payment radio group. Cash on delivery sets pay type 0 and zero freight; the
 * integral option sets pay type 4 and freight equal to the price given at construction.
 */
package com.alreno.shopingmall.ui.integral;

import android.widget.RadioGroup;

import com.alreno.shopingmall.R;

class PaymentMethodListener
    implements android.widget.RadioGroup.OnCheckedChangeListener
{

    final ConfirmIntegralOrderActivity activity;
    final double price;

    @Override
    public void onCheckedChanged(RadioGroup radiogroup, @android.support.annotation.IdRes int i)
    {
        // Any other checked id changes neither the pay type nor the freight. Pay type 0 is the
        // value PaySuccessCallback checks to leave the points total unchanged.
        if (i != R.id.cashOnDelivery)
        {
            if (i == R.id.integral)
            {
                activity.cart.setPayType(4);
                activity.updateFreight(price);
            }
        } else
        {
            activity.cart.setPayType(0);
            activity.updateFreight(0.0D);
        }
    }

    PaymentMethodListener(ConfirmIntegralOrderActivity confirmintegralorderactivity, double d)
    {
        super();
        activity = confirmintegralorderactivity;
        price = d;
    }
}
