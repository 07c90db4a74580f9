/*
 * Subclass that inflates view_team_user_group_item into the group view and fills its three view
 * fields. Each constructor registers this view on its own notifier. onFinishInflate inflates the
 * layout once and fires that notifier, which runs onViewChanged to look up the fields. The static
 * build methods call onFinishInflate themselves, because a view created in code does not get that
 * callback from a layout inflater.
 */
package com.alreno.shopingmall.ui.user.distribution.team;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alreno.shopingmall.R;

public final class TeamUserGroupView_ extends TeamUserGroupView implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    /**
     * Guards against inflating the layout twice if onFinishInflate is called again.
     */
    private boolean injected = false;

    private final org.androidannotations.api.view.OnViewChangedNotifier injector = new org.androidannotations.api.view.OnViewChangedNotifier();

    public TeamUserGroupView_(Context context) {
        super(context);
        setupInjector();
    }

    public static TeamUserGroupView build(Context context) {
        TeamUserGroupView_ view = new TeamUserGroupView_(context);
        view.onFinishInflate();
        return view;
    }

    @Override
    public void onFinishInflate() {
        if (!injected) {
            injected = true;
            // Passing this view as root attaches the layout's children directly to it.
            inflate(getContext(), R.layout.view_team_user_group_item, this);
            injector.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
        }
        super.onFinishInflate();
    }

    private void setupInjector() {
        // Registration goes to the current static notifier, so `injector` is made current just for
        // the call and the previous one is restored.
        org.androidannotations.api.view.OnViewChangedNotifier previousInjector = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(injector);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousInjector);
    }

    public TeamUserGroupView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupInjector();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Searches this view's own children, so it finds nothing before the layout is inflated.
        return ((T) findViewById(id));
    }

    public static TeamUserGroupView buildWithAttributes(Context context, AttributeSet attrs) {
        TeamUserGroupView_ view = new TeamUserGroupView_(context, attrs);
        view.onFinishInflate();
        return view;
    }

    public TeamUserGroupView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupInjector();
    }

    public static TeamUserGroupView buildWithStyle(Context context, AttributeSet attrs, int defStyle) {
        TeamUserGroupView_ view = new TeamUserGroupView_(context, attrs, defStyle);
        view.onFinishInflate();
        return view;
    }

    public TeamUserGroupView_(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        setupInjector();
    }

    public static TeamUserGroupView buildWithStyleRes(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        TeamUserGroupView_ view = new TeamUserGroupView_(context, attrs, defStyle, defStyleRes);
        view.onFinishInflate();
        return view;
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        // The ids groupName, groupCount and container must exist in the inflated layout, or bind
        // will hit a null field.
        groupName = ((TextView) finder.internalFindViewById(R.id.groupName));
        groupCount = ((TextView) finder.internalFindViewById(R.id.groupCount));
        container = ((RelativeLayout) finder.internalFindViewById(R.id.container));
    }
}
