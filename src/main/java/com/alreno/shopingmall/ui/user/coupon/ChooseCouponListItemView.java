/*
 * Coupon row for the chooser screen. Its fields are filled by ChooseCouponListItemView_ before
 * bind is called. bind shows only the amount and the name, hides the expiry, status and
 * minimum-amount views, and always gives the left strip colorAccent.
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

import app.util.StringUtils;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.view_coupon_item)
public class ChooseCouponListItemView extends RelativeLayout {
    @ViewById
    TextView moneyView;
    //最低可用金额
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

    public ChooseCouponListItemView(Context context) {
        super(context);
    }

    public void bind(Store cat) {
        // The amount is the getLongitude value passed through StringUtils.formatNumber and
        // prefixed with ￥. That same number text is given a relative size of 1.3, so if
        // formatNumber gives 20 the row reads ￥20 with the 20 part enlarged.
        String money = "￥" + StringUtils.formatNumber(cat.getLongitude());
        new lib.devkit.core.common.text.TextSpanBuilder(money)
                .relativeSize(StringUtils.formatNumber(cat.getLongitude()), 1.3f)
                .into(moneyView);
        nameView.setText(cat.getAddress());
        // These views are hidden outright rather than filled, so nothing from an earlier item
        // shows when a row is reused.
        expireView.setVisibility(View.GONE);
        leftView.setBackgroundResource(R.color.colorAccent);
        statusView.setVisibility(View.GONE);
        minAmountView.setVisibility(View.GONE);
    }

    public ChooseCouponListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChooseCouponListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = 21)
    public ChooseCouponListItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

}
