/*
 * Connects the store's pull-to-refresh grid to the activity. It builds the activity's GoodsAdapter
 * for the goods list, opens the goods detail screen for a clicked item, and asks the activity to
 * load a page whenever the helper reports a new range.
 */
package com.alreno.shopingmall.ui.integral;

import com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase;
import com.alreno.shopingmall.model.Goods;
import com.alreno.shopingmall.widget.refresh.PullToRefreshListHelper;

import java.util.List;

class StorePagingListener extends PullToRefreshListHelper<Goods>
{

    final IntegralStoreActivity activity;

    @Override
    public lib.devkit.core.widget.adapter.BaseListAdapter<Goods> createAdapter(List<Goods> list)
    {
        // GoodsAdapter is an inner class of the activity, so it is created through the activity
        // instance with a qualified new.
        return activity.new GoodsAdapter(activity, list);
    }

    @Override
    public void onItemClicked(int i, Goods featuredgoods)
    {
        com.orhanobut.logger.Logger.d("click:" + i);
        // Only the clicked goods' id is passed to the detail screen builder.
        IntegralGoodsDetailActivity_.builder(activity).goodsId(featuredgoods.getGoodsId()).start();
    }

    @Override
    public void onRangeChanged(int i, int j)
    {
        // Both range values go to loadPage unchanged; PullToRefreshListHelper decides when this is
        // called and with what values.
        activity.loadPage(i, j);
    }

    StorePagingListener(IntegralStoreActivity integralstoreactivity, PullToRefreshAdapterViewBase pulltorefreshadapterviewbase)
    {
        super(pulltorefreshadapterviewbase);
        activity = integralstoreactivity;
    }
}
