/*
 * On a successful forward, hides the activity's progress indicator and shows a long toast; the
 * item's context must be a BaseActivity for the cast to succeed.
 */
package com.alreno.shopingmall.ui.moments;

import android.widget.Toast;

import com.alreno.shopingmall.ui.BaseActivity;

import com.android.volley.Response;

class MomentForwardCallback implements Response.Listener<Void> {
    final MomentItemView itemView;

    MomentForwardCallback(MomentItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onResponse(Void aVoid) {
        ((BaseActivity) itemView.getContext()).dismissProgress();
        Toast.makeText(itemView.getContext(), "转发成功", Toast.LENGTH_LONG).show();
    }
}
