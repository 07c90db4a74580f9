package com.alreno.shopingmall.ui.test;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;

import com.alreno.shopingmall.R;

/**
 * Binds TestActivity to its layout; start it through builder().
 */
public final class TestActivity_ extends TestActivity implements k.a.b.d.a_2, k.a.b.d.b_2 {

    private final k.a.b.d.c_2 helper = new k.a.b.d.c_2();

    @Override
    public <T extends View> T a(int id) {
        // Returns null until a content view has been set.
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Make this notifier current while the superclass is created
        k.a.b.d.c_2 previousNotifier = k.a.b.d.c_2.a(helper);
        registerHelper(bundle);
        super.onCreate(bundle);
        // Restored right after super.onCreate, limiting the swap to that call; the layout is set
        // afterwards.
        k.a.b.d.c_2.a(previousNotifier);
        setContentView(R.layout.activity_test);
    }

    @Override
    public void setContentView(int id) {
        super.setContentView(id);
        // Each setContentView variant rebinds, which runs setupActionBar again.
        helper.a((k.a.b.d.a_2) this);
    }

    private void registerHelper(Bundle bundle) {
        k.a.b.d.c_2.a((k.a.b.d.b_2) this);
    }

    public static TestActivityBuilder builder(Context context) {
        return new TestActivityBuilder(context);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        helper.a((k.a.b.d.a_2) this);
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
        helper.a((k.a.b.d.a_2) this);
    }

    @Override
    public void a(k.a.b.d.a_2 finder) {
        // No fields to bind; only the setup runs, once per content view set.
        setupActionBar();
    }

    public static class TestActivityBuilder extends k.a.b.a.a_2<TestActivityBuilder> {

        private Fragment fragment;
        private android.support.v4.app.Fragment supportFragment;

        public TestActivityBuilder(Context context) {
            super(context, TestActivity_.class);
        }

        @Override
        public k.a.b.a.f_2 a(int requestCode) {
            // Prefers a support fragment, then a framework fragment, then an Activity; otherwise
            // the request code is dropped.
            if (supportFragment != null) {
                supportFragment.startActivityForResult(b, requestCode);
            } else if (fragment != null) {
                fragment.startActivityForResult(b, requestCode, c);
            } else if (a instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity) a, b, requestCode, c);
            } else {
                a.startActivity(b, c);
            }

            return new k.a.b.a.f_2(a);
        }

        public TestActivityBuilder(Fragment fragment) {
            // The fragment should be attached, since its activity becomes the launch context.
            super(fragment.getActivity(), TestActivity_.class);
            this.fragment = fragment;
        }

        public TestActivityBuilder(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), TestActivity_.class);
            this.supportFragment = fragment;
        }

    }

}
