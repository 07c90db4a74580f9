/*
 * Adds view binding to MomentsHeaderView by inflating the header layout into the view and filling
 * in the avatar and nick fields and the selfInfo click handler. Each constructor registers the
 * view as a listener on its own notifier. onFinishInflate inflates the layout once and fires that
 * notifier, which calls onViewChanged to look up children and then run afterViews(). The build()
 * factories construct the view and call onFinishInflate at once, so their result is ready to use,
 * while a view made with a bare constructor has no children until onFinishInflate runs.
 */
package com.alreno.shopingmall.ui.moments;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alreno.shopingmall.R;

public final class MomentsHeaderView_ extends MomentsHeaderView
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    /**
     * Set on the first onFinishInflate so that later calls, from build() or from the framework
     * after XML inflation, do not add the layout's children a second time.
     */
    private boolean inflated = false;
    /**
     * registerNotifier adds this view to this notifier, and onFinishInflate fires it after
     * inflating.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier notifier = new org.androidannotations.api.view.OnViewChangedNotifier();

    public MomentsHeaderView_(Context context)
    {
        super(context);
        registerNotifier();
    }

    /**
     * Creates the view and runs onFinishInflate immediately, so the returned header already has
     * its children and bindings.
     */
    public static MomentsHeaderView build(Context context)
    {
        MomentsHeaderView_ momentsheaderview_ = new MomentsHeaderView_(context);
        momentsheaderview_.onFinishInflate();
        return momentsheaderview_;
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
            // Inflating with this view as the root attaches the layout's children directly under
            // this LinearLayout.
            LinearLayout.inflate(getContext(), R.layout.view_moments_header, this);
            // Fired only after inflation because onViewChanged finds children by id; firing any
            // earlier would leave avatar and nick null.
            notifier.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
        }
        // The superclass hook runs on every call, including repeat calls that skip inflation.
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T internalFindViewById(int i)
    {
        return findViewById(i);
    }

    /**
     * Same as build(Context), but passes the attributes on to the matching constructor.
     */
    public static MomentsHeaderView build(Context context, AttributeSet attributeset)
    {
        MomentsHeaderView_ momentsheaderview_ = new MomentsHeaderView_(context, attributeset);
        momentsheaderview_.onFinishInflate();
        return momentsheaderview_;
    }

    public MomentsHeaderView_(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
        registerNotifier();
    }

    public static MomentsHeaderView build(Context context, AttributeSet attributeset, int i)
    {
        MomentsHeaderView_ momentsheaderview_ = new MomentsHeaderView_(context, attributeset, i);
        momentsheaderview_.onFinishInflate();
        return momentsheaderview_;
    }

    public static MomentsHeaderView build(Context context, AttributeSet attributeset, int i, int j)
    {
        MomentsHeaderView_ momentsheaderview_ = new MomentsHeaderView_(context, attributeset, i, j);
        momentsheaderview_.onFinishInflate();
        return momentsheaderview_;
    }

    public MomentsHeaderView_(Context context, AttributeSet attributeset, int i)
    {
        super(context, attributeset, i);
        registerNotifier();
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder)
    {
        avatar = (ImageView)finder.internalFindViewById(R.id.avatar);
        nick = (TextView)finder.internalFindViewById(R.id.nick);
        // The listener is attached only if selfInfo exists in the layout; a missing id skips it
        // instead of failing.
        View view = finder.internalFindViewById(R.id.selfInfo);
        if(view != null)
            view.setOnClickListener(new HeaderSelfInfoClickListener(this));
        // Runs last so that afterViews() sees avatar and nick already assigned.
        afterViews();
    }

    public MomentsHeaderView_(Context context, AttributeSet attributeset, int i, int j)
    {
        super(context, attributeset, i, j);
        registerNotifier();
    }
}
