/*
 * Hosts a web page: onCreate reads the "url" extra and puts a WebViewFragment built with it into
 * the content view, and IntentBuilder writes that extra and starts the activity. IntentBuilder
 * remembers a fragment when it is built from one, so results go back to that fragment instead of
 * its activity.
 */
package com.alreno.shopingmall.ui.common;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;

import com.alreno.shopingmall.ui.BaseActivity;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;

/**
 * Shows the web page of the "url" extra in a WebViewFragment; start it through a subclass's
 * IntentBuilder.
 */
public class BaseWebViewActivity extends BaseActivity {

    /**
     * Key shared by IntentBuilder.url and onCreate; both must use it for the page to arrive.
     */
    static final String EXTRA_URL = "url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the earlier fragment, so adding one only on
        // the first create avoids a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, WebViewFragment.builder().url(getIntent().getStringExtra(EXTRA_URL)).build())
                    .commit();
        }
    }

    public static class IntentBuilder extends ActivityIntentBuilder<IntentBuilder> {

        private android.app.Fragment fragment;
        private android.support.v4.app.Fragment supportFragment;

        public IntentBuilder(Context context, Class<?> activityClass) {
            super(context, activityClass);
        }

        public IntentBuilder(android.app.Fragment fragment, Class<?> activityClass) {
            // The fragment must be attached, because its getActivity() becomes the builder's
            // context.
            super(fragment.getActivity(), activityClass);
            this.fragment = fragment;
        }

        public IntentBuilder(android.support.v4.app.Fragment fragment, Class<?> activityClass) {
            super(fragment.getActivity(), activityClass);
            this.supportFragment = fragment;
        }

        public IntentBuilder url(String url) {
            return extra(EXTRA_URL, url);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Order is support fragment, platform fragment, Activity, then any other Context; that
            // last one can't return a result, so requestCode is dropped there.
            if (supportFragment != null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode, lastOptions);
            } else if (context instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
            return new PostActivityStarter(context);
        }
    }
}
