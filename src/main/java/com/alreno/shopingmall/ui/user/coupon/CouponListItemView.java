/*
 * Row view for the user's coupon list showing the amount, minimum spend, name, expiry and usage
 * state. Its fields are bound by CouponListItemView_. bind fills them from a Store and picks the
 * left strip colour and status label from getStatus and getCreateTime.
 */
package com.alreno.shopingmall.ui.user.coupon;

import android.content.Context;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.model.Store;
import com.alreno.shopingmall.util.DateUtils;

import app.util.StringUtils;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

//优惠券列表的每一项
@EViewGroup(R.layout.view_coupon_item)
public class CouponListItemView extends RelativeLayout {
    @ViewById
    TextView moneyView;
    //消费满多少钱可用
    @ViewById
    TextView minAmountView;
    //优惠券状态
    @ViewById
    TextView statusView;
    @ViewById
    TextView nameView;
    //有效期
    @ViewById
    TextView expireView;
    @ViewById
    View leftView;

    public CouponListItemView(Context context) {
        super(context);
    }

    public void bind(Store store) {

      //设置优惠券面值
        String monney = "￥" + StringUtils.formatNumber(store.getLongitude());
        // Same amount display as the chooser row: getLongitude formatted after ￥, with that number
        // text given a relative size of 1.3.
        new lib.devkit.core.common.text.TextSpanBuilder(monney).relativeSize(StringUtils.formatNumber(store.getLongitude()), 1.3f)
                .into(moneyView);
        //设置优惠券的使用条件满多少钱可用
        if (store.getLatitude() > 0.0){
            // Only a positive getLatitude produces a minimum-spend text; at 0.0 or below the text
            // is cleared, so a reused row keeps no old condition.
            minAmountView.setText("满" + StringUtils.formatNumber(store.getLatitude()) + "元可用");
        } else {
            minAmountView.setText("");
        }

        nameView.setText(store.getAddress());
        // getCreateTime is divided by 1000 before DateUtils.formatDate, so 1500000000000 is passed
        // as 1500000000.
        expireView.setText("有效期:" + DateUtils.formatDate(store.getCreateTime() / 1000L));

        /**
         * 设置优惠券的使用状态
         */
        if (store.getStatus() > 0) {
            // Any positive status marks the coupon used, whatever the time. Otherwise
            // getCreateTime below System.currentTimeMillis marks it expired. Only a coupon passing
            // both checks gets the accent strip and a hidden label.
            leftView.setBackgroundResource(R.color.light_gray);
            statusView.setVisibility(VISIBLE);
            statusView.setText("已使用");
        } else if (store.getCreateTime() < System.currentTimeMillis()) {
            leftView.setBackgroundResource(R.color.light_gray);
            statusView.setVisibility(VISIBLE);
            statusView.setText("已过期");
        } else {
            leftView.setBackgroundResource(R.color.colorAccent);
            statusView.setVisibility(GONE);
        }
    }

    public CouponListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CouponListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = 21)
    public CouponListItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

}
