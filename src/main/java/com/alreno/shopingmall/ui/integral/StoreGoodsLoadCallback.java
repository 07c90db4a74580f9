package com.alreno.shopingmall.ui.integral;

import com.alreno.shopingmall.model.Goods;

import java.util.List;

class StoreGoodsLoadCallback
    implements d.c.a.t.b_2<List<Goods>>
{

    final IntegralStoreActivity activity;

    @Override
    public void a(List<Goods> list)
    {
        // The grid is shown after the helper gets the list. StoreLoadErrorHandler also shows it on
        // failure.
        activity.progressBar.a();
        activity.helper.onLoadComplete(list);
        // 0 is View.VISIBLE.
        activity.gridView.setVisibility(0);
    }

    StoreGoodsLoadCallback(IntegralStoreActivity integralstoreactivity)
    {
        super();
        activity = integralstoreactivity;
    }
}
