/*
 * User's coupon list screen, which also binds a new coupon by its code. initList runs after views
 * are bound: it hides the empty view, shows the progress bar and requests the list for the stored
 * user id. showCoupons then shows either the empty view or a CouponAdapter over the result. addBtn
 * rejects an empty code with a toast; otherwise it shows a progress message and sends the bind
 * request with CouponAddCallback and CouponListErrorHandler.
 */
package com.alreno.shopingmall.ui.user.coupon;

import android.content.Context;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.api.BonusApi;
import com.alreno.shopingmall.config.AddressStore;
import com.alreno.shopingmall.model.Store;
import com.alreno.shopingmall.ui.BaseActivity;
import com.alreno.shopingmall.util.RequestManager;
import com.lanmenex.devkit.view.ClearableEditText;

import java.util.Collection;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_coupon_list)
public class CouponListActivity extends BaseActivity {
    @ViewById
    ListView listView;
    @ViewById
    TextView emptyView;
    @ViewById
    ClearableEditText couponSnEdit;
    @ViewById
    ContentLoadingProgressBar loadingBar;
    private CouponAdapter adapter;


    /**
     * The user id becomes a string by appending an empty string; each call queues a new request,
     * with CouponListResultCallback and CouponListRequest both holding this activity.
     */
    final void loadList() {
        RequestManager.addRequest(BonusApi.bonusList(AddressStore.getUserId() + "", new CouponListResultCallback(this),
                new CouponListRequest(this, this)));
    }

    @Click
    void addBtn() {
        String s = couponSnEdit.getText().toString();
        // TextUtils.isEmpty catches only null or a zero-length string; a code made of spaces is
        // still sent.
        if (TextUtils.isEmpty(s)) {
            showToast("请输入优惠券编码！");
            return;
        }
        showProgress("正在添加...");
        RequestManager.addRequest(BonusApi.bindBonus(AddressStore.getUserId() + "", s, new CouponAddCallback(this),
                new CouponListErrorHandler(this, this)));
    }

    @AfterViews
    void initList() {
        emptyView.setVisibility(View.GONE);
        loadingBar.show();
        loadList();
    }

    void showCoupons(List<Store> list) {
        loadingBar.hide();
        if (list == null || list.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            // Hiding the empty view again means a reload that returns items clears the empty state
            // left by an earlier empty result.
            emptyView.setVisibility(View.GONE);
            // Each non-empty result gets a fresh adapter rather than updating the existing one.
            adapter = new CouponAdapter(this, list);
            listView.setAdapter(adapter);
        }
    }

    private class CouponAdapter extends lib.devkit.core.widget.adapter.BaseListAdapter<Store> {
        public CouponAdapter(Context context, Collection<? extends Store> list) {
            super(context, list);
        }

        @Override
        public void bindView(int position, View view, Store item) {
            ((CouponListItemView) view).bind(item);
        }

        @Override
        public View newView(int position, ViewGroup parent) {
            return CouponListItemView_.create(context);
        }
    }
}
