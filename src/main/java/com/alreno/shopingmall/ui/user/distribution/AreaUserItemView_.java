/*
 * Subclass of AreaUserItemView that inflates view_area_user_item into itself and assigns the five
 * TextView fields that bind writes to. Every constructor registers the view with its own
 * OnViewChangedNotifier, swapping that notifier in only for the registration. onFinishInflate
 * inflates once, then fires the notifier so onViewChanged can look the children up. Each create
 * overload calls onFinishInflate right after construction, so a view returned by create can be
 * bound immediately; XML inflation gets that call from the framework.
 */
package com.alreno.shopingmall.ui.user.distribution;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.alreno.shopingmall.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AreaUserItemView_ extends AreaUserItemView implements HasViews, OnViewChangedListener {

    /**
     * Guards the inflate-and-bind step so a second onFinishInflate does not add the layout's
     * children a second time.
     */
    private boolean injected = false;

    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    public AreaUserItemView_(Context context) {
        super(context);
        registerViewNotifier();
    }

    public static AreaUserItemView create(Context context) {
        AreaUserItemView_ view = new AreaUserItemView_(context);
        view.onFinishInflate();
        return view;
    }

    @Override
    public void onFinishInflate() {
        if (!injected) {
            injected = true;
            // Attaches the inflated children to this view first, so the lookups triggered by the
            // following notify can find them.
            inflate(getContext(), R.layout.view_area_user_item, this);
            viewNotifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void registerViewNotifier() {
        // register with this view's own notifier, then restore the previous one
        final OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public AreaUserItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        registerViewNotifier();
    }

    /**
     * Unchecked generic cast; a mismatched type surfaces as ClassCastException at the caller's use
     * site.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    public static AreaUserItemView create(Context context, AttributeSet attrs) {
        AreaUserItemView_ view = new AreaUserItemView_(context, attrs);
        view.onFinishInflate();
        return view;
    }

    public AreaUserItemView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        registerViewNotifier();
    }

    public static AreaUserItemView create(Context context, AttributeSet attrs, int defStyleAttr) {
        AreaUserItemView_ view = new AreaUserItemView_(context, attrs, defStyleAttr);
        view.onFinishInflate();
        return view;
    }

    public static AreaUserItemView create(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        AreaUserItemView_ view = new AreaUserItemView_(context, attrs, defStyleAttr, defStyleRes);
        view.onFinishInflate();
        return view;
    }

    public AreaUserItemView_(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        registerViewNotifier();
    }

    /**
     * Called by the notifier after inflation; each field takes the child with the matching id, or
     * null if the layout lacks it, and bind would then fail on that field.
     */
    @Override
    public void onViewChanged(HasViews finder) {
        indexView = (TextView) finder.internalFindViewById(R.id.index);
        userIdView = (TextView) finder.internalFindViewById(R.id.userId);
        userNameView = (TextView) finder.internalFindViewById(R.id.userName);
        mobileView = (TextView) finder.internalFindViewById(R.id.mobile);
        registerTimeView = (TextView) finder.internalFindViewById(R.id.registerTime);
    }
}
