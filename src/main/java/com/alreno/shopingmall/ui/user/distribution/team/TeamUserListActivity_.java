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

/**
 * Binds listView and searchEdit after every setContentView overload, then calls init.
 */
public final class TeamUserListActivity_ extends TeamUserListActivity implements k.a.b.d.a_2, k.a.b.d.b_2 {

    private final k.a.b.d.c_2 injector = new k.a.b.d.c_2();

    @Override
    public <T extends View> T a(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        k.a.b.d.c_2 previousInjector = k.a.b.d.c_2.a(injector);
        injectExtras(savedInstanceState);
        super.onCreate(savedInstanceState);
        k.a.b.d.c_2.a(previousInjector);
        // The layout is set after super.onCreate, so the base class runs before views exist.
        // Binding and init happen inside setContentView.
        setContentView(R.layout.activity_team_user_list);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload rebinds the views and reruns init, so a second setContentView call runs
        // init again.
        injector.a((k.a.b.d.a_2) this);
    }

    private void injectExtras(Bundle savedInstanceState) {
        k.a.b.d.c_2.a((k.a.b.d.b_2) this);
    }

    public static TeamUserListIntentBuilder intentBuilder(Context context) {
        return new TeamUserListIntentBuilder(context);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injector.a((k.a.b.d.a_2) this);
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
        injector.a((k.a.b.d.a_2) this);
    }

    @Override
    public void a(k.a.b.d.a_2 finder) {
        listView = ((ExpandableListView) finder.a(R.id.listView));
        searchEdit = ((EditText) finder.a(R.id.searchEdit));
        // init runs only after both views are assigned.
        init();
    }

    public static class TeamUserListIntentBuilder extends k.a.b.a.a_2<TeamUserListIntentBuilder> {

        private android.support.v4.app.Fragment supportFragment;
        private Fragment fragment;

        public TeamUserListIntentBuilder(Context context) {
            super(context, TeamUserListActivity_.class);
        }

        public TeamUserListIntentBuilder(Fragment fragment) {
            // The fragment must already be attached, since its activity serves as the context.
            super(fragment.getActivity(), TeamUserListActivity_.class);
            this.fragment = fragment;
        }

        public TeamUserListIntentBuilder(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), TeamUserListActivity_.class);
            supportFragment = fragment;
        }

        @Override
        public k.a.b.a.f_2 a(int requestCode) {
            // Launch order is support fragment, then framework fragment, then an Activity context.
            // The result returns to whichever of these started it.
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(b, requestCode);
            } else {
                if (fragment!= null) {
                    fragment.startActivityForResult(b, requestCode, c);
                } else {
                    if (a instanceof Activity) {
                        Activity activity = ((Activity) a);
                        ActivityCompat.startActivityForResult(activity, b, requestCode, c);
                    } else {
                        // A non-Activity context cannot receive results, so requestCode is dropped
                        // here.
                        a.startActivity(b, c);
                    }
                }
            }
            return new k.a.b.a.f_2(a);
        }
    }
}
