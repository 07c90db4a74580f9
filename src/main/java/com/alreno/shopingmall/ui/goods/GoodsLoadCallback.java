package com.alreno.shopingmall.ui.goods;

import android.view.View;

import com.alreno.shopingmall.model.Goods;

import java.util.List;

import d.c.a.t.b_2;

class GoodsLoadCallback implements b_2<List<Goods>> {
    final GoodsGridFragment owner;

    GoodsLoadCallback(GoodsGridFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a(List<Goods> goodsList) {
        // Runs for every page. initGridView hid the grid, and it stays hidden until a load
        // finishes.
        owner.progressBar.a();
        owner.pageListHelper.onLoadComplete(goodsList);
        owner.gridView.setVisibility(View.VISIBLE);
    }
}
