/*
 * Shows a three-page pager with tabs. After the views are bound, it sets a state-saving adapter on
 * the child fragment manager and links the tab strip to the pager.
 */
package com.alreno.shopingmall.ui.test;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.ui.BaseFragment;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_test)
public class TestTabsFragment extends BaseFragment {

    @ViewById
    TabLayout tabLayout;

    @ViewById
    ViewPager viewPager;

    @org.androidannotations.annotations.AfterViews
    void initTabs() {
        setupPager();
    }

    private void setupPager() {
        // Uses the child manager because the pages are nested inside this fragment.
        viewPager.setAdapter(new TabsPagerAdapter(getChildFragmentManager()));
        // The adapter must be set first, since the tab strip builds its tabs from the adapter's
        // count and titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    private class TabsPagerAdapter extends FragmentStatePagerAdapter {

        public TabsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // Each call creates a new content page, and the pages differ only in title.
            return TestContentFragmentImpl.builder().build();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles run from tab0 to tab2.
            return "tab" + position;
        }

        @Override
        public int getCount() {
            return 3;
        }
    }

}
