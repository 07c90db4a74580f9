/*
 * Completes PlusReduceView by inflating its layout into itself, binding the number field and the
 * plus and reduce buttons, and then resetting the number to 1. Construction registers the view
 * with its own notifier; the first onFinishInflate inflates the layout and fires that notifier,
 * which calls onViewChanged to do the binding. The static build methods call onFinishInflate
 * directly, so views created in code are fully set up before they are returned.
 */
package com.alreno.shopingmall.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import com.alreno.shopingmall.R;

public final class PlusReduceView_
    extends PlusReduceView
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    /**
     * Ensures the layout is inflated and the views bound only once, even if build and the
     * framework both call onFinishInflate.
     */
    private boolean alreadyInflated_ = false;

    private final org.androidannotations.api.view.OnViewChangedNotifier internalViewInjector_ = new org.androidannotations.api.view.OnViewChangedNotifier();

    public PlusReduceView_(Context context) {
        super(context);
        init_();
    }

    public PlusReduceView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public PlusReduceView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public PlusReduceView_(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init_();
    }

    private void init_() {
        // Installs this view's notifier just long enough to register itself, then restores the
        // previous one so that registrations made by other views are unaffected.
        org.androidannotations.api.view.OnViewChangedNotifier previousViewInjector = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(internalViewInjector_);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousViewInjector);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Must come before the notifier call, because binding looks up children that exist
            // only after this inflation.
            inflate(getContext(), R.layout.view_plus_reduce, this);
            internalViewInjector_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public<T extends View> T internalFindViewById(int viewId) {
        return ((T)(findViewById(viewId)));
    }

    public static com.alreno.shopingmall.ui.view.PlusReduceView build(Context context) {
        PlusReduceView_ instance = new PlusReduceView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static com.alreno.shopingmall.ui.view.PlusReduceView build(Context context, AttributeSet attrs) {
        PlusReduceView_ instance = new PlusReduceView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static com.alreno.shopingmall.ui.view.PlusReduceView build(Context context, AttributeSet attrs, int defStyle) {
        PlusReduceView_ instance = new PlusReduceView_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    public static com.alreno.shopingmall.ui.view.PlusReduceView build(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        PlusReduceView_ instance = new PlusReduceView_(context, attrs, defStyleAttr, defStyleRes);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        // numberField must be assigned before resetNumber runs, because resetNumber writes into
        // it; a missing button is tolerated and simply gets no listener.
        numberField = ((EditText) finder.internalFindViewById(R.id.number));
        View view_reduce = finder.internalFindViewById(R.id.reduce);
        View view_plus = finder.internalFindViewById(R.id.plus);
        if (view_reduce!= null ) view_reduce.setOnClickListener(new ReduceClickListener(this));
        if (view_plus!= null ) view_plus.setOnClickListener(new PlusClickListener(this));
        resetNumber();
    }

}
