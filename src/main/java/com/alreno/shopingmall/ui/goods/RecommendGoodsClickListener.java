/*
 * Opens the detail screen for a tapped recommended goods item: it finds the item at the holder's
 * current adapter position, logs its name, and starts GoodsDetailActivity_ with that item's id.
 */
package com.alreno.shopingmall.ui.goods;

import android.view.View;

import com.alreno.shopingmall.model.Goods;

import com.orhanobut.logger.Logger;

class RecommendGoodsClickListener implements View.OnClickListener
{
    final RecommendGoodsAdapter.RecommendGoodsViewHolder viewHolder;
    final RecommendGoodsAdapter adapter;

    RecommendGoodsClickListener(RecommendGoodsAdapter.RecommendGoodsViewHolder viewHolder, RecommendGoodsAdapter adapter)
    {
        this.viewHolder = viewHolder;
        this.adapter = adapter;
    }

    public void onClick(View paramView)
    {
        // The position is read at click time, not captured at bind time, so items moved since
        // binding still resolve correctly.
        Goods localGoods = (Goods)adapter.goods.get(viewHolder.getAdapterPosition());
        Logger.d("推荐商品：" + localGoods.getName());
        GoodsDetailActivity_.intent(adapter.context).goodsId(localGoods.getId()).start();
    }
}
