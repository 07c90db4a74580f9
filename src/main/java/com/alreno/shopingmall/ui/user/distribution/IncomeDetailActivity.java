/*
 * Shows income details as two tabs in a ViewPager, with a summary line above them. init gives the
 * pager a FragmentStatePagerAdapter and links the TabLayout to it. The activity listens on the
 * default EventBus from onCreate to onDestroy, and each TextState event with non-empty text
 * replaces the summary.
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

import org.androidannotations.annotations.ViewById;

@org.androidannotations.annotations.EActivity(R.layout.activity_activity_income_detail)
public class IncomeDetailActivity extends BaseActivity{

    @ViewById
    TextView summaryView;

    @ViewById(R.id.tabs)
    TabLayout tabLayout;

    @ViewById
    BaseViewPager viewPager;

    /**
     * One entry per tab: the array length sets the page count, and each entry is that page's
     * title.
     */
    String[] titles = {"待兑现","已兑现"};

    private void setSummary(String summary) {
        summaryView.setText(summary);
    }

    @org.androidannotations.annotations.AfterViews
    void init() {
        IncomeDetailPagerAdapter adapter=new IncomeDetailPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        de.greenrobot.event.EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        de.greenrobot.event.EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(TextState event) {
        // Events with empty or null text are ignored, leaving the previous summary in place.
        if (TextUtils.isEmpty(event.text)) {
            return;
        }

        setSummary(event.getText());

    }

    private class IncomeDetailPagerAdapter extends FragmentStatePagerAdapter{
        IncomeDetailPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 builds a fragment of type 1 and every other position builds type 2, so
            // with two titles the tabs map to types 1 and 2.
            int type=position==0? 1: 2;
            return IncomeDetailFragmentBinder.builder().withType(type).build();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
