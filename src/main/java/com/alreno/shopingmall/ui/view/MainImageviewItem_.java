package com.alreno.shopingmall.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.alreno.shopingmall.R;

import k.a.b.d.a_2;
import k.a.b.d.b_2;
import k.a.b.d.c_2;

/**
 * Inflates view_main_banner_item into this view, then runs afterViews.
 */
public final class MainImageviewItem_ extends MainImageviewItem
    implements a_2, b_2 {


    public MainImageviewItem_(Context context) {
        super(context);
        init();
    }

    /**
     * Keeps create() and the framework's own onFinishInflate call from inflating the layout twice.
     */
    private boolean alreadyInflated = false;

    private final c_2 injector = new c_2();

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated) {
            alreadyInflated = true;
            inflate(getContext(), R.layout.view_main_banner_item, this);
            injector.a((a_2) this);
        }
        super.onFinishInflate();
    }

    /**
     * The earlier value returned by the first call is restored by the last, around this view's
     * registration.
     */
    private void init() {
        c_2 previous = c_2.a(injector);
        c_2.a((b_2) this);
        c_2.a(previous);
    }

    /**
     * Use this in code; the constructor alone does not inflate, so imageView stays null.
     */
    public static MainImageviewItem create(Context context) {
        MainImageviewItem_ instance  = new MainImageviewItem_(context);
        instance.onFinishInflate();
        return instance;
    }

    public MainImageviewItem_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public static MainImageviewItem create(Context context, AttributeSet attrs) {
        MainImageviewItem_ instance  = new MainImageviewItem_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public MainImageviewItem_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public static MainImageviewItem create(Context context, AttributeSet attrs, int defStyleAttr) {
        MainImageviewItem_ instance  = new MainImageviewItem_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    public MainImageviewItem_(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public static MainImageviewItem create(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        MainImageviewItem_ instance  = new MainImageviewItem_(context, attrs, defStyleAttr, defStyleRes);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public <T extends View> T a(int id) {
        // Unchecked cast; a mismatched expected type throws ClassCastException.
        return (T) findViewById(id);
    }

    @Override
    public void a(a_2 finder) {
        this.imageView = (ImageView) finder.a(R.id.image);
        // Runs after the assignment so afterViews can rely on imageView.
        afterViews();
    }
}
