/*
 * Subclass of AreaUserActivity that binds its view fields and then runs init. onCreate registers
 * this activity on its own OnViewChangedNotifier. Each of the three setContentView overrides fires
 * that notifier, and onViewChanged then looks up the four views and calls init. The nested builder
 * makes an Intent for this class from a Context, a platform Fragment or a support Fragment, and
 * starts it, for a result when asked.
 */
package com.alreno.shopingmall.ui.user.distribution;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.alreno.shopingmall.R;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AreaUserActivity_ extends AreaUserActivity implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The notifier is swapped in only around registration and super.onCreate, then restored
        // before setContentView, so listeners registered in this window go to viewNotifier and not
        // to the previously current notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        registerViewNotifier(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This setContentView triggers onViewChanged, which binds the fields and then calls
        // init.
        setContentView(R.layout.activity_area_user);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView overload rebinds the fields and reruns init, adding
        // another header and a new pager each time.
        viewNotifier.notifyViewChanged(this);
    }

    /**
     * Registers with whatever notifier is current, so it must run only inside the swap onCreate
     * sets up, or this activity would be notified by the wrong notifier.
     */
    private void registerViewNotifier(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public static AreaUserActivityBuilder builder(Context context) {
        return new AreaUserActivityBuilder(context);
    }

    @Override
    public void setContentView(View viewx, ViewGroup.LayoutParams params) {
        super.setContentView(viewx, params);
        viewNotifier.notifyViewChanged(this);
    }

    public static AreaUserActivityBuilder builder(android.app.Fragment fragment) {
        return new AreaUserActivityBuilder(fragment);
    }

    public static AreaUserActivityBuilder builder(android.support.v4.app.Fragment fragment) {
        return new AreaUserActivityBuilder(fragment);
    }

    @Override
    public void setContentView(View viewx) {
        super.setContentView(viewx);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        totalUserView = (TextView) finder.internalFindViewById(R.id.totalUser);
        newUserView = (TextView) finder.internalFindViewById(R.id.newUser);
        // The list field is bound to the view with id rlv_orders, not an id that matches its name.
        listView = (PullToRefreshListView) finder.internalFindViewById(R.id.rlv_orders);
        progressBar = (ContentLoadingProgressBar) finder.internalFindViewById(R.id.progress);

        // init must run after all fields are assigned, because it uses listView
        // immediately.
        init();
    }

    public static class AreaUserActivityBuilder extends ActivityIntentBuilder<AreaUserActivityBuilder> {

        private android.app.Fragment fragment;

        private android.support.v4.app.Fragment supportFragment;

        public AreaUserActivityBuilder(Context context) {
            super(context, AreaUserActivity_.class);
        }

        /**
         * Picks how to start, in this order: support Fragment, platform Fragment, an Activity
         * context, then any other Context. The last path drops requestCode, so no result comes
         * back when the builder was made from, for example, an application context. The support
         * Fragment path passes no lastOptions.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (supportFragment != null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode, lastOptions);
            } else if (context instanceof Activity) {
                Activity activity = (Activity) context;
                ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
            return new PostActivityStarter(context);
        }

        public AreaUserActivityBuilder(android.app.Fragment fragment) {
            // getActivity() is read here, so the fragment must already be attached for the builder
            // to get a non-null context; the fragment is kept so startForResult launches through
            // it.
            super(fragment.getActivity(), AreaUserActivity_.class);
            this.fragment = fragment;
        }

        public AreaUserActivityBuilder(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), AreaUserActivity_.class);
            this.supportFragment = fragment;
        }
    }
}
