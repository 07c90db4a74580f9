/*
 * Subclass of the team member list screen that fills listView and searchEdit whenever content is
 * set, then calls init. onCreate registers this activity on its own notifier around
 * super.onCreate, then sets activity_team_user_list. All three setContentView overrides fire the
 * notifier, so lookup and init follow each content change. The nested intent builder starts the
 * screen from a Context, a platform Fragment or a support Fragment, and routes startForResult
 * through whichever it was given.
 */
package com.alreno.shopingmall.ui.user.distribution.team;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.alreno.shopingmall.R;

public final class TeamUserListActivity_ extends TeamUserListActivity implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    private final org.androidannotations.api.view.OnViewChangedNotifier injector = new org.androidannotations.api.view.OnViewChangedNotifier();

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Plain findViewById; it returns null until a content view is set.
        return ((T) findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // registerOnViewChangedListener adds to whichever notifier is current. Making `injector`
        // current during the call lets this activity register on its own notifier.
        org.androidannotations.api.view.OnViewChangedNotifier previousInjector = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(injector);
        injectExtras(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousInjector);
        // Set after the previous notifier is restored; this works because the overrides call
        // `injector` directly rather than the static one.
        setContentView(R.layout.activity_team_user_list);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each call looks up the views again and reruns init, so setting content twice initialises
        // twice.
        injector.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    private void injectExtras(Bundle savedInstanceState) {
        // Only registers this activity as the view-change listener; no intent extras are read.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    }

    public static TeamUserListIntentBuilder intentBuilder(Context context) {
        return new TeamUserListIntentBuilder(context);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injector.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    public static TeamUserListIntentBuilder fragmentIntentBuilder(Fragment fragment) {
        return new TeamUserListIntentBuilder(fragment);
    }

    public static TeamUserListIntentBuilder fragmentIntentBuilder(android.support.v4.app.Fragment fragment) {
        return new TeamUserListIntentBuilder(fragment);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        listView = ((ExpandableListView) finder.internalFindViewById(R.id.listView));
        searchEdit = ((EditText) finder.internalFindViewById(R.id.searchEdit));
        // Runs after both fields are assigned, since init may use either.
        init();
    }

    public static class TeamUserListIntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<TeamUserListIntentBuilder> {

        /**
         * At most one of these two fragment fields is set, depending on the constructor used. That
         * decides which component receives the result.
         */
        private android.support.v4.app.Fragment supportFragment;
        private Fragment fragment;

        public TeamUserListIntentBuilder(Context context) {
            super(context, TeamUserListActivity_.class);
        }

        public TeamUserListIntentBuilder(Fragment fragment) {
            // getActivity returns null for a fragment that is not attached, which would leave the
            // builder without a context.
            super(fragment.getActivity(), TeamUserListActivity_.class);
            this.fragment = fragment;
        }

        public TeamUserListIntentBuilder(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), TeamUserListActivity_.class);
            supportFragment = fragment;
        }

        @Override
        public org.androidannotations.api.builder.PostActivityStarter startForResult(int requestCode) {
            // The order is support fragment, then platform fragment, then an Activity context. Any
            // other context starts the activity without a result. The support fragment call does
            // not pass lastOptions.
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                if (fragment!= null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        Activity activity = ((Activity) context);
                        ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
                    } else {
                        // With a non-Activity context no result can return, so requestCode is not
                        // used.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new org.androidannotations.api.builder.PostActivityStarter(context);
        }
    }
}
