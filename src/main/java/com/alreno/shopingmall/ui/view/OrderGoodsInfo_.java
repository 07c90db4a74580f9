/*
 * Subclass that inflates view_order_goods_info into this RelativeLayout and binds thumbView,
 * priceView, nameView and countView by id. Every constructor registers the instance with an
 * OnViewChangedNotifier it owns. The first onFinishInflate inflates the layout and fires that
 * notifier, which calls onViewChanged to do the lookups. The static create methods build the view
 * in code and call onFinishInflate themselves, so the children are bound before the view is
 * returned.
 */
package com.alreno.shopingmall.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alreno.shopingmall.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OrderGoodsInfo_ extends OrderGoodsInfo
    implements HasViews, OnViewChangedListener {


    public OrderGoodsInfo_(Context context) {
        super(context);
        init();
    }

    /**
     * Stops a second onFinishInflate call from inflating the layout again.
     */
    private boolean alreadyInflated = false;

    /**
     * Exists before init() runs because field initializers run right after the super constructor.
     */
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated) {
            alreadyInflated = true;
            inflate(getContext(), R.layout.view_order_goods_info, this);
            injector.notifyViewChanged((HasViews) this);
        }
        super.onFinishInflate();
    }

    /**
     * Makes this instance's notifier current only while registering, then restores the previous
     * one, so the registration lands on this view alone.
     */
    private void init() {
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(injector);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        OnViewChangedNotifier.replaceNotifier(previous);
    }

    /**
     * The create overloads mirror the four constructors. Each one calls onFinishInflate to inflate
     * and bind before returning.
     */
    public static OrderGoodsInfo create(Context context) {
        OrderGoodsInfo_ instance  = new OrderGoodsInfo_(context);
        instance.onFinishInflate();
        return instance;
    }

    public OrderGoodsInfo_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public static OrderGoodsInfo create(Context context, AttributeSet attrs) {
        OrderGoodsInfo_ instance  = new OrderGoodsInfo_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public OrderGoodsInfo_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public static OrderGoodsInfo create(Context context, AttributeSet attrs, int defStyleAttr) {
        OrderGoodsInfo_ instance  = new OrderGoodsInfo_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    public OrderGoodsInfo_(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public static OrderGoodsInfo create(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        OrderGoodsInfo_ instance  = new OrderGoodsInfo_(context, attrs, defStyleAttr, defStyleRes);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    /**
     * The field names differ from the layout ids: thumbView is orderThumb, priceView is
     * goodsPrice, nameView is goodsName and countView is count.
     */
    @Override
    public void onViewChanged(HasViews finder) {
        this.thumbView = (ImageView) finder.internalFindViewById(R.id.orderThumb);
        this.priceView = (TextView) finder.internalFindViewById(R.id.goodsPrice);
        this.nameView = (TextView) finder.internalFindViewById(R.id.goodsName);
        this.countView = (TextView) finder.internalFindViewById(R.id.count);
    }
}
