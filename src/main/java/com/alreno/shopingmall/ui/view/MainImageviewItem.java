/*
 * Banner item that shows a drawable resource in the single ImageView of view_main_banner_item,
 * loaded and cropped by Picasso. imageView is filled by view binding, so loadImage works only
 * after inflation.
 */
package com.alreno.shopingmall.ui.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alreno.shopingmall.R;

import com.squareup.picasso.Picasso;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.view_main_banner_item)
public class MainImageviewItem extends LinearLayout {

    public MainImageviewItem(Context context) {
        super(context);
    }

    public MainImageviewItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MainImageviewItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = 21)
    public MainImageviewItem(Context context, AttributeSet attrs, int defStyleAttr,
                             int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @ViewById
    ImageView imageView;

    /**
     * Called by the subclass right after imageView is bound, the one point where code can rely on
     * the child existing.
     */
    @org.androidannotations.annotations.AfterViews
    void afterViews() {

    }

    /**
     * res is a drawable resource id, not a URL. fit() waits for the ImageView's measured size and
     * centerCrop() fills it, cropping any overflow.
     */
    public void loadImage(int res) {
        Picasso.with(getContext())
                .load(res)
                .fit()
                .centerCrop()
                .into(imageView);
    }
}
