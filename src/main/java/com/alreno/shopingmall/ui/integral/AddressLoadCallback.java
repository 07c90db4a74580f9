/*
 * Success listener for the address request. A non-null address is set on the activity's cart,
 * displayed, and saved through AddressStore as the default, which is the store
 * AddressFallbackErrorHandler reads from on failure.
 */
package com.alreno.shopingmall.ui.integral;

import com.alreno.shopingmall.config.AddressStore;
import com.alreno.shopingmall.model.OrderInfo;

class AddressLoadCallback
    implements com.android.volley.Response.Listener<OrderInfo>
{

    final ConfirmIntegralOrderActivity activity;

    @Override
    public void onResponse(OrderInfo orderinfo)
    {
        // A null response leaves the cart, the screen and the store untouched.
        if (orderinfo == null)
        {
            return;
        } else
        {
            activity.cart.setAddress(orderinfo);
            activity.showAddress(orderinfo);
            AddressStore.saveDefault(orderinfo);
            return;
        }
    }

    AddressLoadCallback(ConfirmIntegralOrderActivity confirmintegralorderactivity)
    {
        super();
        activity = confirmintegralorderactivity;
    }
}
