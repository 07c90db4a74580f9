/*
 * Subclass of CouponListItemView that inflates the view_coupon_item layout into itself and fills
 * the parent's TextView fields and leftView from it. Each constructor registers the view as a
 * listener on its own OnViewChangedNotifier. onFinishInflate then inflates once and fires that
 * notifier, which calls onViewChanged to look up the child views. The static create methods
 * construct the view and call onFinishInflate at once, so a view made in code is ready to bind. A
 * view inflated from XML gets the same call from the framework.
 */
package com.alreno.shopingmall.ui.user.coupon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.alreno.shopingmall.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CouponListItemView_ extends CouponListItemView implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    /**
     * Set on the first onFinishInflate so the layout is inflated and the fields bound only once;
     * any later call only reaches the base implementation.
     */
    private boolean injected = false;

    public CouponListItemView_(Context context) {
        super(context);
        registerViewNotifier();
    }

    public static CouponListItemView create(Context context) {
        CouponListItemView_ view = new CouponListItemView_(context);
        view.onFinishInflate();
        return view;
    }

    @Override
    public void onFinishInflate() {
        if (!injected) {
            injected = true;
            // Inflating with this as the root makes the layout's views children of this view,
            // which internalFindViewById searches; the notify must come after this step, or every
            // lookup would return null.
            inflate(getContext(), R.layout.view_coupon_item, this);
            viewNotifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void registerViewNotifier() {
        // register with this view's own notifier, then restore the previous one
        final OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public CouponListItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        registerViewNotifier();
    }

    /**
     * The cast to T is unchecked, so asking for the wrong view type fails with ClassCastException
     * where the result is used, not here.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    public static CouponListItemView create(Context context, AttributeSet attrs) {
        CouponListItemView_ view = new CouponListItemView_(context, attrs);
        view.onFinishInflate();
        return view;
    }

    public CouponListItemView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        registerViewNotifier();
    }

    public static CouponListItemView create(Context context, AttributeSet attrs, int defStyleAttr) {
        CouponListItemView_ view = new CouponListItemView_(context, attrs, defStyleAttr);
        view.onFinishInflate();
        return view;
    }

    public static CouponListItemView create(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        CouponListItemView_ view = new CouponListItemView_(context, attrs, defStyleAttr, defStyleRes);
        view.onFinishInflate();
        return view;
    }

    public CouponListItemView_(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        registerViewNotifier();
    }

    /**
     * Runs from notifyViewChanged right after inflation; an id missing from the layout leaves its
     * field null, and the cast of null succeeds.
     */
    @Override
    public void onViewChanged(HasViews finder) {
        moneyView = (TextView) finder.internalFindViewById(R.id.money);
        minAmountView = (TextView) finder.internalFindViewById(R.id.min_goods_amount);
        statusView = (TextView) finder.internalFindViewById(R.id.status);
        nameView = (TextView) finder.internalFindViewById(R.id.name);
        expireView = (TextView) finder.internalFindViewById(R.id.expireTime);
        leftView = finder.internalFindViewById(R.id.leftView);
    }
}
