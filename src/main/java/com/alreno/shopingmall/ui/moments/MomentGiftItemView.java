/*
 * Shows one gift tile with the gift's name, its description as a price in points and its icon,
 * filled in by bindGift once the subclass has bound the three views.
 */
package com.alreno.shopingmall.ui.moments;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.model.GiftLevel;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.view_moment_gift_item)
public class MomentGiftItemView extends LinearLayout {
    @ViewById
    ImageView giftImage;
    @ViewById
    TextView giftName;
    @ViewById
    TextView giftPrice;

    private GiftLevel gift;

    public MomentGiftItemView(Context context) {
        super(context);
    }

    public MomentGiftItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MomentGiftItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MomentGiftItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @AfterViews
    void afterViews() {

    }

    public void bindGift(GiftLevel gift){
        this.gift = gift;
        giftName.setText(gift.getName());
        // A description of "10" shows as "10积分"; gift.getIcon() has to be a drawable resource id,
        // because it goes straight to setImageResource.
        giftPrice.setText(String.format("%s积分",gift.getDescription()));
        giftImage.setImageResource(gift.getIcon());
    }
}
