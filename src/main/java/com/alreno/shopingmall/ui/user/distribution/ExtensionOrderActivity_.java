/*
 * Extends ExtensionOrderActivity with view lookup and a builder that starts it. In onCreate it
 * registers itself on its own notifier, then sets activity_extension_order as the content view.
 * Every setContentView overload fires that notifier, which calls onViewChanged to fill titleView,
 * tabLayout and viewPager and then run init. The nested builder holds a context and optionally a
 * fragment, and startForResult launches the activity through whichever of them is set.
 */
package com.alreno.shopingmall.ui.user.distribution;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.lanmenex.devkit.viewpager.BaseViewPager;

public final class ExtensionOrderActivity_
    extends ExtensionOrderActivity
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    /**
     * Per-activity notifier that onViewChanged is registered on; each setContentView overload
     * fires it once the new layout is in place.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier injector = new org.androidannotations.api.view.OnViewChangedNotifier();

    @Override
    @SuppressWarnings("unchecked")
    public < T extends View >T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static current notifier is swapped for this activity's own, so registerInjectors
        // attaches the listener to it. The previous one is put back after super.onCreate, so other
        // views keep theirs.
        org.androidannotations.api.view.OnViewChangedNotifier lastViewInjector = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.injector);
        registerInjectors(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(lastViewInjector);
        // Runs after the notifier is restored. The content view change fires this.injector, which
        // binds the views and calls init.
        setContentView(R.layout.activity_extension_order);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Setting a layout again also rebinds the three fields and runs init once more.
        this.injector.notifyViewChanged(((org.androidannotations.api.view.HasViews) this));
    }

    private void registerInjectors(Bundle savedInstanceState) {
        // Goes to whichever notifier is current, which onCreate has just set to this.injector.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(((org.androidannotations.api.view.OnViewChangedListener) this));
    }

    public static ExtensionOrderActivity_.ExtensionOrderActivityBuilder createBuilder(Context context) {
        return new ExtensionOrderActivity_.ExtensionOrderActivityBuilder(context);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams p) {
        super.setContentView(view, p);
        this.injector.notifyViewChanged(((org.androidannotations.api.view.HasViews) this));
    }

    public static ExtensionOrderActivity_.ExtensionOrderActivityBuilder createBuilder(Fragment fragment) {
        return new ExtensionOrderActivity_.ExtensionOrderActivityBuilder(fragment);
    }

    public static ExtensionOrderActivity_.ExtensionOrderActivityBuilder createBuilder(android.support.v4.app.Fragment fragment) {
        return new ExtensionOrderActivity_.ExtensionOrderActivityBuilder(fragment);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.injector.notifyViewChanged(((org.androidannotations.api.view.HasViews) this));
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        // All fields are assigned before init runs so it can use them. An id absent from
        // the layout leaves its field null.
        ExtensionOrderActivity_.this.titleView = ((TextView) finder.internalFindViewById(R.id.commission));
        ExtensionOrderActivity_.this.tabLayout = ((TabLayout) finder.internalFindViewById(R.id.tabs));
        ExtensionOrderActivity_.this.viewPager = ((BaseViewPager) finder.internalFindViewById(R.id.viewPager));
        ExtensionOrderActivity_.this.init();
    }

    public static class ExtensionOrderActivityBuilder
        extends org.androidannotations.api.builder.ActivityIntentBuilder<ExtensionOrderActivity_.ExtensionOrderActivityBuilder>
    {

        private Fragment fragment;
        private android.support.v4.app.Fragment fragment_;

        public ExtensionOrderActivityBuilder(Context context) {
            super(context, ExtensionOrderActivity_.class);
        }

        @Override
        public org.androidannotations.api.builder.PostActivityStarter startForResult(int requestCode) {
            // Launch order is the support fragment, then the framework fragment, then the context
            // if it is an Activity, so the result goes back to whichever caller is set. Only the
            // support fragment call leaves out lastOptions.
            if (fragment_ != null) {
                fragment_ .startActivityForResult(intent, requestCode);
            } else {
                if (fragment != null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        Activity activity = ((Activity) context);
                        ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
                    } else {
                        // A non-Activity context has nowhere to return a result, so the request
                        // code is dropped and a plain start is used.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new org.androidannotations.api.builder.PostActivityStarter(context);
        }

        public ExtensionOrderActivityBuilder(Fragment fragment) {
            // The fragment's activity serves as the builder's context. getActivity gives null
            // while the fragment is not attached.
            super(fragment.getActivity(), ExtensionOrderActivity_.class);
            this.fragment = fragment;
        }

        public ExtensionOrderActivityBuilder(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), ExtensionOrderActivity_.class);
            this.fragment_ = fragment;
        }

    }

}
