/*
 * List row view that shows one Order: its number, time, formatted commission and status text go
 * into four TextViews from view_extension_order_item. The fields are filled by the
 * ExtensionOrderItemView_ subclass after it inflates the layout, so bind works only on views built
 * through it.
 */
package com.alreno.shopingmall.ui.user.distribution;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.model.Order;

import org.androidannotations.annotations.ViewById;
import app.util.StringUtils;

@org.androidannotations.annotations.EViewGroup(R.layout.view_extension_order_item)
public class ExtensionOrderItemView extends LinearLayout{

    @ViewById
    TextView orderNumberView;

    @ViewById
    TextView commissionView;

    @ViewById
    TextView timeView;

    @ViewById
    TextView statusView;

    public ExtensionOrderItemView(Context context) {
        super(context);
    }

    public ExtensionOrderItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtensionOrderItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ExtensionOrderItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Needs a non-null item and views already bound. A null item, or a field left null, throws
     * NullPointerException here.
     */
    public void bind(Order item) {
        orderNumberView.setText(item.getOrderNumber());
        timeView.setText(item.getTime());
        // Commission goes through StringUtils.formatNumber; the other fields are shown as given.
        String commission=StringUtils.formatNumber(item.getCommission());
        commissionView.setText(commission);
        statusView.setText(item.getStatusText());
    }

}
