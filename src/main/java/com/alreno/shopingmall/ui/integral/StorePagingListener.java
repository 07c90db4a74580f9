package com.alreno.shopingmall.ui.integral;

import com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase;
import com.alreno.shopingmall.model.FeaturedGoods;
import com.alreno.shopingmall.widget.refresh.PullToRefreshListHelper;

import java.util.List;

class StorePagingListener extends PullToRefreshListHelper<FeaturedGoods>
{

    final IntegralStoreActivity activity;

    @Override
    public d.k.a.c.a.a_2<FeaturedGoods> createAdapter(List<FeaturedGoods> list)
    {
        // GoodsAdapter is an inner class, so it must be created through the activity instance.
        return activity.new GoodsAdapter(activity, list);
    }

    @Override
    public void onItemClicked(int i, FeaturedGoods featuredgoods)
    {
        // Only the position is logged; navigation below uses the goods id alone.
        com.orhanobut.logger.Logger.d((new StringBuilder()).append("click:").append(i).toString(), new Object[0]);
        IntegralGoodsDetailActivity_.intent(activity).goodsId(featuredgoods.getGoodsId()).start();
    }

    @Override
    public void onRangeChanged(int i, int j)
    {
        // Both bounds from the helper are passed to loadPage unchanged.
        activity.loadPage(i, j);
    }

    StorePagingListener(IntegralStoreActivity integralstoreactivity, PullToRefreshAdapterViewBase pulltorefreshadapterviewbase)
    {
        super(pulltorefreshadapterviewbase);
        activity = integralstoreactivity;
    }
}
