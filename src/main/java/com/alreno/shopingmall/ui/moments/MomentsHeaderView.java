/*
 * Builds the moments feed's header from the stored signed-in user. Once the generated subclass has
 * inflated the layout and bound avatar and nick, afterViews fills them. A tap on the selfInfo area
 * starts the profile-zone screen with the user read from AddressStore at that moment. No user is
 * kept in a field, so the header and the tap can see different users if the store changes in
 * between.
 */
package com.alreno.shopingmall.ui.moments;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.config.AddressStore;
import com.alreno.shopingmall.model.User;
import com.alreno.shopingmall.ui.view.image.ImageLoader;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * Head of the moments feed: the signed-in user's avatar and nickname; a tap opens that user's
 * profile zone.
 */
@EViewGroup(R.layout.view_moments_header)
public class MomentsHeaderView extends LinearLayout {

    @ViewById ImageView avatar;
    @ViewById TextView nick;

    public MomentsHeaderView(Context context) {
        super(context);
    }

    public MomentsHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MomentsHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MomentsHeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @AfterViews
    void afterViews() {
        // With no stored user the views keep their layout defaults; nothing is hidden or cleared.
        User user = AddressStore.getUser();
        if (user == null) {
            return;
        }
        ImageLoader.display(user.getAvatar(), avatar);
        nick.setText(user.getNickname());
    }

    @Click(R.id.selfInfo)
    void onSelfInfoClick() {
        MomentProfileZoneActivity_.intent(getContext()).user(AddressStore.getUser()).start();
    }
}
