/*
 * Handles a successful follow or unfollow: it hides progress, flips the followed flag on the brand
 * of the item's moment, shows a matching toast and broadcasts a CountToggle on the EventBus.
 */
package com.alreno.shopingmall.ui.moments;

import com.alreno.shopingmall.model.User;
import com.alreno.shopingmall.ui.BaseActivity;

import com.android.volley.Response;
import de.greenrobot.event.EventBus;

class MomentFollowCallback implements Response.Listener<Void> {
    final MomentItemView itemView;
    final User moment;

    MomentFollowCallback(MomentItemView itemView, User moment) {
        this.itemView = itemView;
        this.moment = moment;
    }

    @Override
    public void onResponse(Void aVoid) {
        ((BaseActivity) itemView.getContext()).dismissProgress();
        // Built from moment's state before the branches below change the brand flag, so a user
        // whose isFollowed is true yields a toggle carrying false.
        CountToggle toggle = new CountToggle(moment.getUserId(), !moment.isFollowed());

        if (moment.isFollowed()) {
            itemView.moment.getBrand().setFollowed(false);
            ((BaseActivity) itemView.getContext()).showToast("已取消关注");
        } else {
            itemView.moment.getBrand().setFollowed(true);
            ((BaseActivity) itemView.getContext()).showToast("关注成功");
        }

        EventBus.getDefault().post(toggle);
    }
}
