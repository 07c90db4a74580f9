/*
 * Creates cart rows in code. build constructs the view, which registers itself with its own
 * notifier. build then calls onFinishInflate by hand, which inflates the row layout into this
 * LinearLayout and assigns the child fields through onViewChanged. The fields stay null until
 * then, so bind is only usable on views returned by build.
 */
package com.alreno.shopingmall.ui.shoppingCart;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.ui.view.PlusReduceView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Inflates view_shopping_item into this view and assigns ShoppingItemView's fields.
 */
public final class ShoppingItemView_ extends ShoppingItemView implements HasViews, OnViewChangedListener {
    private boolean alreadyInflated = false;
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public ShoppingItemView_(Context context) {
        super(context);
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previous);
    }

    public static ShoppingItemView build(Context context) {
        ShoppingItemView_ view = new ShoppingItemView_(context);
        // The view is created without XML, so the framework would not make this call. Calling it
        // here inflates the children.
        view.onFinishInflate();
        return view;
    }

    @Override
    public void onFinishInflate() {
        // The guard keeps a second call, such as one from the framework, from inflating the layout
        // again.
        if (!alreadyInflated) {
            alreadyInflated = true;
            // Passing this as the root attaches the layout's children directly to this view.
            inflate(getContext(), R.layout.view_shopping_item, this);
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
        checkBox = (CheckBox) finder.internalFindViewById(R.id.checkBox);
        thumbView = (ImageView) finder.internalFindViewById(R.id.thumbView);
        nameView = (TextView) finder.internalFindViewById(R.id.nameView);
        priceView = (TextView) finder.internalFindViewById(R.id.priceView);
        plusReduceView = (PlusReduceView) finder.internalFindViewById(R.id.plusReduceView);
    }
}
