package com.alreno.shopingmall.ui.view;

import android.content.Context;
import android.support.annotation.G;
import android.support.annotation.K;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alreno.shopingmall.R;

import d.i.a.F;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * Banner item showing a single image from a drawable resource; imageView is assigned in
 * MainImageviewItem_.
 */
@EViewGroup(R.layout.view_main_banner_item)
public class MainImageviewItem extends LinearLayout {

    public MainImageviewItem(Context context) {
        super(context);
    }

    public MainImageviewItem(Context context, @G AttributeSet attrs) {
        super(context, attrs);
    }

    public MainImageviewItem(Context context, @G AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @K(api = 21)
    public MainImageviewItem(Context context, AttributeSet attrs, int defStyleAttr,
                             int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @ViewById
    ImageView imageView;

    /**
     * Called from MainImageviewItem_ only after imageView is assigned.
     */
    @org.androidannotations.annotations.AfterViews
    void afterViews() {

    }

    /**
     * res is a drawable resource id; imageView must already be assigned, so the view has to be
     * inflated first.
     */
    public void loadImage(int res) {
        F.a(getContext())
                .a(res)
                .d()
                .a()
                .a(imageView);
    }
}
