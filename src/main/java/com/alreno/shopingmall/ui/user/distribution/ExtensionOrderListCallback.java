/*
 * Handles a successful promotion-order response for ExtensionOrderListFragment. It hides the
 * progress bar and hands the returned items to the fragment's pager.
 */
package com.alreno.shopingmall.ui.user.distribution;

import com.alreno.shopingmall.viewstate.TextState;
import com.alreno.shopingmall.bean.OrderListResult;

class ExtensionOrderListCallback implements
        com.android.volley.Response.Listener<OrderListResult> {

    final ExtensionOrderListFragment fragment;

    ExtensionOrderListCallback(ExtensionOrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(OrderListResult data) {
        // Only a fragment with type 1 posts the response text as a TextState on the default
        // EventBus; every other type skips it.
        if (fragment.type == 1) {
            de.greenrobot.event.EventBus.getDefault().post(new TextState(data.getText()));
        }
        // Relies on the fragment's views still existing. Pending requests are cancelled in
        // onDestroyView.
        fragment.progressBar.hide();
        fragment.pager.onLoadComplete(data.getItems());
    }

}
