/*
 * View that inflates view_coupon_item into itself and binds ChooseCouponListItemView's fields.
 * Each constructor registers the view with its own notifier. onFinishInflate inflates the layout
 * once, guarded by initialized, then notifies, and onViewChanged looks up the six child views. The
 * static build methods construct the view and call onFinishInflate themselves, because a view made
 * in code gets no such call from a layout inflater; create rows through build, not the bare
 * constructors.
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

public final class ChooseCouponListItemView_ extends ChooseCouponListItemView implements HasViews, OnViewChangedListener {


    /**
     * Makes onFinishInflate idempotent, so calling it more than once still adds the layout's
     * children only once.
     */
    private boolean initialized = false;
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public ChooseCouponListItemView_(final Context context) {
        super(context);
        registerInjector();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(final int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onFinishInflate() {
        if (!initialized) {
            initialized = true;
            // Using this as the root attaches the layout's views as children of this
            // RelativeLayout; only then can the id lookups in onViewChanged find them.
            inflate(getContext(), R.layout.view_coupon_item, this);
            injector.notifyViewChanged((HasViews) this);
        }
        // super runs on every call, including those where the inflate was skipped.
        super.onFinishInflate();
    }

    private void registerInjector() {
        // Registration goes to the current notifier, so injector is swapped in just for this call
        // and the previous notifier is restored right after.
        final OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(injector);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        OnViewChangedNotifier.replaceNotifier(previousInjector);
    }

    /**
     * The constructor alone leaves every child field null; calling onFinishInflate here completes
     * setup, and ChooseCouponListActivity's adapter uses this for each new row.
     */
    public static ChooseCouponListItemView build(final Context context) {
        final ChooseCouponListItemView_ chooseCouponListItemView_ = new ChooseCouponListItemView_(context);
        chooseCouponListItemView_.onFinishInflate();
        return chooseCouponListItemView_;
    }

    public ChooseCouponListItemView_(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        registerInjector();
    }

    public static ChooseCouponListItemView build(final Context context, final AttributeSet attrs) {
        final ChooseCouponListItemView_ chooseCouponListItemView_ = new ChooseCouponListItemView_(context, attrs);
        chooseCouponListItemView_.onFinishInflate();
        return chooseCouponListItemView_;
    }

    public ChooseCouponListItemView_(final Context context, final AttributeSet attrs,
            final int defStyle) {
        super(context, attrs, defStyle);
        registerInjector();
    }

    public static ChooseCouponListItemView build(final Context context, final AttributeSet attrs,
            final int defStyle) {
        final ChooseCouponListItemView_ chooseCouponListItemView_ = new ChooseCouponListItemView_(context, attrs,
                defStyle);
        chooseCouponListItemView_.onFinishInflate();
        return chooseCouponListItemView_;
    }

    public ChooseCouponListItemView_(final Context context, final AttributeSet attrs,
            final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        registerInjector();
    }

    public static ChooseCouponListItemView build(final Context context, final AttributeSet attrs,
            final int defStyleAttr, final int defStyleRes) {
        final ChooseCouponListItemView_ chooseCouponListItemView_ = new ChooseCouponListItemView_(context, attrs,
                defStyleAttr, defStyleRes);
        chooseCouponListItemView_.onFinishInflate();
        return chooseCouponListItemView_;
    }

    @Override
    public void onViewChanged(final HasViews finder) {
        // Layout ids differ from field names: money, min_goods_amount, status, name, expireTime
        // and leftView. An id absent from the layout leaves its field null.
        moneyView = (TextView) finder.internalFindViewById(R.id.money);
        minAmountView = (TextView) finder.internalFindViewById(R.id.min_goods_amount);
        statusView = (TextView) finder.internalFindViewById(R.id.status);
        nameView = (TextView) finder.internalFindViewById(R.id.name);
        expireView = (TextView) finder.internalFindViewById(R.id.expireTime);
        leftView = (View) finder.internalFindViewById(R.id.leftView);
    }
}
