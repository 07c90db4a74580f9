package com.alreno.shopingmall.ui.test;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alreno.shopingmall.R;

public final class TestTabsFragmentImpl extends TestTabsFragment implements k.a.b.d.a_2, k.a.b.d.b_2 {

    private View rootView;
    private final k.a.b.d.c_2 helper = new k.a.b.d.c_2();

    public static TestTabsFragmentBuilder builder() {
        return new TestTabsFragmentBuilder();
    }

    @Override
    public <T extends View> T a(int id) {
        // Null when no view exists, before onCreateView or after onDestroyView.
        return rootView == null ? null : ((T) rootView.findViewById(id));
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Make this notifier current while the superclass is created
        k.a.b.d.c_2 previousNotifier = k.a.b.d.c_2.a(helper);
        registerHelper(bundle);
        super.onCreate(bundle);
        k.a.b.d.c_2.a(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        // A view from the superclass takes precedence; otherwise the layout is inflated unattached
        // for the fragment manager to add.
        rootView = super.onCreateView(layoutInflater, container, bundle);
        if (rootView == null) {
            rootView = layoutInflater.inflate(R.layout.fragment_test, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drop view references with the view; they are rebound on the next onViewCreated.
        rootView = null;
        tabLayout = null;
        viewPager = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Binding waits until the view exists, so lookups hit rootView.
        helper.a((k.a.b.d.a_2) this);
    }

    private void registerHelper(Bundle bundle) {
        k.a.b.d.c_2.a((k.a.b.d.b_2) this);
    }

    @Override
    public void a(k.a.b.d.a_2 finder) {
        tabLayout = ((TabLayout) finder.a(R.id.tabs));
        viewPager = ((ViewPager) finder.a(R.id.viewPager));
        // Runs after both fields are set, since setupPager uses viewPager and tabLayout.
        initTabs();
    }

    public static class TestTabsFragmentBuilder extends k.a.b.a.d_2<TestTabsFragmentBuilder, TestTabsFragment> {

        @Override
        public TestTabsFragment b() {
            TestTabsFragmentImpl fragment = new TestTabsFragmentImpl();
            // Builder arguments are attached before the fragment is handed out.
            fragment.setArguments(a);
            return fragment;
        }

    }

}
