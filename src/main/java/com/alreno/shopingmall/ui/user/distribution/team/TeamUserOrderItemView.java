/*
 * List row showing one commission record in four text views: order number, order amount,
 * commission and status. The fields are filled by a generated subclass after inflation, so bind
 * must run only after that.
 */
package com.alreno.shopingmall.ui.user.distribution.team;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.entity.CommissionRecord;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.view_team_user_order_item)
public class TeamUserOrderItemView extends LinearLayout {

    @ViewById
    TextView firstText;

    @ViewById
    TextView secondText;

    @ViewById
    TextView thirdText;

    @ViewById
    TextView fourthText;

    public TeamUserOrderItemView(Context context) {
        super(context);
    }

    public void bind(CommissionRecord item) {
        firstText.setText(item.getOrderNo());
        secondText.setText(item.getOrderAmount());
        thirdText.setText(item.getCommission());
        fourthText.setText(item.getStatus());
    }

    public TeamUserOrderItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TeamUserOrderItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
