/*
 * Builds a MomentItemView whose layout and child views are wired when the view finishes inflating.
 * Each constructor registers the instance with its own notifier; onFinishInflate inflates
 * view_moment_item into the view once and then fires the notifier, which calls onViewChanged to
 * look up every child, assign the fields, attach click listeners and finally run afterViews. The
 * create factories call onFinishInflate themselves, so an instance built in code has its children
 * before it is returned.
 */
package com.alreno.shopingmall.ui.moments;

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

public final class MomentItemView_
        extends MomentItemView
        implements HasViews, OnViewChangedListener {


    /**
     * Guards against inflating the layout twice when onFinishInflate is called both by a create
     * factory and by the framework, which would duplicate every child.
     */
    private boolean viewInflated = false;

    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    public MomentItemView_(Context context) {
        super(context);
        initHooks();
    }

    public static MomentItemView create(Context context) {
        MomentItemView_ instance = new MomentItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void initHooks() {
        // The global notifier is swapped in, used for registration and then restored, so this view
        // listens only on its own notifier and other components' registrations are untouched.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!viewInflated) {
            viewInflated = true;
            // Inflates into this view as the root, so the children can be found with findViewById
            // right afterwards.
            LinearLayout.inflate(getContext(), R.layout.view_moment_item, this);
            // Runs onViewChanged synchronously, before the superclass callback below.
            viewNotifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return super.findViewById(id);
    }

    public static MomentItemView create(Context context, AttributeSet attrs) {
        MomentItemView_ instance = new MomentItemView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public MomentItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHooks();
    }

    public static MomentItemView create(Context context, AttributeSet attrs, int defStyleAttr) {
        MomentItemView_ instance = new MomentItemView_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    public static MomentItemView create(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        MomentItemView_ instance = new MomentItemView_(context, attrs, defStyleAttr, defStyleRes);
        instance.onFinishInflate();
        return instance;
    }

    public MomentItemView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHooks();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Lookups return null for ids missing from the layout; the checks below skip listeners for
        // those views instead of throwing.
        avatar = (ImageView) hasViews.internalFindViewById(R.id.avatar);
        nick = (TextView) hasViews.internalFindViewById(R.id.nick);
        publishTime = (TextView) hasViews.internalFindViewById(R.id.publishTime);
        content = (TextView) hasViews.internalFindViewById(R.id.content);
        container = (LinearLayout) hasViews.internalFindViewById(R.id.container);
        fabulousCount = (TextView) hasViews.internalFindViewById(R.id.fabulousCount);
        commentContainer = (LinearLayout) hasViews.internalFindViewById(R.id.commentContainer);
        subscribe = (TextView) hasViews.internalFindViewById(R.id.subscribe);
        rewardCount = (TextView) hasViews.internalFindViewById(R.id.rewardCount);
        share = (ImageView) hasViews.internalFindViewById(R.id.share);
        // The comment button is looked up only to attach its listener; it is not kept in a field.
        View comment = hasViews.internalFindViewById(R.id.comment);
        if (fabulousCount != null) {
            fabulousCount.setOnClickListener(new FabulousCountClickListener(this));
        }
        if (comment != null) {
            comment.setOnClickListener(new CommentButtonClickListener(this));
        }
        if (share != null) {
            share.setOnClickListener(new ShareClickListener(this));
        }
        if (subscribe != null) {
            subscribe.setOnClickListener(new SubscribeClickListener(this));
        }
        if (avatar != null) {
            avatar.setOnClickListener(new AvatarClickListener(this));
        }
        if (nick != null) {
            nick.setOnClickListener(new NickClickListener(this));
        }
        if (rewardCount != null) {
            rewardCount.setOnClickListener(new RewardCountClickListener(this));
        }
        // Runs after every field is assigned and every listener is attached.
        afterViews();
    }

    public MomentItemView_(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initHooks();
    }

}
