/*
 * Gives PopupAddMomentsView its children and click wiring. Each constructor registers the view on
 * its own notifier. onFinishInflate inflates view_popup_add_moments into the view once and fires
 * that notifier, which calls onViewChanged to look up the photos, videos and article children and
 * attach a listener to each one found. The build() factories construct the view and call
 * onFinishInflate right away, so their result is fully wired, while a bare constructor leaves the
 * view empty until onFinishInflate runs.
 */
package com.alreno.shopingmall.ui.moments;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.alreno.shopingmall.R;

public final class PopupAddMomentsView_ extends PopupAddMomentsView
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    /**
     * Becomes true on the first onFinishInflate, so later calls skip inflation and the
     * notification that rebinds listeners.
     */
    private boolean inflated = false;
    /**
     * registerNotifier adds this view to this notifier, and onFinishInflate fires it once the
     * layout is in place.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier notifier = new org.androidannotations.api.view.OnViewChangedNotifier();

    public PopupAddMomentsView_(Context context)
    {
        super(context);
        registerNotifier();
    }

    /**
     * Factory that returns a ready view by constructing it and calling onFinishInflate at once.
     */
    public static PopupAddMomentsView build(Context context)
    {
        PopupAddMomentsView_ popupaddmomentsview_ = new PopupAddMomentsView_(context);
        popupaddmomentsview_.onFinishInflate();
        return popupaddmomentsview_;
    }

    // Swaps in this view's notifier while registering, then restores the previous one.
    private void registerNotifier()
    {
        org.androidannotations.api.view.OnViewChangedNotifier viewinjector = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(notifier);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewinjector);
    }

    @Override
    public void onFinishInflate()
    {
        if(!inflated)
        {
            inflated = true;
            // Passing this view as the root attaches the inflated children directly beneath it.
            LinearLayout.inflate(getContext(), R.layout.view_popup_add_moments, this);
            // Fired after inflation so that the id lookups in onViewChanged find the new children.
            notifier.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
        }
        // The superclass hook runs on every call, even when inflation was skipped.
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T internalFindViewById(int i)
    {
        return findViewById(i);
    }

    public PopupAddMomentsView_(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
        registerNotifier();
    }

    /**
     * Same as build(Context), with the attributes passed on to the matching constructor.
     */
    public static PopupAddMomentsView build(Context context, AttributeSet attributeset)
    {
        PopupAddMomentsView_ popupaddmomentsview_ = new PopupAddMomentsView_(context, attributeset);
        popupaddmomentsview_.onFinishInflate();
        return popupaddmomentsview_;
    }

    public PopupAddMomentsView_(Context context, AttributeSet attributeset, int i)
    {
        super(context, attributeset, i);
        registerNotifier();
    }

    public static PopupAddMomentsView build(Context context, AttributeSet attributeset, int i)
    {
        PopupAddMomentsView_ popupaddmomentsview_ = new PopupAddMomentsView_(context, attributeset, i);
        popupaddmomentsview_.onFinishInflate();
        return popupaddmomentsview_;
    }

    public static PopupAddMomentsView build(Context context, AttributeSet attributeset, int i, int j)
    {
        PopupAddMomentsView_ popupaddmomentsview_ = new PopupAddMomentsView_(context, attributeset, i, j);
        popupaddmomentsview_.onFinishInflate();
        return popupaddmomentsview_;
    }

    public PopupAddMomentsView_(Context context, AttributeSet attributeset, int i, int j)
    {
        super(context, attributeset, i, j);
        registerNotifier();
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder)
    {
        // All three lookups happen first, and each listener is attached only if its view exists,
        // so a layout that lacks one id still gets the other two wired.
        View view = finder.internalFindViewById(R.id.photos);
        View view1 = finder.internalFindViewById(R.id.videos);
        View view2 = finder.internalFindViewById(R.id.article);
        // Clicks on photos reach onPhotoClick through PhotosClickListener; videos and article each
        // get their own listener class, also built with this view.
        if(view != null)
            view.setOnClickListener(new PhotosClickListener(this));
        if(view1 != null)
            view1.setOnClickListener(new PopupAddMomentsSubmitListener(this));
        if(view2 != null)
            view2.setOnClickListener(new PopupAddMomentsCancelListener(this));
    }
}
