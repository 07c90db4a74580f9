/*
 * Runs TestTabsFragment with view binding. onCreateView keeps the root view, onViewCreated fires
 * the notifier, and onViewChanged binds the tab strip and pager before calling initTabs.
 * onDestroyView clears the root and both view fields, so lookups return null until a new view is
 * made. The builder creates instances that carry its arguments.
 */
package com.alreno.shopingmall.ui.test;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alreno.shopingmall.R;

public final class TestTabsFragmentImpl extends TestTabsFragment implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    /**
     * Root of the current view tree; it is null before onCreateView and after onDestroyView.
     */
    private View rootView;
    private final org.androidannotations.api.view.OnViewChangedNotifier helper = new org.androidannotations.api.view.OnViewChangedNotifier();

    public static TestTabsFragmentBuilder builder() {
        return new TestTabsFragmentBuilder();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Limited to this fragment's own view tree.
        return rootView == null ? null : ((T) rootView.findViewById(id));
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Make this notifier current while the superclass is created
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(helper);
        // Done while helper is current, so that this listener is attached to helper.
        registerHelper(bundle);
        super.onCreate(bundle);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        rootView = super.onCreateView(layoutInflater, container, bundle);
        // If the superclass returns no view, the layout is inflated here instead.
        if (rootView == null) {
            rootView = layoutInflater.inflate(R.layout.fragment_test, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these lets the old views go while the fragment itself is kept.
        rootView = null;
        tabLayout = null;
        viewPager = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        helper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    private void registerHelper(Bundle bundle) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        // The tab strip field takes the view with id tabs, and both fields must be set before
        // initTabs uses them.
        tabLayout = ((TabLayout) finder.internalFindViewById(R.id.tabs));
        viewPager = ((ViewPager) finder.internalFindViewById(R.id.viewPager));
        initTabs();
    }

    public static class TestTabsFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<TestTabsFragmentBuilder, TestTabsFragment> {

        @Override
        public TestTabsFragment build() {
            TestTabsFragmentImpl fragment = new TestTabsFragmentImpl();
            // Arguments set on the builder reach the fragment before it is returned.
            fragment.setArguments(args);
            return fragment;
        }

    }

}
