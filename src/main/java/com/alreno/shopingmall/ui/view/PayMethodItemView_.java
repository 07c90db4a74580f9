/*
 * Subclass that finishes setting up a PayMethodItemView: on construction it reads pixel dimensions
 * and a text color from resources into inherited fields, and after inflation it runs setupStyle
 * once through a view-changed notifier. Unlike the sibling view classes it inflates no layout of
 * its own. The static build methods create the view in code and call onFinishInflate themselves,
 * so the same setup also happens when no XML inflation takes place.
 */
package com.alreno.shopingmall.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.alreno.shopingmall.R;

public final class PayMethodItemView_
    extends PayMethodItemView
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    /**
     * Guards onFinishInflate so the notifier fires only once, even if both build and the framework
     * call it.
     */
    private boolean alreadyInflated_ = false;

    private final org.androidannotations.api.view.OnViewChangedNotifier internalViewInjector_ = new org.androidannotations.api.view.OnViewChangedNotifier();

    public PayMethodItemView_(Context context) {
        super(context);
        init_();
    }

    public PayMethodItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public PayMethodItemView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    private void init_() {
        // The notifier is swapped in only while this view registers itself and is then restored,
        // so the registration lands on this view's own notifier rather than on one belonging to an
        // enclosing construction.
        org.androidannotations.api.view.OnViewChangedNotifier previousViewInjector = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(internalViewInjector_);
        Resources resources_ = this.getContext().getResources();
        // Resource values are loaded here, before any inflation callback, so setupStyle can rely
        // on them already being set.
        minHeight = resources_.getDimensionPixelSize(R.dimen.line_height_lv1);
        horizontalMargin = resources_.getDimensionPixelSize(R.dimen.activity_horizontal_margin);
        verticalPadding = resources_.getDimensionPixelSize(R.dimen.margin_8);
        textColor = ContextCompat.getColor(getContext(), R.color.text_color_lv1);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousViewInjector);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            internalViewInjector_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public<T extends View> T internalFindViewById(int viewId) {
        return ((T)(findViewById(viewId)));
    }

    public static com.alreno.shopingmall.ui.view.PayMethodItemView build(Context context) {
        PayMethodItemView_ instance = new PayMethodItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static com.alreno.shopingmall.ui.view.PayMethodItemView build(Context context, AttributeSet attrs) {
        PayMethodItemView_ instance = new PayMethodItemView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static com.alreno.shopingmall.ui.view.PayMethodItemView build(Context context, AttributeSet attrs, int defStyle) {
        PayMethodItemView_ instance = new PayMethodItemView_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        setupStyle();
    }

}
