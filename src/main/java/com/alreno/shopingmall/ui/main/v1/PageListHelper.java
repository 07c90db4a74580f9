/*
 * List helper that binds the goods grid to GoodsGridFragment: page requests go to the fragment's
 * loadPage, adapters are the fragment's GoodsGridAdapter, and item clicks open the goods detail
 * screen.
 */
package com.alreno.shopingmall.ui.main.v1;

import com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase;
import com.alreno.shopingmall.ui.goods.GoodsDetailActivity_;
import com.alreno.shopingmall.widget.refresh.PullToRefreshListHelper;
import com.alreno.shopingmall.model.Goods;

import java.util.List;

class PageListHelper extends PullToRefreshListHelper<Goods> {

    final GoodsGridFragment fragment;

    PageListHelper(GoodsGridFragment fragment, PullToRefreshAdapterViewBase view) {
        super(view);
        this.fragment = fragment;
    }

    @Override
    public void onRangeChanged(int pageNo, int pageSize) {
        fragment.loadPage(pageNo, pageSize);
    }

    @Override
    public lib.devkit.core.widget.adapter.BaseListAdapter<Goods> createAdapter(List<Goods> datas) {
        // GoodsGridAdapter is an inner class, so it has to be created through a fragment instance.
        return fragment.new GoodsGridAdapter(fragment.getContext(), datas);
    }

    @Override
    public void onItemClicked(int position, Goods goods) {
        // Opens the detail screen by the clicked goods' id, using the fragment's context.
        GoodsDetailActivity_.builderForContext(fragment.getContext())
                .goodsId(goods.getId())
                .start();
    }
}
