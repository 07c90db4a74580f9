/*
 * Makes an income row usable when built in code. build runs the constructor, which registers the
 * row on its own notifier, then calls onFinishInflate. onFinishInflate inflates the layout once
 * and notifies, so onViewChanged looks up the four text views by id.
 */
package com.alreno.shopingmall.ui.user.distribution;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alreno.shopingmall.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Inflates view_extension_order_item into itself and binds its child views.
 */
public final class IncomeDetailItemView_
    extends IncomeDetailItemView
    implements HasViews, OnViewChangedListener
{

    /**
     * Keeps the layout from being inflated a second time when onFinishInflate is called again
     * after build.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public IncomeDetailItemView_(Context context) {
        super(context);
        // The static notifier is swapped in only for the registration. This ties the row to
        // onViewChangedNotifier_ and leaves the previous notifier in place for other views.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static IncomeDetailItemView build(Context context) {
        IncomeDetailItemView_ instance = new IncomeDetailItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_extension_order_item, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The ids differ from the field names; for example, R.id.orderNumber fills
        // orderNumberView. An id missing from the layout leaves its field null.
        orderNumberView = ((TextView) hasViews.internalFindViewById(R.id.orderNumber));
        commissionView = ((TextView) hasViews.internalFindViewById(R.id.orderCommission));
        timeView = ((TextView) hasViews.internalFindViewById(R.id.orderTime));
        statusView = ((TextView) hasViews.internalFindViewById(R.id.orderStatus));
    }
}
