/*
 * Inflates the navigation layout into itself and looks up the avatar, the bubble and seven entry
 * views. It then wires the avatar and each entry to a listener that calls the matching handler.
 * Each of the four build overloads mirrors a constructor: the constructor registers this instance
 * with its own notifier, and the explicit onFinishInflate call inflates the layout once and fires
 * onViewChanged. Binding ends by calling onAfterViews, so the avatar and bubble are filled as soon
 * as the panel is built.
 */
package com.alreno.shopingmall.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alreno.shopingmall.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NavigationView_
    extends NavigationView
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewHolder = new OnViewChangedNotifier();

    /**
     * Set before inflating so repeated onFinishInflate calls add the layout only once, while
     * super.onFinishInflate still runs every time.
     */
    private boolean inflated = false;

    public NavigationView_(Context context) {
        super(context);
        injectViews();
    }

    public static NavigationView build(Context context) {
        NavigationView_ instance = new NavigationView_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void injectViews() {
        // Makes this instance's notifier current only while registering, then restores the
        // previous one so other views keep their own listeners.
        OnViewChangedNotifier beforeInjectViewHolder = OnViewChangedNotifier.replaceNotifier(viewHolder);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(beforeInjectViewHolder);
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.view_navigation, this);
            viewHolder.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, so the caller's expected type must match the view that is found,
        // or a ClassCastException surfaces at the assignment.
        return ((T)(findViewById(id)));
    }

    public static NavigationView build(Context context, AttributeSet attrs) {
        NavigationView_ instance = new NavigationView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * When the view is inflated from XML, the framework calls onFinishInflate itself, so the
     * layout is filled without going through build.
     */
    public NavigationView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        injectViews();
    }

    public static NavigationView build(Context context, AttributeSet attrs, int defStyleAttr) {
        NavigationView_ instance = new NavigationView_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    public static NavigationView build(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        NavigationView_ instance = new NavigationView_(context, attrs, defStyleAttr, defStyleRes);
        instance.onFinishInflate();
        return instance;
    }

    public NavigationView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        injectViews();
    }

    public NavigationView_(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        injectViews();
    }

    @Override
    public void onViewChanged(HasViews finder) {
        avatarView = ((ImageView) finder.internalFindViewById(R.id.avatar));
        bubbleView = ((TextView) finder.internalFindViewById(R.id.bubble));
        View _id_nav_message_layout = finder.internalFindViewById(R.id.nav_message_layout);
        View _id_nav_category = finder.internalFindViewById(R.id.nav_category);
        View _id_nav_integral = finder.internalFindViewById(R.id.nav_integral);
        View _id_nav_partner = finder.internalFindViewById(R.id.nav_partner);
        View _id_nav_game = finder.internalFindViewById(R.id.nav_game);
        View _id_nav_contact = finder.internalFindViewById(R.id.nav_contact);
        View _id_nav_setting = finder.internalFindViewById(R.id.nav_setting);
        // Only views present in the layout get listeners. Each listener forwards the click back
        // into this panel's handler, where the item-listener and login checks run.
        if (avatarView!= null) {
            avatarView.setOnClickListener(new AccountClickListener(this));
        }
        if (_id_nav_message_layout!= null) {
            _id_nav_message_layout.setOnClickListener(new MessageClickListener(this));
        }
        if (_id_nav_category!= null) {
            _id_nav_category.setOnClickListener(new CategoryClickListener(this));
        }
        if (_id_nav_integral!= null) {
            _id_nav_integral.setOnClickListener(new IntegralClickListener(this));
        }
        if (_id_nav_partner!= null) {
            _id_nav_partner.setOnClickListener(new TeamClickListener(this));
        }
        if (_id_nav_game!= null) {
            _id_nav_game.setOnClickListener(new WebClickListener(this));
        }
        if (_id_nav_contact!= null) {
            _id_nav_contact.setOnClickListener(new CustomerServiceClickListener(this));
        }
        if (_id_nav_setting!= null) {
            _id_nav_setting.setOnClickListener(new SettingClickListener(this));
        }
        // Called last so that refreshAvatar sees the bound avatar and bubble views.
        onAfterViews();
    }

}
