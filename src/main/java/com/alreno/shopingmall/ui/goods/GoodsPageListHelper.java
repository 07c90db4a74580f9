/*
 * Connects the generic pull-to-refresh helper to GoodsGridFragment: range requests become loadPage
 * calls, adapters are GoodsGridAdapter instances, and a tapped item opens GoodsDetailActivity with
 * its id.
 */
package com.alreno.shopingmall.ui.goods;

import com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase;
import com.alreno.shopingmall.model.Goods;
import com.alreno.shopingmall.widget.refresh.PullToRefreshListHelper;

import java.util.List;

class GoodsPageListHelper extends PullToRefreshListHelper<Goods> {

    final GoodsGridFragment owner;

    GoodsPageListHelper(GoodsGridFragment owner, PullToRefreshAdapterViewBase view) {
        super(view);
        this.owner = owner;
    }

    @Override
    public void onRangeChanged(int from, int to) {
        // from and to are passed unchanged as loadPage's from and count arguments.
        owner.loadPage(from, to);
    }

    @Override
    public lib.devkit.core.widget.adapter.BaseListAdapter<Goods> createAdapter(List<Goods> data) {
        // GoodsGridAdapter is an inner class of the fragment, so it is created through the owner
        // instance.
        return owner.new GoodsGridAdapter(owner.getContext(), data);
    }

    @Override
    public void onItemClicked(int index, Goods item) {
        GoodsDetailActivity_.intent(owner.getContext()).goodsId(item.getId()).start();

    }
}
