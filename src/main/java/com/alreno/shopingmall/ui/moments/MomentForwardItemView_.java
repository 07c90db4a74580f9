/*
 * Subclass that inflates view_moment_item_forward into the view, looks up its children and wires
 * the header clicks. Each constructor registers the view on its own OnViewChangedNotifier.
 * onFinishInflate then inflates once and fires that notifier, which calls onViewChanged to assign
 * the fields and finally afterViews. The static build methods are the way to get a ready instance
 * in code, since they run onFinishInflate right after construction.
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

public final class MomentForwardItemView_
    extends MomentForwardItemView
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards against inflating twice: build calls onFinishInflate directly, and the framework may
     * call it again when the view is created from XML.
     */
    private boolean initialized = false;
    private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

    public MomentForwardItemView_(Context context) {
        super(context);
        initBinder();
    }

    public MomentForwardItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinder();
    }

    public MomentForwardItemView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initBinder();
    }

    public MomentForwardItemView_(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initBinder();
    }
    
    @Override
    public void onViewChanged(HasViews finder) {
        // The fields take the ids avatar, nick, publishTime, content and container; an id missing
        // from the layout leaves its field null.
        this.avatarView = ((ImageView) finder.internalFindViewById(R.id.avatar));
        this.nickView = ((TextView) finder.internalFindViewById(R.id.nick));
        publishTimeView = ((TextView) finder.internalFindViewById(R.id.publishTime));
        contentView = ((TextView) finder.internalFindViewById(R.id.content));
        containerView = ((LinearLayout) finder.internalFindViewById(R.id.container));
        // Listeners are attached only to views that exist in the layout, so a layout without the
        // avatar or nick does not crash here.
        if (avatarView != null) {
            avatarView.setOnClickListener(new MomentForwardItemViewClickListener(this));
        }
        if (nickView != null) {
            nickView.setOnClickListener(new MomentForwardBindClickListener(this));
        }
        // Runs last, so afterViews sees every field already assigned.
        afterViews();
    }

    private void initBinder() {
        // Swaps this view's notifier in as the current one so that the registration lands on it,
        // then restores the previous notifier so that other views being built keep theirs.
        OnViewChangedNotifier viewBinder = OnViewChangedNotifier.replaceNotifier(this.viewBinder);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(viewBinder);
    }

    @Override
    public void onFinishInflate() {
        if (!initialized) {
            initialized = true;
            inflate(getContext(), R.layout.view_moment_item_forward, this);
            viewBinder.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Gives the notifier access to the children through the ordinary findViewById.
        return findViewById(id);
    }

    public static MomentForwardItemView build(Context context, AttributeSet attrs, int defStyle) {
        MomentForwardItemView_ view_ = new MomentForwardItemView_(context, attrs, defStyle);
        // Calling onFinishInflate here is what inflates the layout; an instance made with new and
        // never finished would have null fields.
        view_.onFinishInflate();
        return view_;
    }

    public static MomentForwardItemView build(Context context, AttributeSet attrs) {
        MomentForwardItemView_ view_ = new MomentForwardItemView_(context, attrs);
        view_.onFinishInflate();
        return view_;
    }

    public static MomentForwardItemView build(Context context) {
        MomentForwardItemView_ view_ = new MomentForwardItemView_(context);
        view_.onFinishInflate();
        return view_;
    }

    public static MomentForwardItemView build(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        MomentForwardItemView_ view_ = new MomentForwardItemView_(context, attrs, defStyleAttr, defStyleRes);
        view_.onFinishInflate();
        return view_;
    }

}
