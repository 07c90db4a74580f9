/*
 * Subclass of the team member order screen that binds its views and reads its extra. It is also
 * the class the builder starts. onCreate makes this activity's notifier current while extras are
 * read and the listener is registered. setContentView then fires that notifier. onViewChanged
 * looks up the three views and calls init, which starts the first page load. The builder puts the
 * User under the same key that restoreExtras reads. So user is already set when the views are
 * bound, and init's first request needs that.
 */
package com.alreno.shopingmall.ui.user.distribution.team;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.alreno.shopingmall.R;
import com.alreno.shopingmall.model.User;

import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TeamUserOrderListActivity_ extends TeamUserOrderListActivity
        implements HasViews, OnViewChangedListener {

    /**
     * Key shared by the builder's user method and restoreExtras; both must use the same string or
     * user stays null.
     */
    public static final String EXTRA_USER = "user";
    private final OnViewChangedNotifier bridge = new OnViewChangedNotifier();

    private void restoreExtras() {
        Bundle extras_ = getIntent().getExtras();
        // An intent without extras, or without this key, leaves user as it was, which is null on a
        // fresh launch.
        if (extras_!= null) {
            if (extras_.containsKey(EXTRA_USER)) {
                user = (User) extras_.getSerializable(EXTRA_USER);
            }
        }
    }

    @Override
    @SuppressWarnings({"unchecked" })
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The notifier is current only while extras are read and the listener is registered.
        // Because initFromBundle runs before setContentView, user is filled in before
        // onViewChanged and init start the first request built from it.
        OnViewChangedNotifier previousBridge = OnViewChangedNotifier.replaceNotifier(bridge);
        initFromBundle(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousBridge);
        // This runs after onCreate, and every setContentView overload binds the views. That
        // binding calls init, so the first load starts here.
        setContentView(R.layout.activity_team_user_order_list);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        bridge.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setIntent(Intent intent) {
        super.setIntent(intent);
        // Reads the extras again so that a new intent set on the activity replaces user.
        restoreExtras();
    }

    private void initFromBundle(Bundle bundle) {
        // Registers this activity on the notifier made current in onCreate, so the later
        // setContentView call reaches onViewChanged.
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        restoreExtras();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        bridge.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        bridge.notifyViewChanged((HasViews) this);
    }

    public static TeamUserOrderListActivityBuilder builder(Context context) {
        return new TeamUserOrderListActivityBuilder(context);
    }

    public static TeamUserOrderListActivityBuilder builder(Fragment fragment) {
        return new TeamUserOrderListActivityBuilder(fragment);
    }

    public static TeamUserOrderListActivityBuilder builder(android.support.v4.app.Fragment fragment) {
        return new TeamUserOrderListActivityBuilder(fragment);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        orderListView = (PullToRefreshListView) finder.internalFindViewById(R.id.rlv_orders);
        emptyView = (TextView) finder.internalFindViewById(R.id.tv_empty);
        progressBar = (ContentLoadingProgressBar) finder.internalFindViewById(R.id.progress);
        // All three views must be assigned first, because init uses orderListView and
        // emptyView at once.
        init();
    }

    public static class TeamUserOrderListActivityBuilder
            extends org.androidannotations.api.builder.ActivityIntentBuilder<TeamUserOrderListActivityBuilder> {

        private Fragment fragment;
        private android.support.v4.app.Fragment supportFragment;

        public TeamUserOrderListActivityBuilder(Context context) {
            super(context, TeamUserOrderListActivity_.class);
        }

        public TeamUserOrderListActivityBuilder(Fragment fragment) {
            super(fragment.getActivity(), TeamUserOrderListActivity_.class);
            this.fragment = fragment;
        }

        public TeamUserOrderListActivityBuilder(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), TeamUserOrderListActivity_.class);
            supportFragment = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Picks where to start from: a support fragment first, then a platform fragment, then
            // an Activity context. The first two deliver the result to that fragment, and only the
            // Activity path passes the request code to the activity.
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                if (fragment!= null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        // A context that is not an Activity cannot receive a result, so the
                        // request code is dropped and the screen is just started.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

        public TeamUserOrderListActivityBuilder user(User user) {
            // The User goes into the intent under EXTRA_USER, and restoreExtras reads it back with
            // getSerializable.
            return super.extra(EXTRA_USER, user);
        }
    }
}
