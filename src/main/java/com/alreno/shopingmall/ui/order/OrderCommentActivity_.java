/*
 * Binds the comment activity to its layout and launch intent. onCreate registers this object for
 * view-change notices and loads the order extra. Setting the content view then runs onViewChanged,
 * which finds the goods container, rating bar and content field, wires the submit button and calls
 * init. The nested builder puts the order into the intent and launches the screen from a context,
 * a platform fragment or a support fragment, for a result where the source allows it.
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
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.model.Order;

import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OrderCommentActivity_ extends OrderCommentActivity implements HasViews, OnViewChangedListener {


    /**
     * Key shared by loadExtras and setOrder.
     */
    public static final String EXTRA_ORDER = "order";
    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

    /**
     * Without extras or an order key, order keeps its value, and init then finishes the
     * screen.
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
        // The listener registration in initFromBundle goes to the notifier made current here; the
        // previous notifier is restored once super.onCreate returns.
        OnViewChangedNotifier originalContentViewNotifier_ = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier);
        // The order extra is read before the layout is set, so init, reached from
        // onViewChanged(HasViews), can see it or finish.
        initFromBundle((savedInstanceState));
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(originalContentViewNotifier_);
        // This call notifies the listener, which ends in init; if order is still null there, the
        // activity finishes.
        setContentView(R.layout.activity_comment_order);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        this.onViewChangedNotifier.notifyViewChanged((HasViews) this);
    }

    /**
     * A new intent reloads the order field but does not rerun init or rebuild the goods rows.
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
        // All three fields are assigned before init, which fills goodsContainer.
        View view_submit = vi.internalFindViewById(R.id.submit);
        this.goodsContainer = (LinearLayout) vi.internalFindViewById(R.id.goodsContainer);
        // The rating bar's id is rating and the text field's id is content, which differ from
        // their field names.
        this.ratingBar = (RatingBar) vi.internalFindViewById(R.id.rating);
        this.contentEdit = (EditText) vi.internalFindViewById(R.id.content);
        // Without a submit view in the layout, no click listener is attached and submitComment
        // cannot be triggered from it.
        if (view_submit != null) {
            view_submit.setOnClickListener(new SubmitCommentClickListener(this));
        }
        init();
    }

    /**
     * Unchecked cast: the caller's target type decides the cast, so a mismatched id throws
     * ClassCastException where the result is assigned.
     */
    @Override
    public <T extends View> T internalFindViewById(int viewId) {
        return ((T) findViewById(viewId));
    }

    public static OrderCommentActivityIntentBuilder builder(Context context) {
        return new OrderCommentActivityIntentBuilder(context);
    }

    public static OrderCommentActivityIntentBuilder builder(Fragment fragment) {
        return new OrderCommentActivityIntentBuilder(fragment);
    }

    public static OrderCommentActivityIntentBuilder builder(android.support.v4.app.Fragment fragment) {
        return new OrderCommentActivityIntentBuilder(fragment);
    }

    public static class OrderCommentActivityIntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<OrderCommentActivityIntentBuilder> {


        private Fragment fragment;
        private android.support.v4.app.Fragment supportFragment;

        public OrderCommentActivityIntentBuilder(Context context) {
            super(context, OrderCommentActivity_.class);
        }

        /**
         * The fragment's activity serves as context, and the fragment is kept so startForResult
         * can launch through it.
         */
        public OrderCommentActivityIntentBuilder(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), OrderCommentActivity_.class);
            this.supportFragment = fragment;
        }

        public OrderCommentActivityIntentBuilder(Fragment fragment) {
            super(fragment.getActivity(), OrderCommentActivity_.class);
            this.fragment = fragment;
        }

        /**
         * Launch order: support fragment, then platform fragment, then an Activity context via
         * ActivityCompat with the request code. Any other Context gets startActivity, which
         * returns no result.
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
            // The returned PostActivityStarter wraps the builder's context.
            return new PostActivityStarter(context);
        }

        /**
         * Adds the order under the key that loadExtras reads; without it, init finishes the
         * screen.
         */
        public OrderCommentActivityIntentBuilder setOrder(Order order) {
            super.extra("order", order);
            return this;
        }

    }

}
