/*
 * Completes OrderPayCompleteActivity at runtime. onCreate copies the three extras before the
 * parent's onCreate. setContentView then looks up the three text views, wires the viewOrder click
 * and calls initViews. IntentBuilder lets callers set each extra by name.
 */
package com.alreno.shopingmall.ui.order;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.model.Order;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Reads the "order", "paySuccess" and "isIntegral" extras and binds OrderPayCompleteActivity;
 * start it through intent(...).
 */
public final class OrderPayCompleteActivity_ extends OrderPayCompleteActivity implements HasViews, OnViewChangedListener {
    public static final String ORDER_EXTRA = "order";
    public static final String PAY_SUCCESS_EXTRA = "paySuccess";
    public static final String IS_INTEGRAL_EXTRA = "isIntegral";
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        Bundle extras = getIntent().getExtras();
        // There is no containsKey check: each extra is read whenever a bundle exists, so a missing
        // boolean reads as false and a missing order as null.
        if (extras != null) {
            order = (Order) extras.getSerializable(ORDER_EXTRA);
            paySuccess = extras.getBoolean(PAY_SUCCESS_EXTRA);
            isIntegral = extras.getBoolean(IS_INTEGRAL_EXTRA);
        }
        // Fields are set before the parent's onCreate, so base code running there already sees
        // them.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previous);
        // Only here are the views bound and initViews run, through the setContentView override.
        setContentView(R.layout.activity_order_pay_complete);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        notifier.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        payStatusView = (TextView) finder.internalFindViewById(R.id.payStatusView);
        orderNumberView = (TextView) finder.internalFindViewById(R.id.orderNumberView);
        priceView = (TextView) finder.internalFindViewById(R.id.priceView);
        View viewOrderView = finder.internalFindViewById(R.id.viewOrder);
        // The click is wired only if the layout has a viewOrder view.
        if (viewOrderView != null) {
            viewOrderView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewOrder();
                }
            });
        }
        // initViews runs last, after every field it reads has been assigned.
        initViews();
    }

    public static IntentBuilder intent(Context context) {
        return new IntentBuilder(context);
    }

    public static class IntentBuilder extends ActivityIntentBuilder<IntentBuilder> {
        public IntentBuilder(Context context) {
            super(context, OrderPayCompleteActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Results come back only to an Activity context; other contexts start the screen with
            // no result and ignore requestCode.
            if (context instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
            return new PostActivityStarter(context);
        }

        /**
         * The order must be set, since initViews reads its number and total price.
         */
        public IntentBuilder order(Order order) {
            return super.extra(ORDER_EXTRA, order);
        }

        public IntentBuilder paySuccess(boolean paySuccess) {
            // Leaving paySuccess and isIntegral unset gives false for both, which shows the
            // non-success text.
            return super.extra(PAY_SUCCESS_EXTRA, paySuccess);
        }

        public IntentBuilder isIntegral(boolean isIntegral) {
            return super.extra(IS_INTEGRAL_EXTRA, isIntegral);
        }
    }
}
