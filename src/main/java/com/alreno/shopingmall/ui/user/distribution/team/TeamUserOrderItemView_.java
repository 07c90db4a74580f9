/*
 * Concrete form of the commission record row view, used for both list rows and the list header.
 * Construction registers the view with its own notifier. Inflating the row layout fires that
 * notifier, which fills the four text fields. The create factories call onFinishInflate
 * themselves, so a view built in code is filled in before it is returned. A view inflated from XML
 * gets the same call from the framework.
 */
package com.alreno.shopingmall.ui.user.distribution.team;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alreno.shopingmall.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TeamUserOrderItemView_
        extends TeamUserOrderItemView
        implements HasViews, OnViewChangedListener {

    /**
     * Guards against inflating twice, since create calls onFinishInflate directly and the
     * framework also calls it after XML inflation.
     */
    private boolean inflated = false;
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public TeamUserOrderItemView_(Context context) {
        super(context);
        init();
    }

    public TeamUserOrderItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TeamUserOrderItemView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public static TeamUserOrderItemView create(Context context) {
        TeamUserOrderItemView_ view = new TeamUserOrderItemView_(context);
        // Triggers layout inflation and field lookup at once, because the constructor alone leaves
        // the text fields null.
        view.onFinishInflate();
        return view;
    }

    public static TeamUserOrderItemView create(Context context, AttributeSet attrs) {
        TeamUserOrderItemView_ view = new TeamUserOrderItemView_(context, attrs);
        view.onFinishInflate();
        return view;
    }

    public static TeamUserOrderItemView create(Context context, AttributeSet attrs, int defStyleAttr) {
        TeamUserOrderItemView_ view = new TeamUserOrderItemView_(context, attrs, defStyleAttr);
        view.onFinishInflate();
        return view;
    }

    @Override
    public void onFinishInflate() {
        // Only the first call inflates and fills the fields; a second call skips to the
        // superclass, so the children are never added twice.
        if (!inflated) {
            inflated = true;
            LinearLayout.inflate(getContext(), R.layout.view_team_user_order_item, this);
            injector.notifyViewChanged((HasViews) this);
        }
        super.onFinishInflate();
    }

    private void init() {
        // Swaps this view's notifier in as the current one just long enough to register the view
        // on it, then restores the previous notifier, so a view being built does not change a
        // notifier that is already in use.
        OnViewChangedNotifier previousBridge = OnViewChangedNotifier.replaceNotifier(injector);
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
        // Runs once the layout is inflated; the ids must exist in view_team_user_order_item, or
        // the fields stay null.
        firstText = (TextView) finder.internalFindViewById(R.id.orderNumber);
        secondText = (TextView) finder.internalFindViewById(R.id.totalPrice);
        thirdText = (TextView) finder.internalFindViewById(R.id.fencheng);
        fourthText = (TextView) finder.internalFindViewById(R.id.status);
    }

}
