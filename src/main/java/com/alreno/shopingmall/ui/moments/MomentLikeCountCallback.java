/*
 * Shows a new like count on the item, stores it on the moment and posts an UPDATE ProductEditState
 * on the EventBus.
 */
package com.alreno.shopingmall.ui.moments;

import com.alreno.shopingmall.viewstate.ProductEditState;

import com.android.volley.Response;
import de.greenrobot.event.EventBus;

class MomentLikeCountCallback implements Response.Listener<Integer> {
    final MomentItemView itemView;

    MomentLikeCountCallback(MomentItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onResponse(Integer count) {
        // Zero shows an empty label rather than 0; the comparison unboxes count, so a null count
        // fails here.
        if (count == 0) {
            itemView.fabulousCount.setText("");
        } else {
            itemView.fabulousCount.setText(String.valueOf(count));
        }
        itemView.moment.setStock(count);
        EventBus.getDefault().post(new ProductEditState(itemView.moment, ProductEditState.Operation.UPDATE));
    }
}
