/*
 * Screen with two tabs of MomentListFragment pages, a points readout and a withdraw button. Points
 * arrive as TextState events on the default EventBus, to which the activity is registered from
 * onCreate until onDestroy. Each event with non-empty text is saved and shown. Withdraw passes the
 * saved points to WithdrawalsActivity_ once they reach 50. The view fields, the click listener and
 * the call to init are supplied by the MomentIncomeActivity_ subclass.
 */
package com.alreno.shopingmall.ui.moments;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.ui.BaseActivity;
import com.alreno.shopingmall.ui.user.distribution.WithdrawalsActivity_;
import com.alreno.shopingmall.viewstate.TextState;
import com.lanmenex.devkit.viewpager.BaseViewPager;

@org.androidannotations.annotations.EActivity(R.layout.activity_moment_income)
public class MomentIncomeActivity extends BaseActivity {


    @org.androidannotations.annotations.ViewById
    BaseViewPager viewPager;
    @org.androidannotations.annotations.ViewById(R.id.tabs)
    TabLayout tabs;
    @org.androidannotations.annotations.ViewById
    TextView incomeText;
    @org.androidannotations.annotations.ViewById
    TextView commissionText;
    @org.androidannotations.annotations.ViewById
    Button withdrawButton;

    /**
     * Tab titles; their count fixes the number of pages in the adapter.
     */
    String[] titles = {"收入", "支出"};
    /**
     * Last non-empty points text received from an event; it stays null until one arrives.
     */
    String points = null;


    @org.androidannotations.annotations.AfterViews
    void init() {
        // Uses the support fragment manager because the pages are support Fragments.
        TitlePagerAdapter adapter = new TitlePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        tabs.setupWithViewPager(viewPager);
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

    /**
     * Called on the main thread, so the text view can be updated here. An event with empty text is
     * ignored and keeps the earlier points.
     */
    public void onEventMainThread(TextState textState) {
        if (TextUtils.isEmpty(textState.text)) {
            return;
        }
        showPoints(textState.getText());
    }

    private void showPoints(String points) {
        this.points = points;
        incomeText.setText(String.format("收入:%s积分", points));
    }

    @org.androidannotations.annotations.Click
    void withdraw() {
        // Does nothing until an event has supplied points.
        if (TextUtils.isEmpty(points)) {
            return;
        }

        // The stored text is parsed here: 49.5 shows the toast, 50 goes on, and text that is not a
        // number makes parseDouble throw NumberFormatException.
        if (Double.parseDouble(points)<50){
            showToast("积分超过50才可以申请兑现哦!");
            return;
        }
        // Passes the points string unchanged, together with type 1.
        WithdrawalsActivity_.intent(this).amountValue(points).type(1).start();
    }


    private class TitlePagerAdapter extends FragmentStatePagerAdapter {

        TitlePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Returns 2 from the two titles.
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 maps to type 1 and every other position to type 2, so the second tab
            // lists type 2.
            int type = position == 0 ? 1 : 2;
            return MomentListFragment.newBuilder().setType(type).build();
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

}
