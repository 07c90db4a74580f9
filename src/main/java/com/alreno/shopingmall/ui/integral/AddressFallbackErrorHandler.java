/*
 * Error callback for the address request. It first runs ApiErrorCallback's default handling, then
 * shows the default address held in AddressStore, so the order screen can still display an address
 * when the request fails.
 */
package com.alreno.shopingmall.ui.integral;

import android.content.Context;

import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.config.AddressStore;
import com.alreno.shopingmall.model.OrderInfo;

class AddressFallbackErrorHandler extends ApiErrorCallback
{

    final ConfirmIntegralOrderActivity activity;

    @Override
    public void onError(int i, String s)
    {
        super.onError(i, s);
        // Fall back to the locally stored address
        OrderInfo orderinfo = AddressStore.getDefaultAddress();
        // When AddressStore returns null, nothing is shown. Unlike AddressLoadCallback, this path
        // never sets the cart's address.
        if (orderinfo != null)
        {
            activity.showAddress(orderinfo);
        }
    }

    AddressFallbackErrorHandler(ConfirmIntegralOrderActivity confirmintegralorderactivity, Context context)
    {
        super(context);
        activity = confirmintegralorderactivity;
    }
}
