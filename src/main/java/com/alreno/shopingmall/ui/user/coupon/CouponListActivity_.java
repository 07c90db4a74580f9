/*
 * Activity that binds CouponListActivity's views and click handler, and offers an intent builder
 * to start it. onCreate puts this activity's notifier in place and registers the activity, runs
 * the superclass, then sets activity_coupon_list. Each setContentView variant fires onViewChanged,
 * which looks up the list, empty view, code field and progress bar, wires the add button and calls
 * initList. The screen reads no extras, so the builder carries only the launch source.
 */
package com.alreno.shopingmall.ui.user.coupon;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.lanmenex.devkit.view.ClearableEditText;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CouponListActivity_ extends
        CouponListActivity implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(final int id) {
        // Searches the activity window, so nothing is found until setContentView has run.
        return (T) findViewById(id);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Swapped so registerInjector's registration reaches injector; the previous notifier is
        // restored after super.onCreate.
        final OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(injector);
        registerInjector(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousInjector);
        // Setting content after super.onCreate triggers the first onViewChanged, which binds views
        // and loads the list.
        setContentView(R.layout.activity_coupon_list);
    }

    @Override
    public void setContentView(final int layoutResID) {
        super.setContentView(layoutResID);
        // Because every variant notifies, replacing the content rebinds the views, attaches a new
        // click listener and calls initList again, queuing another list request.
        injector.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(final View view,
            final ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injector.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(final View view) {
        super.setContentView(view);
        injector.notifyViewChanged((HasViews) this);
    }

    @Override
    public void onViewChanged(final HasViews finder) {
        listView = (ListView) finder.internalFindViewById(R.id.listView);
        emptyView = (TextView) finder.internalFindViewById(R.id.tv_empty);
        couponSnEdit = (ClearableEditText) finder.internalFindViewById(R.id.couponSn);
        loadingBar = (ContentLoadingProgressBar) finder.internalFindViewById(R.id.progress);
        // The add button has no field; it is looked up only to attach CouponAddClickListener, and
        // this step is skipped when the layout lacks that id.
        View view = finder.internalFindViewById(R.id.addBtn);
        if (view != null) {
            view.setOnClickListener(new CouponAddClickListener(this));
        }
        // initList runs after all fields are assigned because it uses emptyView and loadingBar.
        initList();
    }

    private void registerInjector(final Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
    }

    public static CouponListActivityBuilder builder(final Context context) {
        return new CouponListActivityBuilder(context);
    }

    public static CouponListActivityBuilder builder(
            final android.support.v4.app.Fragment fragment) {
        return new CouponListActivityBuilder(fragment);
    }

    public static CouponListActivityBuilder builder(
            final Fragment fragment) {
        return new CouponListActivityBuilder(fragment);
    }

    public static class CouponListActivityBuilder
            extends
            ActivityIntentBuilder<CouponListActivityBuilder> {
        private android.support.v4.app.Fragment supportFragment;

        private Fragment fragment;

        public CouponListActivityBuilder(final Context context) {
            super(context, CouponListActivity_.class);
        }

        public CouponListActivityBuilder(
                final android.support.v4.app.Fragment fragment) {
            // getActivity supplies the context for the intent, so the fragment should already be
            // attached here.
            super(fragment.getActivity(), CouponListActivity_.class);
            supportFragment = fragment;
        }

        public CouponListActivityBuilder(final Fragment fragment) {
            super(fragment.getActivity(), CouponListActivity_.class);
            this.fragment = fragment;
        }

        @Override
        public PostActivityStarter startForResult(final int requestCode) {
            // The order is support fragment, then platform fragment, then the context. A context
            // that is not an Activity cannot receive a result, so it uses startActivity and
            // requestCode is dropped.
            if (supportFragment != null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else if (fragment != null) {
                fragment.startActivityForResult(
                        intent, requestCode, lastOptions);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult((Activity) context, intent,
                            requestCode, lastOptions);
                } else {
                    context.startActivity(intent, lastOptions);
                }
            }
            return new PostActivityStarter(context);
        }
    }
}
