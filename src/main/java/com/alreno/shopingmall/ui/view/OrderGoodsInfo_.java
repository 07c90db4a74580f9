package com.alreno.shopingmall.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alreno.shopingmall.R;

import k.a.b.d.a_2;
import k.a.b.d.b_2;
import k.a.b.d.c_2;

/**
 * Inflates view_order_goods_info into this view and assigns the four display fields.
 */
public final class OrderGoodsInfo_ extends OrderGoodsInfo
    implements a_2, b_2 {


    public OrderGoodsInfo_(Context context) {
        super(context);
        init();
    }

    /**
     * Stops a second inflation when create() has already called onFinishInflate and the framework
     * calls it again.
     */
    private boolean alreadyInflated = false;

    private final c_2 injector = new c_2();

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated) {
            alreadyInflated = true;
            inflate(getContext(), R.layout.view_order_goods_info, this);
            injector.a((a_2) this);
        }
        super.onFinishInflate();
    }

    /**
     * Whatever the first call returns is passed back by the last, so the earlier setting survives
     * this view's registration.
     */
    private void init() {
        c_2 previous = c_2.a(injector);
        c_2.a((b_2) this);
        c_2.a(previous);
    }

    /**
     * Build through create() in code; the constructors leave the fields null until onFinishInflate
     * runs.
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
    public <T extends View> T a(int id) {
        // Unchecked cast; the expected type must match the view behind the id, else
        // ClassCastException.
        return (T) findViewById(id);
    }

    @Override
    public void a(a_2 finder) {
        // Each id must exist in view_order_goods_info, or bind() hits a null field.
        this.thumbView = (ImageView) finder.a(R.id.orderThumb);
        this.priceView = (TextView) finder.a(R.id.goodsPrice);
        this.nameView = (TextView) finder.a(R.id.goodsName);
        this.countView = (TextView) finder.a(R.id.count);
    }
}
