package com.alreno.shopingmall.ui.moments;

import com.alreno.shopingmall.ui.BaseActivity;
import com.alreno.shopingmall.viewstate.ProductEditState;

import com.android.volley.Response;
import de.greenrobot.event.EventBus;

class MomentDeleteCallback implements Response.Listener<Void> {
    final MomentItemView itemView;

    MomentDeleteCallback(MomentItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onResponse(Void aVoid) {
        ((BaseActivity) itemView.getContext()).dismissProgress();
        ((BaseActivity) itemView.getContext()).showToast("删除成功");
        // The context must be a BaseActivity or the casts above fail. The DELETE state carries
        // itemView.moment.
        EventBus.getDefault().post(new ProductEditState(itemView.moment, ProductEditState.Operation.DELETE));
    }
}
