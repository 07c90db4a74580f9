package com.alreno.shopingmall.ui.user.distribution.team;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alreno.shopingmall.R;

import k.a.b.d.a_2;
import k.a.b.d.b_2;
import k.a.b.d.c_2;

public final class TeamUserView_
        extends TeamUserView
        implements a_2, b_2 {

    private boolean inflated = false;
    private final c_2 bridge = new c_2();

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
        // The flag stops a second inflate, because create() calls this method itself and later
        // calls must not add the children again.
        if (!inflated) {
            inflated = true;
            LinearLayout.inflate(getContext(), R.layout.view_team_user_item, this);
            // Binding must follow the inflate, or the lookups by id find no children.
            bridge.a((a_2) this);
        }
        super.onFinishInflate();
    }

    private void init() {
        // The previous value is restored after registration, so the swap only lasts for this
        // constructor.
        c_2 previousBridge = c_2.a(bridge);
        c_2.a((b_2) this);
        c_2.a(previousBridge);
    }

    @Override
    @SuppressWarnings({"unchecked" })
    public <T extends View> T a(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void a(a_2 finder) {
        // All five ids must exist in view_team_user_item, or these fields stay null.
        nameView = (TextView) finder.a(R.id.name);
        avatarView = (ImageView) finder.a(R.id.avatar);
        orderCountView = (TextView) finder.a(R.id.orderCount);
        commissionView = (TextView) finder.a(R.id.commission);
        registerTimeView = (TextView) finder.a(R.id.registerTime);
        // The click listener is attached last, and it reads the user and role that bind() sets
        // later.
        bindClickListener();
    }

}
