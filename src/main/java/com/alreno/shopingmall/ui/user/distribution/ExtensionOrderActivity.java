/*
 * Screen with four tabs of order lists, one fragment per entry in titles, shown in a ViewPager
 * linked to a TabLayout. init builds the pager adapter and links the tabs. The activity also
 * listens on the default EventBus for TextState events on the main thread and uses any non-empty
 * text as the screen title. It registers in onCreate and unregisters in onDestroy.
 */
package com.alreno.shopingmall.ui.user.distribution;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.text.TextUtils;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.ui.BaseActivity;
import com.alreno.shopingmall.viewstate.TextState;
import com.lanmenex.devkit.viewpager.BaseViewPager;

import de.greenrobot.event.EventBus;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_extension_order)
public class ExtensionOrderActivity extends BaseActivity {

    @ViewById
    TextView titleView;

    @ViewById(R.id.tabs)
    TabLayout tabLayout;

    @ViewById
    BaseViewPager viewPager;

    /**
     * The array length sets the page count and each entry is that page's tab caption, so adding an
     * entry adds a page.
     */
    String[] titles = new String[]{"所有订单", "待兑现", "已兑现", "已完成"};

    private void setTitleText(String text) {
        titleView.setText(text);
    }

    @AfterViews
    void init() {
        ExtensionOrderPagerAdapter pagerAdapter = new ExtensionOrderPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // The tabs take their captions from getPageTitle of the adapter set just above.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(TextState state) {
        // TextUtils.isEmpty treats null and "" alike, so a blank event leaves the current title in
        // place.
        if(TextUtils.isEmpty(state.text)){
            return;
        }

        setTitleText(state.getText());
    }

    private class ExtensionOrderPagerAdapter extends FragmentStatePagerAdapter {

        ExtensionOrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Positions start at 0 but the fragment type starts at 1: tab 0 gets type 1 and tab 3
            // gets type 4.
            return ExtensionOrderListFragmentBinder.builder().type(position + 1).build();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
