/*
 * Ties one pay channel button to its OrderItemCallback. When the button becomes checked, that
 * callback is set as the pay method on the activity's submission.
 */
package com.alreno.shopingmall.ui.order;

import android.widget.CompoundButton;

import com.alreno.shopingmall.ui.order.item.OrderItemCallback;

class PayChannelCheckedListener implements CompoundButton.OnCheckedChangeListener {


    final OrderPayActivity activity;

    final OrderItemCallback itemCallback;

    PayChannelCheckedListener(OrderPayActivity activity, OrderItemCallback itemCallback) {
        this.activity = activity;
        this.itemCallback = itemCallback;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking is ignored, so the pay method stays whichever channel was checked last.
        if(isChecked){
            activity.submission.setPayMethod(itemCallback);
        }
    }

}
