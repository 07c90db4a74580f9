/*
 * Builds the row in code. build creates the view and calls onFinishInflate by hand, which inflates
 * the layout into this view once. The notifier then looks up the four child views into the parent
 * class's fields before the parent's onFinishInflate runs.
 */
package com.alreno.shopingmall.ui.order;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.ui.view.PlusReduceView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Inflates view_confirm_order_goods_item into this view and assigns ConfirmOrderGoodsItemView's fields.
 */
public final class ConfirmOrderGoodsItemView_ extends ConfirmOrderGoodsItemView implements HasViews, OnViewChangedListener {
    private boolean alreadyInflated = false;
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public ConfirmOrderGoodsItemView_(Context context) {
        super(context);
        // The own notifier is current only while registering, so this view registers with it and
        // the previous notifier is put back for whatever is being built around it.
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previous);
    }

    public static ConfirmOrderGoodsItemView build(Context context) {
        ConfirmOrderGoodsItemView_ view = new ConfirmOrderGoodsItemView_(context);
        view.onFinishInflate();
        return view;
    }

    @Override
    public void onFinishInflate() {
        // Guards against inflating the children twice if onFinishInflate is called again.
        if (!alreadyInflated) {
            alreadyInflated = true;
            inflate(getContext(), R.layout.view_confirm_order_goods_item, this);
            notifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // A missing id leaves its field null, and bind would then throw on first use.
        thumbView = (ImageView) finder.internalFindViewById(R.id.thumbView);
        nameView = (TextView) finder.internalFindViewById(R.id.nameView);
        priceView = (TextView) finder.internalFindViewById(R.id.priceView);
        plusReduceView = (PlusReduceView) finder.internalFindViewById(R.id.plusReduceView);
    }
}
