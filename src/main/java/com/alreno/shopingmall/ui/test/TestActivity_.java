/*
 * Runs TestActivity with its layout wiring. onCreate registers this object with its own notifier
 * while the superclass is created, restores the previous notifier, then sets the layout. Every
 * setContentView variant fires the notifier, and onViewChanged answers by calling init, which adds
 * the tabs fragment when the container is empty. The nested builder makes intents for this class
 * and picks how to start them.
 */
package com.alreno.shopingmall.ui.test;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;

import com.alreno.shopingmall.R;

public final class TestActivity_ extends TestActivity implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    /**
     * This notifier holds this activity as its listener, and firing it runs onViewChanged.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier helper = new org.androidannotations.api.view.OnViewChangedNotifier();

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Window lookup, which returns null when the id is absent from the current content.
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Make this notifier current while the superclass is created
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(helper);
        // Must run while helper is current, so that this listener is attached to helper.
        registerHelper(bundle);
        super.onCreate(bundle);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Set after super.onCreate, so the first init finds R.id.container in this layout.
        setContentView(R.layout.activity_test);
    }

    @Override
    public void setContentView(int id) {
        super.setContentView(id);
        // Each setContentView variant rebinds, which runs init again.
        helper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    private void registerHelper(Bundle bundle) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    }

    public static TestActivityBuilder builder(Context context) {
        return new TestActivityBuilder(context);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        helper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    public static TestActivityBuilder builder(Fragment fragment) {
        return new TestActivityBuilder(fragment);
    }

    public static TestActivityBuilder builder(android.support.v4.app.Fragment fragment) {
        return new TestActivityBuilder(fragment);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        helper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        // There are no views to bind here, so only init runs. Its empty-container check keeps
        // repeated calls from stacking fragments.
        init();
    }

    /**
     * Intent builder for this activity; the fragment fields let results return to the fragment
     * that asked.
     */
    public static class TestActivityBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<TestActivityBuilder> {

        private Fragment fragment;
        private android.support.v4.app.Fragment supportFragment;

        public TestActivityBuilder(Context context) {
            super(context, TestActivity_.class);
        }

        @Override
        public org.androidannotations.api.builder.PostActivityStarter startForResult(int requestCode) {
            // A support fragment wins, then a framework fragment, then an activity context. With
            // any other context the activity starts without a result.
            if (supportFragment != null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode, lastOptions);
            } else if (context instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }

            return new org.androidannotations.api.builder.PostActivityStarter(context);
        }

        public TestActivityBuilder(Fragment fragment) {
            // Uses the fragment's activity as the context for the intent.
            super(fragment.getActivity(), TestActivity_.class);
            this.fragment = fragment;
        }

        public TestActivityBuilder(android.support.v4.app.Fragment fragment) {
            // Support-library form of the constructor above.
            super(fragment.getActivity(), TestActivity_.class);
            this.supportFragment = fragment;
        }

    }

}
