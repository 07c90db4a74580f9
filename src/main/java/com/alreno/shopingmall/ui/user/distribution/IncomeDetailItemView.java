/*
 * A row for one commission record. bind copies the order number, formatted commission, time and
 * status text from an Order into four text views. IncomeDetailItemView_ assigns those views after
 * inflating.
 */
package com.alreno.shopingmall.ui.user.distribution;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.model.Order;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

import app.util.StringUtils;

/**
 * One income record: order number, commission, time and whether it is cashed yet.
 */
@EViewGroup(R.layout.view_extension_order_item)
public class IncomeDetailItemView extends LinearLayout {

    @ViewById
    TextView orderNumberView, commissionView, timeView, statusView;

    public IncomeDetailItemView(Context context) {
        super(context);
    }

    /**
     * The four views must already be assigned, which happens in IncomeDetailItemView_. The
     * commission is passed through StringUtils.formatNumber before display.
     */
    public void bind(Order item) {
        orderNumberView.setText(item.getOrderNumber());
        commissionView.setText(StringUtils.formatNumber(item.getCommission()));
        timeView.setText(item.getTime());
        statusView.setText(item.getStatusText());
    }
}
