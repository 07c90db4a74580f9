package com.alreno.shopingmall.ui.moments;

import com.alreno.shopingmall.model.Sku;
import com.alreno.shopingmall.ui.moments.a.MomentItemModel;

import d.c.a.t.b_2;
import e.a.a.e_2;

class MomentGiftCallback implements b_2<Sku> {
    final MomentGiftView giftView;

    MomentGiftCallback(MomentGiftView giftView) {
        this.giftView = giftView;
    }

    @Override
    public void a(Sku sku) {
        // A null result is ignored and nothing is posted.
        if (sku == null) {
            return;
        }
        // momentId is written through setPrice before the model is posted.
        sku.setPrice(giftView.momentId);
        e_2.c().c(new MomentItemModel(sku));
    }
}
