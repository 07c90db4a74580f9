/*
 * Activity subclass that does the wiring for UserMomentsActivity. onCreate reads the userId extra
 * before the base onCreate, then sets the layout; each setContentView fires onViewChanged, which
 * binds listView and calls init. Results for ALLINPAY_REQUEST are routed to onAllinpayResult, and
 * the nested builder creates the start intent with the userId extra.
 */
package com.alreno.shopingmall.ui.moments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;

import com.alreno.shopingmall.R;

public final class UserMomentsActivity_
        extends UserMomentsActivity
        implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    /**
     * Extras key written by setUserId and read by readUserId.
     */
    public static final String USER_ID = "userId";
    private final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();

    public static UserMomentsActivityBuilder intent(Context context) {
        return new UserMomentsActivityBuilder(context);
    }

    public static UserMomentsActivityBuilder intent(Fragment fragment) {
        return new UserMomentsActivityBuilder(fragment);
    }

    public static UserMomentsActivityBuilder intent(android.support.v4.app.Fragment fragment) {
        return new UserMomentsActivityBuilder(fragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this instance's notifier current so injectExtras_ registers the view listener with
        // it.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so userId is already set when the base onCreate registers
        // with EventBus.
        injectExtras_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // The previous notifier is restored; notification later goes through the field, so this
        // activity is still notified.
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout triggers view binding and then init, which relies on userId
        // already being read.
        setContentView(R.layout.activity_moments);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // Every variant notifies, and onViewChanged calls init each time, so a second
        // setContentView would build a new loader and refresh again.
        onViewChangedNotifier_.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        listView = finder.internalFindViewById(R.id.listView);
        // init runs only after listView is assigned, because it builds the loader around
        // it.
        init();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast; a wrong target type fails with ClassCastException where the result is
        // assigned.
        return (T) findViewById(id);
    }

    private void injectExtras_(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        // Reads userId while the notifier registration above is already done.
        readUserId();
    }

    private void readUserId() {
        Bundle bundleExtras_ = getIntent().getExtras();
        // Without extras userId stays 0, which init shows as the own-posts title.
        if (bundleExtras_ == null) {
            return;
        }
        // A missing key also leaves userId at its default of 0.
        if (bundleExtras_.containsKey(USER_ID)) {
            userId = bundleExtras_.getInt(USER_ID);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first; only ALLINPAY_REQUEST is dispatched here, and other codes get only the
        // base handling.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MomentsActivity.ALLINPAY_REQUEST) {
            onAllinpayResult(data);
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Rereads userId; later page loads use the new value, but the title and rows already
        // loaded are not redone here.
        super.setIntent(newIntent);
        readUserId();
    }

    /**
     * Builds the start intent; the constructor used decides who launches the activity and receives
     * its result.
     */
    public static class UserMomentsActivityBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<UserMomentsActivityBuilder> {

        private Fragment fragment_;
        private android.support.v4.app.Fragment supportFragment_;

        public UserMomentsActivityBuilder(Context context) {
            super(context, UserMomentsActivity_.class);
        }

        public UserMomentsActivityBuilder(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), UserMomentsActivity_.class);
            supportFragment_ = fragment;
        }

        @Override
        public org.androidannotations.api.builder.PostActivityStarter startForResult(int requestCode) {
            // Launch order: support fragment, then framework fragment, then an activity context;
            // any other context starts without a result.
            if (supportFragment_ != null) {
                supportFragment_.startActivityForResult(intent, requestCode);
            } else if (fragment_ != null) {
                fragment_.startActivityForResult(intent, requestCode, lastOptions);
            } else if (context instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
            } else {
                // The request code is lost on this path, so no result comes back.
                context.startActivity(intent, lastOptions);
            }
            return new org.androidannotations.api.builder.PostActivityStarter(context);
        }

        public UserMomentsActivityBuilder(Fragment fragment) {
            super(fragment.getActivity(), UserMomentsActivity_.class);
            fragment_ = fragment;
        }

        public UserMomentsActivityBuilder setUserId(int userId) {
            // Stored as an int under USER_ID, where readUserId reads it back with getInt.
            super.extra(USER_ID, userId);
            return this;
        }
    }
}
