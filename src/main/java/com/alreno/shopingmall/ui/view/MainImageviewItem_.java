/*
 * Subclass that inflates view_main_banner_item into itself, binds imageView by id and then calls
 * afterViews. Each constructor registers the instance with its own OnViewChangedNotifier. The
 * first onFinishInflate inflates and fires that notifier, which runs onViewChanged. The create
 * methods construct an instance in code and call onFinishInflate directly, because no XML inflater
 * will do so.
 */
package com.alreno.shopingmall.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.alreno.shopingmall.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MainImageviewItem_ extends MainImageviewItem
    implements HasViews, OnViewChangedListener {


    public MainImageviewItem_(Context context) {
        super(context);
        init();
    }

    /**
     * Keeps repeated onFinishInflate calls from inflating the layout again.
     */
    private boolean alreadyInflated = false;

    /**
     * Created after the super constructor returns, so init() can register with it.
     */
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated) {
            alreadyInflated = true;
            inflate(getContext(), R.layout.view_main_banner_item, this);
            injector.notifyViewChanged((HasViews) this);
        }
        super.onFinishInflate();
    }

    /**
     * The global notifier is replaced only while this listener registers, then restored, so other
     * views keep their own registrations.
     */
    private void init() {
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(injector);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        OnViewChangedNotifier.replaceNotifier(previous);
    }

    /**
     * Like the other create overloads, this returns an instance that is already inflated and
     * bound.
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
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // The field imageView is bound from the layout id R.id.image.
        this.imageView = (ImageView) finder.internalFindViewById(R.id.image);
        // afterViews is called only after the field is set, so code there can use imageView.
        afterViews();
    }
}
