/*
 * Success handler for a goods page request: it hides the owner's progress bar, hands the received
 * list to its page list helper and then makes visible the grid that initGridView hid.
 */
package com.alreno.shopingmall.ui.goods;

import android.view.View;

import com.alreno.shopingmall.model.Goods;

import java.util.List;

import com.android.volley.Response;

class GoodsLoadCallback implements Response.Listener<List<Goods>> {
    final GoodsGridFragment owner;

    GoodsLoadCallback(GoodsGridFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(List<Goods> goodsList) {
        owner.progressBar.hide();
        owner.pageListHelper.onLoadComplete(goodsList);
        owner.gridView.setVisibility(View.VISIBLE);
    }
}
