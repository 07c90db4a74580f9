/*
 * Extends HeroListActivity with view lookup and a builder that starts it. In onCreate it registers
 * itself on its own notifier, then sets activity_hero_list as the content view. Each
 * setContentView overload fires that notifier, which calls onViewChanged to fill the four header
 * and list fields, attach the back listener and run init. The nested builder keeps a context and
 * optionally a fragment. startForResult launches through the fragment when one is set, and through
 * the context otherwise.
 */
package com.alreno.shopingmall.ui.user.distribution;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.alreno.shopingmall.R;

public final class HeroListActivity_
    extends HeroListActivity
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    /**
     * Per-activity notifier that onViewChanged is registered on; it is fired after every content
     * view change.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier injector = new org.androidannotations.api.view.OnViewChangedNotifier();

    @Override
    @SuppressWarnings("unchecked")
    public < T extends View >T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // registerInjectors adds the listener to whichever notifier is current. This activity's
        // own notifier is made current for that call, and the previous one is restored after
        // super.onCreate.
        org.androidannotations.api.view.OnViewChangedNotifier lastViewInjector = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.injector);
        registerInjectors(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(lastViewInjector);
        // Set after the notifier is restored. This fires this.injector, which binds the views and
        // runs init, and init creates the pager and fills the header.
        setContentView(R.layout.activity_hero_list);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Any later layout change rebinds the fields and calls init again, which builds a new
        // pager.
        this.injector.notifyViewChanged(((org.androidannotations.api.view.HasViews) this));
    }

    private void registerInjectors(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(((org.androidannotations.api.view.OnViewChangedListener) this));
    }

    public static HeroListActivity_.HeroListActivityBuilder createBuilder(Context context) {
        return new HeroListActivity_.HeroListActivityBuilder(context);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams p) {
        super.setContentView(view, p);
        this.injector.notifyViewChanged(((org.androidannotations.api.view.HasViews) this));
    }

    public static HeroListActivity_.HeroListActivityBuilder createBuilder(Fragment fragment) {
        return new HeroListActivity_.HeroListActivityBuilder(fragment);
    }

    public static HeroListActivity_.HeroListActivityBuilder createBuilder(android.support.v4.app.Fragment fragment) {
        return new HeroListActivity_.HeroListActivityBuilder(fragment);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.injector.notifyViewChanged(((org.androidannotations.api.view.HasViews) this));
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        HeroListActivity_.this.myRankView = ((TextView) finder.internalFindViewById(R.id.myRank));
        HeroListActivity_.this.myCommissionView = ((TextView) finder.internalFindViewById(R.id.myCommission));
        HeroListActivity_.this.avatarView = ((ImageView) finder.internalFindViewById(R.id.avatar));
        HeroListActivity_.this.listView = ((PullToRefreshListView) finder.internalFindViewById(R.id.listView));
        {
            // The back indicator is optional: when the layout lacks R.id.homeAsUpIndicator, no
            // listener is set.
            View view = finder.internalFindViewById(R.id.homeAsUpIndicator);
            if (view!= null) {
                view.setOnClickListener(new HeroListClickListener(this));
            }
        }
        // Called last so init sees every field already bound.
        HeroListActivity_.this.init();
    }

    public static class HeroListActivityBuilder
        extends org.androidannotations.api.builder.ActivityIntentBuilder<HeroListActivity_.HeroListActivityBuilder>
    {

        private Fragment fragment;
        private android.support.v4.app.Fragment fragment_;

        public HeroListActivityBuilder(Context context) {
            super(context, HeroListActivity_.class);
        }

        @Override
        public org.androidannotations.api.builder.PostActivityStarter startForResult(int requestCode) {
            // The support fragment is tried first, then the framework fragment, then an Activity
            // context, so the result returns to whichever caller is set. Only the support fragment
            // call omits lastOptions.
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
                        // Without an Activity there is nowhere to deliver a result, so the request
                        // code is dropped.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new org.androidannotations.api.builder.PostActivityStarter(context);
        }

        public HeroListActivityBuilder(Fragment fragment) {
            // Uses the fragment's activity as the context. getActivity is null while the fragment
            // is not attached.
            super(fragment.getActivity(), HeroListActivity_.class);
            this.fragment = fragment;
        }

        public HeroListActivityBuilder(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), HeroListActivity_.class);
            this.fragment_ = fragment;
        }

    }

}
