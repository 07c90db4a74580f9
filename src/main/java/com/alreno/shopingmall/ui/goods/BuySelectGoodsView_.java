/*
 * Subclass that inflates view_buy_select_goods into the BuySelectGoodsView and binds its fields
 * and close click. Each constructor registers the instance with its own notifier. The static build
 * methods construct the view and then call onFinishInflate, which inflates once and notifies that
 * notifier, so onViewChanged looks up the child views. Views created from XML reach the same path
 * because the framework calls onFinishInflate after inflating them.
 */
package com.alreno.shopingmall.ui.goods;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alreno.shopingmall.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BuySelectGoodsView_ extends BuySelectGoodsView implements HasViews, OnViewChangedListener {
    /**
     * Guards onFinishInflate so the layout is inflated and the views are bound at most once, even
     * when build() has already called it and the framework calls it again.
     */
    private boolean injected = false;
    private final OnViewChangedNotifier delegate = new OnViewChangedNotifier();

    public BuySelectGoodsView_(Context context) {
        super(context);
        registerInjector();
    }

    /**
     * The build variants create the view in code ready to use. A plain constructor call skips
     * inflation until onFinishInflate runs.
     */
    public static BuySelectGoodsView build(Context context) {
        BuySelectGoodsView_ view = new BuySelectGoodsView_(context);
        view.onFinishInflate();
        return view;
    }

    private void registerInjector() {
        // Swapping in this view's delegate before registering makes the listener land on it rather
        // than on a notifier used by another object under construction. The previous notifier is
        // restored right after.
        OnViewChangedNotifier delegate = OnViewChangedNotifier
                .replaceNotifier(this.delegate);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(delegate);

    }

    @Override
    public void onFinishInflate() {
        if (!injected) {
            injected = true;
            // Inflating with this as root attaches the layout's children directly to this
            // LinearLayout.
            inflate(getContext(), R.layout.view_buy_select_goods, this);
            delegate.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T internalFindViewById(int viewId)
    {
        // Searches this view's own hierarchy, so it finds children only after inflation.
        return (T)findViewById(viewId);
    }

    public static BuySelectGoodsView build(android.content.Context context, AttributeSet attrs) {
        BuySelectGoodsView_ view = new BuySelectGoodsView_(context, attrs);
        view.onFinishInflate();
        return view;
    }

    public BuySelectGoodsView_(android.content.Context context, AttributeSet attrs) {
        super(context, attrs);
    
        registerInjector();
    }

    public static BuySelectGoodsView build(android.content.Context context, AttributeSet attrs, int defStyleAttr) {
        BuySelectGoodsView_ view = new BuySelectGoodsView_(context, attrs, defStyleAttr);
        view.onFinishInflate();
        return view;
    }

    public static BuySelectGoodsView build(android.content.Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        BuySelectGoodsView_ view = new BuySelectGoodsView_(context, attrs, defStyleAttr, defStyleRes);
        view.onFinishInflate();
        return view;
    }

    public BuySelectGoodsView_(android.content.Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    
        registerInjector();
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // The layout ids differ from the field names: goodsThumb, goodsName, goodsPrice and stock
        // map to thumbnail, nameView, priceView and stockView.
        thumbnail = (ImageView) finder.internalFindViewById(R.id.goodsThumb);
        nameView = (TextView) finder.internalFindViewById(R.id.goodsName);
        priceView = (TextView) finder.internalFindViewById(R.id.goodsPrice);
        stockView = (TextView) finder.internalFindViewById(R.id.stock);
        View view;
        view = finder.internalFindViewById(R.id.close);
        // The click listener is attached only if R.id.close exists in the layout.
        if (view != null) {
            view.setOnClickListener(new BuySelectClickListener(this));
        }
    }

    public BuySelectGoodsView_(android.content.Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    
        registerInjector();
    }

}
