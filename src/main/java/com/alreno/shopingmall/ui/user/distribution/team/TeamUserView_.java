/*
 * Concrete form of the team member row view, built either through create or by XML inflation.
 * Construction registers the view with its own notifier. The first onFinishInflate inflates the
 * row layout and fires that notifier. onViewChanged then looks up the five child views and
 * attaches the click listener. The create factories call onFinishInflate themselves, so a row
 * built in code is ready to bind when it is returned.
 */
package com.alreno.shopingmall.ui.user.distribution.team;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alreno.shopingmall.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TeamUserView_
        extends TeamUserView
        implements HasViews, OnViewChangedListener {

    /**
     * Keeps a manual onFinishInflate from create, and a later framework call, from inflating the
     * layout twice.
     */
    private boolean inflated = false;
    private final OnViewChangedNotifier bridge = new OnViewChangedNotifier();

    public TeamUserView_(Context context) {
        super(context);
        init();
    }

    public TeamUserView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TeamUserView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * These four-argument overloads reach a LinearLayout constructor that exists only from
     * Lollipop (API 21) on.
     */
    public TeamUserView_(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public static TeamUserView create(Context context) {
        TeamUserView_ view = new TeamUserView_(context);
        view.onFinishInflate();
        return view;
    }

    public static TeamUserView create(Context context, AttributeSet attrs) {
        TeamUserView_ view = new TeamUserView_(context, attrs);
        view.onFinishInflate();
        return view;
    }

    public static TeamUserView create(Context context, AttributeSet attrs, int defStyleAttr) {
        TeamUserView_ view = new TeamUserView_(context, attrs, defStyleAttr);
        view.onFinishInflate();
        return view;
    }

    public static TeamUserView create(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TeamUserView_ view = new TeamUserView_(context, attrs, defStyleAttr, defStyleRes);
        view.onFinishInflate();
        return view;
    }

    @Override
    public void onFinishInflate() {
        // The first call adds the children and binds the fields; any later call goes straight to
        // the superclass.
        if (!inflated) {
            inflated = true;
            LinearLayout.inflate(getContext(), R.layout.view_team_user_item, this);
            bridge.notifyViewChanged((HasViews) this);
        }
        super.onFinishInflate();
    }

    private void init() {
        // The notifier is current only while this view registers on it, then the previous one is
        // restored, so an outer view that is still being built keeps its own notifier.
        OnViewChangedNotifier previousBridge = OnViewChangedNotifier.replaceNotifier(bridge);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        OnViewChangedNotifier.replaceNotifier(previousBridge);
    }

    @Override
    @SuppressWarnings({"unchecked" })
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        nameView = (TextView) finder.internalFindViewById(R.id.name);
        avatarView = (ImageView) finder.internalFindViewById(R.id.avatar);
        orderCountView = (TextView) finder.internalFindViewById(R.id.orderCount);
        commissionView = (TextView) finder.internalFindViewById(R.id.commission);
        registerTimeView = (TextView) finder.internalFindViewById(R.id.registerTime);
        // Attached only after the views are found, so each inflated row gets exactly one click
        // listener.
        bindClickListener();
    }

}
