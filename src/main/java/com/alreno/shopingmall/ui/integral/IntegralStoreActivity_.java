/*
 * AndroidAnnotations subclass of IntegralStoreActivity that binds its views and offers intent
 * builders for starting it. During onCreate it registers itself with a private
 * OnViewChangedNotifier. Each setContentView overload then fires that notifier, which calls
 * onViewChanged to look up the grid, the empty-state text and the progress bar, and then start
 * loadData. The static intent methods return an IntentBuilder whose startForResult launches the
 * screen from a support fragment, a platform fragment, an Activity or a plain context, checked in
 * that order.
 */
package com.alreno.shopingmall.ui.integral;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.View;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.alreno.shopingmall.R;

public final class IntegralStoreActivity_ extends IntegralStoreActivity
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    /**
     * Holds the view-change listeners registered during onCreate. setContentView fires it, so
     * onViewChanged runs only once a layout has been set.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier injector = new org.androidannotations.api.view.OnViewChangedNotifier();

    /**
     * Returns findViewById's result with an unchecked cast to the caller's expected type, so a
     * type mismatch only fails at the casts in onViewChanged.
     */
    @Override
    public <T extends View> T internalFindViewById(int id)
    {
        return (T)findViewById(id);
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // replaceNotifier makes this activity's notifier the current one and returns the previous
        // one, so the registration in injectExtras lands on this activity's notifier.
        org.androidannotations.api.view.OnViewChangedNotifier viewinjector = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(injector);
        injectExtras(bundle);
        super.onCreate(bundle);
        // Restoring the previous notifier after super.onCreate stops later registrations from
        // other components from landing on this activity's notifier.
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewinjector);
        // Setting the layout here goes through the overridden setContentView, so the views are
        // bound and loadData runs at the end of onCreate.
        setContentView(R.layout.activity_integral_store);
    }

    /**
     * All three overloads notify only after the base call, so the views exist when onViewChanged
     * looks them up.
     */
    @Override
    public void setContentView(int i)
    {
        super.setContentView(i);
        injector.notifyViewChanged((org.androidannotations.api.view.HasViews)this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        injector.notifyViewChanged((org.androidannotations.api.view.HasViews)this);
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams layoutparams)
    {
        super.setContentView(view, layoutparams);
        injector.notifyViewChanged((org.androidannotations.api.view.HasViews)this);
    }

    /**
     * Binds the grid, the empty-state text and the progress bar by id, then starts loadData.
     * Because this runs on every setContentView call, setting a layout again rebinds the views and
     * loads again.
     */
    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews viewfinder)
    {
        gridView = (PullToRefreshGridView)viewfinder.internalFindViewById(R.id.gridView);
        emptyView = (TextView)viewfinder.internalFindViewById(R.id.tv_empty);
        progressBar = (ContentLoadingProgressBar)viewfinder.internalFindViewById(R.id.progress);
        loadData();
    }

    /**
     * Reads nothing from the bundle. It only registers this activity as a view-change listener on
     * the current notifier, which onCreate has just swapped in.
     */
    private void injectExtras(Bundle bundle)
    {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener)this);
    }

    /**
     * Entry points for starting this screen from a Context, a platform Fragment or a support
     * Fragment. Each returns a builder that is then started.
     */
    public static com.alreno.shopingmall.ui.integral.IntegralStoreActivity_.IntentBuilder intent(Context context)
    {
        return new com.alreno.shopingmall.ui.integral.IntegralStoreActivity_.IntentBuilder(context);
    }

    public static com.alreno.shopingmall.ui.integral.IntegralStoreActivity_.IntentBuilder intent(Fragment fragment)
    {
        return new com.alreno.shopingmall.ui.integral.IntegralStoreActivity_.IntentBuilder(fragment);
    }

    public static com.alreno.shopingmall.ui.integral.IntegralStoreActivity_.IntentBuilder intent(android.support.v4.app.Fragment fragment)
    {
        return new com.alreno.shopingmall.ui.integral.IntegralStoreActivity_.IntentBuilder(fragment);
    }

    /**
     * Each constructor sets at most one of the two fragment fields, recording where the launch
     * came from; startForResult uses them to decide where the result is delivered.
     */
    public static class IntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<com.alreno.shopingmall.ui.integral.IntegralStoreActivity_.IntentBuilder>
    {

        private Fragment fragment;
        private android.support.v4.app.Fragment supportFragment;

        /**
         * Launch order: support fragment first, then platform fragment, then an Activity context
         * so the result comes back to it, and otherwise a plain startActivity.
         */
        @Override
        public org.androidannotations.api.builder.PostActivityStarter startForResult(int requestCode)
        {
            if (supportFragment != null)
            {
                // This branch passes no launch options, unlike the platform fragment and Activity
                // branches.
                supportFragment.startActivityForResult(intent, requestCode);
            } else
            if (fragment != null){
            	fragment.startActivityForResult(intent, requestCode, lastOptions);
            }else
            if (context instanceof Activity)
            {
                ActivityCompat.startActivityForResult((Activity)context, intent, requestCode, lastOptions);
            } else
            {
                // A plain startActivity delivers no result, so requestCode has no effect on this
                // path.
                context.startActivity(intent, lastOptions);
            }
            return new org.androidannotations.api.builder.PostActivityStarter(context);
        }

        public IntentBuilder(Context context)
        {
            super(context, com.alreno.shopingmall.ui.integral.IntegralStoreActivity_.class);
        }

        public IntentBuilder(Fragment fragment)
        {
            // The fragment's host activity serves as the context, and the fragment is kept so
            // startForResult sends the result back to it.
            super(fragment.getActivity(), com.alreno.shopingmall.ui.integral.IntegralStoreActivity_.class);
            this.fragment = fragment;
        }

        public IntentBuilder(android.support.v4.app.Fragment fragment)
        {
            // Same as the platform constructor, but it fills supportFragment, which startForResult
            // checks first.
            super(fragment.getActivity(), com.alreno.shopingmall.ui.integral.IntegralStoreActivity_.class);
            this.supportFragment = fragment;
        }
    }
}
