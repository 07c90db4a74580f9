package com.alreno.shopingmall.ui.integral;

import android.view.View;

class GridItemClickListener
    implements android.view.View.OnClickListener
{

    final IntegralGoodsGridItemView_ view;

    @Override
    public void onClick(View view1)
    {
        // Clicks on the item are forwarded to the grid item view's onMoreClick.
        view.onMoreClick();
    }

    GridItemClickListener(IntegralGoodsGridItemView_ integralgoodsgriditemview_)
    {
        super();
        view = integralgoodsgriditemview_;
    }
}
