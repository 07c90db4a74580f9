/*
 * Wires the about screen into the view-injection lifecycle and provides an intent builder for
 * launching it. onCreate makes its own notifier current while the parent's onCreate runs, restores
 * the previous one, then sets the layout. From then on every setContentView overload tells that
 * notifier the views changed. The nested builder starts the screen from a Context, a framework
 * Fragment or a support Fragment.
 */
package com.alreno.shopingmall.ui;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;

import com.alreno.shopingmall.R;

public final class AboutActivity_
    extends AboutActivity
    implements org.androidannotations.api.view.HasViews
{

    private final org.androidannotations.api.view.OnViewChangedNotifier injector = new org.androidannotations.api.view.OnViewChangedNotifier();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this activity's notifier first means listeners registered during
        // initAnnotations and super.onCreate attach to it. Restoring the saved one afterwards
        // leaves the process-wide notifier as it was.
        org.androidannotations.api.view.OnViewChangedNotifier previousInjector = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(injector);
        initAnnotations(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousInjector);
        // Runs after the notifier is restored, and through the overridden setContentView it fires
        // notifyViewChanged on this activity's own injector.
        setContentView(R.layout.activity_about);
    }

    private void initAnnotations(Bundle savedInstanceState) {
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        injector.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Lets the notifier's listeners look up views by id through this activity.
        return findViewById(id);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injector.notifyViewChanged(this);
    }

    public static AboutActivity_.AboutActivityBuilder getBuilder(Context context) {
        return new AboutActivity_.AboutActivityBuilder(context);
    }

    public static AboutActivity_.AboutActivityBuilder getBuilder(Fragment fragment) {
        return new AboutActivity_.AboutActivityBuilder(fragment);
    }

    public static AboutActivity_.AboutActivityBuilder getBuilder(android.support.v4.app.Fragment fragment) {
        return new AboutActivity_.AboutActivityBuilder(fragment);
    }

    public static class AboutActivityBuilder
        extends org.androidannotations.api.builder.ActivityIntentBuilder<AboutActivity_.AboutActivityBuilder>
    {

        private Fragment fragment;
        private android.support.v4.app.Fragment supportFragment;

        public AboutActivityBuilder(Context context) {
            super(context, AboutActivity_.class);
        }

        public AboutActivityBuilder(Fragment fragment) {
            // The fragment's host activity becomes the builder's context.
            super(fragment.getActivity(), AboutActivity_.class);
            this.fragment = fragment;
        }

        public AboutActivityBuilder(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), AboutActivity_.class);
            supportFragment = fragment;
        }

        @Override
        public org.androidannotations.api.builder.PostActivityStarter startForResult(int requestCode) {
            // The launch source is chosen in order: support fragment, then framework fragment,
            // then an Activity context. Any other Context can't return a result, so it falls back
            // to a plain startActivity and the request code goes unused.
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                if (fragment!= null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new org.androidannotations.api.builder.PostActivityStarter(context);
        }

    }

}
