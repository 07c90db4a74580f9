/*
 * Shows orders in five tabs on a view pager. Each tab's page is a fragment built with its
 * position, and the screen opens on the tab given by the initialTab extra.
 */
package com.alreno.shopingmall.ui.order;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.ui.BaseActivity;
import com.lanmenex.devkit.viewpager.BaseViewPager;

import org.androidannotations.annotations.ViewById;

@org.androidannotations.annotations.EActivity(R.layout.activity_order_list)
public class OrderListActivity extends BaseActivity {

    @ViewById
    BaseViewPager viewPager;

    @ViewById(R.id.tabs)
    TabLayout tabLayout;

    @org.androidannotations.annotations.Extra
    int initialTab;

    /**
     * getCount and getPageTitle both read this array, so pages 0 to 4 match these titles in order.
     */
    String[] titles = new String[]{"全部", "待付款", "待发货", "待收货", "已完成"};

    @org.androidannotations.annotations.AfterViews
    void init() {
        OrderPagerAdapter adapter = new OrderPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // 跳转到某一标签
        viewPager.setCurrentItem(initialTab % titles.length);
    }

    /**
     * FragmentStatePagerAdapter can destroy off-screen pages and create them again later through
     * getItem.
     */
    private class OrderPagerAdapter extends FragmentStatePagerAdapter {

        public OrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Each call builds a new fragment that carries only the tab position.
            return OrderListFragmentInjector.newBuilder()
                    .setPosition(position).build();
        }

        @Override
        public int getCount() {
            return titles.length;
        }
    }

}
