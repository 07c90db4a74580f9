/*
 * Completes ViewMainPop by inflating its pop-up layout into itself and binding the image view and
 * progress bar that showImage uses. Construction registers the view with its own notifier; the
 * first onFinishInflate inflates the layout and fires that notifier, which calls onViewChanged to
 * look up the children. The build methods call onFinishInflate themselves, so a view made in code
 * can call showImage straight away.
 */
package com.alreno.shopingmall.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.alreno.shopingmall.R;

public final class ViewMainPop_
    extends ViewMainPop
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    /**
     * Keeps inflation and binding to a single run, even if both build and the framework call
     * onFinishInflate.
     */
    private boolean alreadyInflated_ = false;

    private final org.androidannotations.api.view.OnViewChangedNotifier internalViewInjector_ = new org.androidannotations.api.view.OnViewChangedNotifier();

    public ViewMainPop_(Context context) {
        super(context);
        init_();
    }

    public ViewMainPop_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public ViewMainPop_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    public ViewMainPop_(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init_();
    }

    private void init_() {
        // Swaps in this view's notifier only while registering, then puts the previous one back so
        // that other views' setups are not affected.
        org.androidannotations.api.view.OnViewChangedNotifier previousViewInjector = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(internalViewInjector_);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousViewInjector);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Inflation must come before the notifier call, because the bound children exist only
            // after it.
            inflate(getContext(), R.layout.view_main_pop_dialog, this);
            internalViewInjector_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public<T extends View> T internalFindViewById(int viewId) {
        // The cast is unchecked, so a wrong expected type fails with a ClassCastException at the
        // caller's assignment, as in onViewChanged.
        return ((T)(findViewById(viewId)));
    }

    public static com.alreno.shopingmall.ui.view.ViewMainPop build(Context context) {
        ViewMainPop_ instance = new ViewMainPop_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static com.alreno.shopingmall.ui.view.ViewMainPop build(Context context, AttributeSet attrs) {
        ViewMainPop_ instance = new ViewMainPop_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static com.alreno.shopingmall.ui.view.ViewMainPop build(Context context, AttributeSet attrs, int defStyleAttr) {
        ViewMainPop_ instance = new ViewMainPop_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    public static com.alreno.shopingmall.ui.view.ViewMainPop build(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        ViewMainPop_ instance = new ViewMainPop_(context, attrs, defStyleAttr, defStyleRes);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        // A lookup returns null when the layout has no view with that id.
        imageView = ((ImageView) finder.internalFindViewById(R.id.imageView));
        progress = ((ProgressBar) finder.internalFindViewById(R.id.progress));
    }

}
