package com.alreno.shopingmall.ui.user.distribution.team;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alreno.shopingmall.R;

/**
 * Inflates its layout and binds views on the first onFinishInflate. Create it through the build
 * methods so views made in code also get their children.
 */
public final class TeamUserGroupView_ extends TeamUserGroupView implements k.a.b.d.a_2, k.a.b.d.b_2 {

    private boolean injected = false;

    private final k.a.b.d.c_2 injector = new k.a.b.d.c_2();

    public TeamUserGroupView_(Context context) {
        super(context);
        setupInjector();
    }

    public static TeamUserGroupView build(Context context) {
        TeamUserGroupView_ view = new TeamUserGroupView_(context);
        // The constructors do not inflate; this call does, so the child views are bound before
        // bind() is used.
        view.onFinishInflate();
        return view;
    }

    @Override
    public void onFinishInflate() {
        // The flag stops a second inflate when onFinishInflate runs again after XML inflation,
        // which would add duplicate children.
        if (!injected) {
            injected = true;
            // The layout is inflated into this view itself, so its children sit directly under it.
            inflate(getContext(), R.layout.view_team_user_group_item, this);
            injector.a((k.a.b.d.a_2) this);
        }
        super.onFinishInflate();
    }

    private void setupInjector() {
        k.a.b.d.c_2 previousInjector = k.a.b.d.c_2.a(injector);
        k.a.b.d.c_2.a((k.a.b.d.b_2) this);
        k.a.b.d.c_2.a(previousInjector);
    }

    public TeamUserGroupView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupInjector();
    }

    @Override
    public <T extends View> T a(int id) {
        // The unchecked cast means a wrong view type fails only at the assigning line.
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
    public void a(k.a.b.d.a_2 finder) {
        groupName = ((TextView) finder.a(R.id.groupName));
        groupCount = ((TextView) finder.a(R.id.groupCount));
        container = ((RelativeLayout) finder.a(R.id.container));
    }
}
