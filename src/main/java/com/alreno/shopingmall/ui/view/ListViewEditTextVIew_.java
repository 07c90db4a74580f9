/*
 * Subclass that inflates view_editbox_item into this LinearLayout and binds titleView and editText
 * through an OnViewChangedNotifier owned by each instance. Every constructor registers the
 * instance with that notifier. The first onFinishInflate inflates the layout and fires the
 * notifier, which runs onViewChanged to look up the children. The create factories build an
 * instance in code and call onFinishInflate directly so the returned view is usable at once.
 */
package com.alreno.shopingmall.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alreno.shopingmall.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ListViewEditTextVIew_ extends ListViewEditTextVIew
    implements HasViews, OnViewChangedListener {


    public ListViewEditTextVIew_(Context context) {
        super(context);
        init();
    }

    /**
     * Set on the first onFinishInflate, so later calls skip inflating a second copy of the layout.
     */
    private boolean alreadyInflated = false;

    /**
     * Initialised right after the super constructor, before init() runs, so it is ready for
     * registration.
     */
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated) {
            alreadyInflated = true;
            inflate(getContext(), R.layout.view_editbox_item, this);
            injector.notifyViewChanged((HasViews) this);
        }
        super.onFinishInflate();
    }

    /**
     * The global current notifier is swapped for this instance's notifier during registration and
     * then restored, so the listener ends up attached only to this view's own notifier.
     */
    private void init() {
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(injector);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        OnViewChangedNotifier.replaceNotifier(previous);
    }

    /**
     * The create overloads match the constructors one for one. Each calls onFinishInflate so the
     * layout is inflated and bound before the view is returned.
     */
    public static ListViewEditTextVIew create(Context context) {
        ListViewEditTextVIew_ instance  = new ListViewEditTextVIew_(context);
        instance.onFinishInflate();
        return instance;
    }

    public ListViewEditTextVIew_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public static ListViewEditTextVIew create(Context context, AttributeSet attrs) {
        ListViewEditTextVIew_ instance  = new ListViewEditTextVIew_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public ListViewEditTextVIew_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public static ListViewEditTextVIew create(Context context, AttributeSet attrs, int defStyleAttr) {
        ListViewEditTextVIew_ instance  = new ListViewEditTextVIew_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    public ListViewEditTextVIew_(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public static ListViewEditTextVIew create(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        ListViewEditTextVIew_ instance  = new ListViewEditTextVIew_(context, attrs, defStyleAttr, defStyleRes);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // titleView is looked up under the layout id R.id.text, not an id matching the field's
        // name.
        this.titleView = (TextView) finder.internalFindViewById(R.id.text);
        this.editText = (EditText) finder.internalFindViewById(R.id.editText);
    }
}
