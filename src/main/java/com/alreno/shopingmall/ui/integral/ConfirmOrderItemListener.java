/*
 * Receives change events from a confirm-order goods item view, writes the changed goods back into
 * the cart's order list, then recalculates the activity's totals.
 */
package com.alreno.shopingmall.ui.integral;

import com.alreno.shopingmall.model.Goods;
import com.alreno.shopingmall.ui.order.ConfirmOrderGoodsItemView;

import java.util.List;

class ConfirmOrderItemListener
    implements ConfirmOrderGoodsItemView.OnGoodsChangedListener
{

    final ConfirmIntegralOrderActivity activity;

    ConfirmOrderItemListener(ConfirmIntegralOrderActivity confirmintegralorderactivity)
    {
        super();
        activity = confirmintegralorderactivity;
    }

    @Override
    public void onChanged(Goods goods)
    {
        List<Goods> list = activity.cart.getOrder().getGoodsList();
        // indexOf matches by equals, so the changed goods must equal an entry already in the list;
        // for no match it returns -1, and set then throws.
        int i = list.indexOf(goods);
        list.set(i, goods);
        activity.cart.getOrder().setGoodsList(list);
        activity.calculateTotals();
    }
}
