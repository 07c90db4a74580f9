/*
 * Wires the refund activity to its layout and launch intent. onCreate registers this object as
 * view-change listener and reads the order extra. Setting the content view then notifies it, and
 * onViewChanged looks up the views, attaches the click listeners and calls init. The nested
 * builder creates the launch intent, carries the order under the order key and starts the screen
 * from a context, a platform fragment or a support fragment.
 */
package com.alreno.shopingmall.ui.order;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.model.Order;

import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OrderAppleRefundActivity_ extends OrderAppleRefundActivity implements HasViews, OnViewChangedListener {


    /**
     * Key used by loadExtras and setOrder for the order extra.
     */
    public static final String EXTRA_ORDER = "order";
    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

    /**
     * Overwrites order only when extras exist and contain the order key; otherwise the field keeps
     * its previous value.
     */
    private void loadExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey("order")) {
                this.order = (Order) extras_.getSerializable("order");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this activity's own notifier the current one while initFromBundle registers the
        // listener, so the registration lands on it; the previous notifier is put back after
        // super.onCreate.
        OnViewChangedNotifier originalContentViewNotifier_ = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier);
        // The order extra is read before super.onCreate and before the layout is set, so it is
        // present when onViewChanged(HasViews) calls init, which reads the order price.
        initFromBundle((savedInstanceState));
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(originalContentViewNotifier_);
        // Setting the layout triggers notifyViewChanged, which calls onViewChanged and then init.
        setContentView(R.layout.activity_order_apply_refund);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        this.onViewChangedNotifier.notifyViewChanged((HasViews) this);
    }

    /**
     * A new intent reloads the order extra; only the field changes, since init is not run again
     * here.
     */
    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        loadExtras();
    }

    private void initFromBundle(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        loadExtras();
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.onViewChangedNotifier.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.onViewChangedNotifier.notifyViewChanged((HasViews) this);
    }

    @Override
    public void onViewChanged(HasViews vi) {
        // Fields are assigned before init runs, since it writes to refundReasonView and
        // refundPriceView.
        View view_submit = vi.internalFindViewById(R.id.submit);
        this.refundReasonView = (TextView) vi.internalFindViewById(R.id.refundReason);
        this.refundPriceView = (TextView) vi.internalFindViewById(R.id.refundPrice);
        this.refundDescView = (EditText) vi.internalFindViewById(R.id.refundDesc);
        // The popup click listener is attached only if the layout has a refundReason view, and the
        // submit listener only if it has a submit view.
        if (refundReasonView != null) {
            refundReasonView.setOnClickListener(new ShowReasonPopupClickListener(this));
        }
        if (view_submit != null) {
            view_submit.setOnClickListener(new SubmitRefundClickListener(this));
        }
        init();
    }

    /**
     * The result is cast to whatever type the caller assigns, so an id pointing to a different
     * widget type fails with ClassCastException at that assignment.
     */
    @Override
    public <T extends View> T internalFindViewById(int viewId) {
        return ((T) findViewById(viewId));
    }

    /**
     * The three builder overloads match the three sources that startForResult can launch from.
     */
    public static OrderAppleRefundActivityIntentBuilder builder(Context context) {
        return new OrderAppleRefundActivityIntentBuilder(context);
    }

    public static OrderAppleRefundActivityIntentBuilder builder(Fragment fragment) {
        return new OrderAppleRefundActivityIntentBuilder(fragment);
    }

    public static OrderAppleRefundActivityIntentBuilder builder(android.support.v4.app.Fragment fragment) {
        return new OrderAppleRefundActivityIntentBuilder(fragment);
    }

    public static class OrderAppleRefundActivityIntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<OrderAppleRefundActivityIntentBuilder> {


        private Fragment fragment;
        private android.support.v4.app.Fragment supportFragment;

        public OrderAppleRefundActivityIntentBuilder(Context context) {
            super(context, OrderAppleRefundActivity_.class);
        }

        public OrderAppleRefundActivityIntentBuilder(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), OrderAppleRefundActivity_.class);
            this.supportFragment = fragment;
        }

        public OrderAppleRefundActivityIntentBuilder(Fragment fragment) {
            super(fragment.getActivity(), OrderAppleRefundActivity_.class);
            this.fragment = fragment;
        }

        /**
         * Picks the launcher in priority order: support fragment, then platform fragment, then an
         * Activity context with the request code. A plain Context can only start the activity, so
         * no result comes back.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (supportFragment!=null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                if (fragment!= null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity){
                        Activity activity = ((Activity) context);
                        ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

        /**
         * Stores the order under the same key that loadExtras reads.
         */
        public OrderAppleRefundActivityIntentBuilder setOrder(Order order) {
            super.extra("order", order);
            return this;
        }

    }

}
