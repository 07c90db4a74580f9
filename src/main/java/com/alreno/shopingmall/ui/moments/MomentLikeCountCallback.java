package com.alreno.shopingmall.ui.moments;

import com.alreno.shopingmall.viewstate.ProductEditState;

import d.c.a.t.b_2;
import e.a.a.e_2;

class MomentLikeCountCallback implements b_2<Integer> {
    final MomentItemView itemView;

    MomentLikeCountCallback(MomentItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void a(Integer count) {
        // A zero count shows blank text rather than "0". The count must be non-null, since the
        // comparison unboxes it.
        if (count == 0) {
            itemView.likeCountView.setText("");
        } else {
            itemView.likeCountView.setText(String.valueOf(count));
        }
        // The count is stored through setStock before the UPDATE state is posted.
        itemView.product.setStock(count);
        e_2.c().c(new ProductEditState(itemView.product, ProductEditState.Operation.UPDATE));
    }
}
