package com.alreno.shopingmall.ui.moments;

import com.alreno.shopingmall.ui.BaseActivity;
import com.alreno.shopingmall.viewstate.ProductEditState;

import d.c.a.t.b_2;
import e.a.a.e_2;

class MomentDeleteCallback implements b_2<Void> {
    final MomentItemView itemView;

    MomentDeleteCallback(MomentItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void a(Void aVoid) {
        ((BaseActivity) itemView.getContext()).dismissProgress();
        ((BaseActivity) itemView.getContext()).showToast("删除成功");
        // The context must be a BaseActivity or the casts above fail. The DELETE state carries
        // itemView.product.
        e_2.c().c(new ProductEditState(itemView.product, ProductEditState.Operation.DELETE));
    }
}
