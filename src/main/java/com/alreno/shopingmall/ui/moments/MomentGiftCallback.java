/*
 * On a gift response, stamps the gift view's momentId onto the returned Sku and broadcasts it on
 * the EventBus as a MomentItemModel.
 */
package com.alreno.shopingmall.ui.moments;

import com.alreno.shopingmall.model.Sku;

import com.android.volley.Response;
import de.greenrobot.event.EventBus;

class MomentGiftCallback implements Response.Listener<Sku> {
    final MomentGiftView giftView;

    MomentGiftCallback(MomentGiftView giftView) {
        this.giftView = giftView;
    }

    @Override
    public void onResponse(Sku sku) {
        // A null response is dropped and nothing is posted.
        if (sku == null) {
            return;
        }
        sku.setPrice(giftView.momentId);
        EventBus.getDefault().post(new MomentItemModel(sku));
    }
}
