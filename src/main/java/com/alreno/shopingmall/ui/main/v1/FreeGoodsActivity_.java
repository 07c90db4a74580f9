/*
 * Activity subclass that runs FreeGoodsActivity's view setup and offers intent builders for
 * starting it. During onCreate it makes its own notifier current, so the static registration in
 * injectState attaches this activity to it, then restores the previous one and sets the layout.
 * Each setContentView variant fires that notifier, which calls back onViewChanged and so runs
 * init. The nested IntentBuilder can start the activity from a context, a platform fragment or a
 * support fragment; when started for a result, the fragment it was built from receives it.
 */
package com.alreno.shopingmall.ui.main.v1;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;

import com.alreno.shopingmall.R;

public final class FreeGoodsActivity_
    extends FreeGoodsActivity
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{
    private final org.androidannotations.api.view.OnViewChangedNotifier injector = new org.androidannotations.api.view.OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap must come before injectState so the registration lands on this instance's
        // notifier; restoring the prior notifier right after super.onCreate keeps later
        // registrations off this one.
        org.androidannotations.api.view.OnViewChangedNotifier prevInjector = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(injector);
        injectState(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(prevInjector);
        // This goes through the overridden setContentView below, which notifies listeners, so init
        // runs only after the layout views exist.
        setContentView(R.layout.activiyt_free_goods);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        injector.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(view, layoutParams);
        injector.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    /**
     * Unchecked cast: if the caller expects a different view type than the one found, the
     * ClassCastException surfaces where the result is used.
     */
    @Override
    public <T extends View> T internalFindViewById(int resourceId) {
        return ((T)(findViewById(resourceId)));
    }

    /**
     * Runs once per setContentView call, so each extra call would run init and replace the grid
     * fragment again.
     */
    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews provider) {
        init();
    }

    private void injectState(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    }

    public static FreeGoodsActivity_.IntentBuilder builderForFragment(Fragment fragment) {
        return  (new FreeGoodsActivity_.IntentBuilder(fragment));
    }

    public static FreeGoodsActivity_.IntentBuilder builderForSupportFragment(android.support.v4.app.Fragment fragment) {
        return  (new FreeGoodsActivity_.IntentBuilder(fragment));
    }

    public static FreeGoodsActivity_.IntentBuilder builderForContext(Context context) {
        return  (new FreeGoodsActivity_.IntentBuilder(context));
    }

    /**
     * Builds the start intent for this activity; which constructor is used decides how
     * startForResult launches it.
     */
    public static class IntentBuilder
        extends org.androidannotations.api.builder.ActivityIntentBuilder
        <FreeGoodsActivity_.IntentBuilder>
    {

        private Fragment fragment;
        private android.support.v4.app.Fragment supportFragment;

        public IntentBuilder(Context context) {
            super(context, FreeGoodsActivity_.class);
        }

        public IntentBuilder(Fragment fragment) {
            // The fragment's activity serves as context, so the fragment must be attached when the
            // builder is created.
            super(fragment.getActivity(), FreeGoodsActivity_.class);
            this.fragment = fragment;
        }

        public IntentBuilder(android.support.v4.app.Fragment supportFragment) {
            super(supportFragment.getActivity(), FreeGoodsActivity_.class);
            this.supportFragment = supportFragment;
        }

        /**
         * Start order is support fragment, then platform fragment, then an Activity context, so
         * the result goes back to the component the builder was made from.
         */
        @Override
        public org.androidannotations.api.builder.PostActivityStarter startForResult(int requestCode) {
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                if (fragment != null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        Activity activity = ((Activity) context);
                        ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
                    } else {
                        // A plain Context cannot receive results, so requestCode is dropped and
                        // the activity is only started.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new org.androidannotations.api.builder.PostActivityStarter(context);
        }

    }

}
