/*
 * Completes OrderPayActivity at runtime. onCreate copies the order extra, then setContentView
 * triggers the lookup of the four views, the submitPay click and initViews. requestAlipay is
 * overridden to move the parent's code onto a background task, and onAlipayResult to move it onto
 * the UI thread; IntentBuilder is how callers pass the order.
 */
package com.alreno.shopingmall.ui.order;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.model.Order;
import com.alreno.shopingmall.model.PayResult;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Reads the "order" extra, binds OrderPayActivity's views and its submitPay click, and runs
 * requestAlipay in the background and onAlipayResult on the UI thread. Start it through
 * intent(...).setOrder(...).
 */
public final class OrderPayActivity_ extends OrderPayActivity implements HasViews, OnViewChangedListener {
    public static final String ORDER_EXTRA = "order";
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        Bundle extras = getIntent().getExtras();
        // An absent extra leaves order unchanged, which is null on a fresh instance; it is set
        // before the parent's onCreate so that code already sees it.
        if (extras != null && extras.containsKey(ORDER_EXTRA)) {
            order = (Order) extras.getSerializable(ORDER_EXTRA);
        }
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previous);
        // Called after the notifier is restored; the override below then binds the views and runs
        // initViews, so views are usable only after this line.
        setContentView(R.layout.activity_order_pay);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Because notification follows every setContentView, a second call would rebind the views
        // and run initViews again.
        notifier.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        orderNumberView = (TextView) finder.internalFindViewById(R.id.orderNumberView);
        priceView = (TextView) finder.internalFindViewById(R.id.priceView);
        goodsContainer = (LinearLayout) finder.internalFindViewById(R.id.goodsContainer);
        payMethodGroup = (RadioGroup) finder.internalFindViewById(R.id.payMethodGroup);
        View submitPayView = finder.internalFindViewById(R.id.submitPay);
        if (submitPayView != null) {
            submitPayView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    submitPay();
                }
            });
        }
        initViews();
    }

    @Override
    void requestAlipay(final String payInfo) {
        // The parent's request runs off the UI thread, queued with no delay.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                // The qualified super call reaches the parent's method; calling requestAlipay here
                // would hit this override and queue the task again without end.
                OrderPayActivity_.super.requestAlipay(payInfo);
            }
        });
    }

    @Override
    void onAlipayResult(final PayResult result) {
        // Posts the parent's handling to the UI thread, so this method may be called from the
        // background task above.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                OrderPayActivity_.super.onAlipayResult(result);
            }
        }, 0L);
    }

    public static IntentBuilder intent(Context context) {
        return new IntentBuilder(context);
    }

    public static class IntentBuilder extends ActivityIntentBuilder<IntentBuilder> {
        public IntentBuilder(Context context) {
            super(context, OrderPayActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Only an Activity can receive a result; with any other context the screen starts
            // without one and requestCode is ignored.
            if (context instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
            return new PostActivityStarter(context);
        }

        public IntentBuilder setOrder(Order order) {
            // Stored under "order" and read back with getSerializable in onCreate.
            return super.extra(ORDER_EXTRA, order);
        }
    }
}
