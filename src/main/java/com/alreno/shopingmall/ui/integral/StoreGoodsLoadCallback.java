/*
 * Success listener for a store page: it hides the progress bar, hands the goods list to the paging
 * helper, and makes the grid visible.
 */
package com.alreno.shopingmall.ui.integral;

import com.alreno.shopingmall.model.Goods;

import java.util.List;

class StoreGoodsLoadCallback
    implements com.android.volley.Response.Listener<List<Goods>>
{

    final IntegralStoreActivity activity;

    @Override
    public void onResponse(List<Goods> list)
    {
        activity.progressBar.hide();
        activity.helper.onLoadComplete(list);
        // 0 is View.VISIBLE, and the call is unconditional, so the grid shows even for an empty
        // list.
        activity.gridView.setVisibility(0);
    }

    StoreGoodsLoadCallback(IntegralStoreActivity integralstoreactivity)
    {
        super();
        activity = integralstoreactivity;
    }
}
