/*
 * Subclass that inflates the comment row layout and wires its views. Each constructor registers
 * the instance as its own view-change listener. onFinishInflate inflates the layout once and
 * notifies that listener, and onViewChanged looks up the four views by id and attaches click
 * listeners. The static build methods create an instance and call onFinishInflate directly, so the
 * views exist before setMomentComment is used.
 */
package com.alreno.shopingmall.ui.moments;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.alreno.shopingmall.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MomentCommentItemView_ extends MomentCommentItemView implements HasViews, OnViewChangedListener {
    /**
     * Guards onFinishInflate so a second call skips inflation and notification.
     */
    private boolean viewInjected = false;
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    public MomentCommentItemView_(Context context) {
        super(context);
        initialize();
    }

    /**
     * Use this factory when creating the view in code: the constructor alone does not inflate the
     * layout.
     */
    public static MomentCommentItemView build(Context context) {
        MomentCommentItemView_ instance = new MomentCommentItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void initialize() {
        // Installs this instance's notifier for a moment so the listener registration lands in it,
        // then restores whichever notifier was current.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.viewNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!this.viewInjected) {
            this.viewInjected = true;
            // Inflates into this view itself, then tells the registered listener, this instance,
            // to bind its fields.
            inflate(getContext(), R.layout.view_moment_comment_item, this);
            this.viewNotifier.notifyViewChanged((HasViews) this);
        }
        // The superclass callback runs on every call, after the one-time injection.
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Lookups go through findViewById, which returns null for ids that are not in the layout.
        return findViewById(id);
    }

    public static MomentCommentItemView build(Context context, AttributeSet attrs) {
        MomentCommentItemView_ instance = new MomentCommentItemView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public MomentCommentItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public static MomentCommentItemView build(Context context, AttributeSet attrs, int defStyleAttr) {
        MomentCommentItemView_ instance = new MomentCommentItemView_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    public static MomentCommentItemView build(Context context, AttributeSet attrs, int i, int defStyleRes) {
        MomentCommentItemView_ instance = new MomentCommentItemView_(context, attrs, i, defStyleRes);
        instance.onFinishInflate();
        return instance;
    }

    public MomentCommentItemView_(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize();
    }

    public MomentCommentItemView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.nickView = (TextView) hasViews.internalFindViewById(R.id.nick);
        this.contentView = (TextView) hasViews.internalFindViewById(R.id.content);
        this.userInfoView = hasViews.internalFindViewById(R.id.commentUserInfo);
        this.commentNickView = (TextView) hasViews.internalFindViewById(R.id.commentNick);
        // Click listeners are attached only to views the layout contains, so a missing id leaves
        // that field null with no listener.
        if (this.nickView != null) {
            this.nickView.setOnClickListener(new MomentCommentClickListener(this));
        }
        if (this.commentNickView != null) {
            this.commentNickView.setOnClickListener(new MomentCommentItemClickListener(this));
        }
    }
}
