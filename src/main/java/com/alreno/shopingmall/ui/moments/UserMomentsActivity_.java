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

/**
 * Subclass that reads the userId extra and binds listView before UserMomentsActivity's setup runs.
 */
public final class UserMomentsActivity_
        extends UserMomentsActivity
        implements k.a.b.d.a_2, k.a.b.d.b_2 {

    /**
     * Extra key shared by setUserId and readUserId.
     */
    public static final String USER_ID = "userId";
    private final k.a.b.d.c_2 onViewChangedNotifier_ = new k.a.b.d.c_2();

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
        // Swap in this activity's notifier while extras are read and super.onCreate runs, then
        // restore the previous one.
        k.a.b.d.c_2 previousNotifier = k.a.b.d.c_2.a(onViewChangedNotifier_);
        // userId is read before any parent onCreate code runs.
        injectExtras_(savedInstanceState);
        super.onCreate(savedInstanceState);
        k.a.b.d.c_2.a(previousNotifier);
        // Setting the layout triggers view binding and then setupActionBar, which relies on userId
        // already being read.
        setContentView(R.layout.activity_moments);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.a((k.a.b.d.a_2) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.a((k.a.b.d.a_2) this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.a((k.a.b.d.a_2) this);
    }

    @Override
    public void a(k.a.b.d.a_2 finder) {
        listView = finder.a(R.id.listView);
        // setupActionBar runs only after listView is assigned, because it builds the loader around
        // it.
        setupActionBar();
    }

    @Override
    public <T extends View> T a(int id) {
        return (T) findViewById(id);
    }

    private void injectExtras_(Bundle savedInstanceState) {
        k.a.b.d.c_2.a((k.a.b.d.b_2) this);
        readUserId();
    }

    private void readUserId() {
        Bundle bundleExtras_ = getIntent().getExtras();
        // Without extras userId stays 0, which selects the own-posts title.
        if (bundleExtras_ == null) {
            return;
        }
        if (bundleExtras_.containsKey(USER_ID)) {
            userId = bundleExtras_.getInt(USER_ID);
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Only the field is updated here; this call rebuilds neither the title nor the loaded
        // list.
        readUserId();
    }

    public static class UserMomentsActivityBuilder extends k.a.b.a.a_2<UserMomentsActivityBuilder> {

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
        public k.a.b.a.f_2 a(int requestCode) {
            // Same dispatch order as the other builders: support fragment, platform fragment,
            // Activity, then a plain Context without a result.
            if (supportFragment_ != null) {
                supportFragment_.startActivityForResult(b, requestCode);
            } else if (fragment_ != null) {
                fragment_.startActivityForResult(b, requestCode, c);
            } else if (a instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity) a, b, requestCode, c);
            } else {
                a.startActivity(b, c);
            }
            return new k.a.b.a.f_2(a);
        }

        public UserMomentsActivityBuilder(Fragment fragment) {
            super(fragment.getActivity(), UserMomentsActivity_.class);
            fragment_ = fragment;
        }

        public UserMomentsActivityBuilder setUserId(int userId) {
            super.a(USER_ID, userId);
            return this;
        }
    }
}
