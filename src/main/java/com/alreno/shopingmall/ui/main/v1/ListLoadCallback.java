package com.alreno.shopingmall.ui.main.v1;

import android.view.View;

import com.alreno.shopingmall.model.Goods;

import d.c.a.t;

import java.util.List;

class ListLoadCallback implements t.b_2<List<Goods>>  {

    final GoodsGridFragment fragment;

    ListLoadCallback(GoodsGridFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void a(List<Goods> items) {
        fragment.progressBar.a();
        fragment.pageListHelper.onLoadComplete(items);
        fragment.gridView.setVisibility(View.VISIBLE);

    }
}
