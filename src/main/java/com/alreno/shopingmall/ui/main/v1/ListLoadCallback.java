/*
 * Success listener for a goods page request: hides the progress bar, hands the items to the list
 * helper, then makes the grid visible.
 */
package com.alreno.shopingmall.ui.main.v1;

import android.view.View;

import com.alreno.shopingmall.model.Goods;

import com.android.volley.Response;

import java.util.List;

class ListLoadCallback implements Response.Listener<List<Goods>>  {

    final GoodsGridFragment fragment;

    ListLoadCallback(GoodsGridFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onResponse(List<Goods> items) {
        fragment.progressBar.hide();
        // The helper gets the items before the grid is shown, so the grid appears already filled.
        fragment.pageListHelper.onLoadComplete(items);
        fragment.gridView.setVisibility(View.VISIBLE);

    }
}
