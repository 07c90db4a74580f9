/*
 * Activity that binds ChooseCouponListActivity's extras and views, and offers an intent builder to
 * start it. onCreate puts this activity's notifier in place, registers the activity and reads the
 * three extras, runs the superclass, then sets the layout. Each setContentView variant fires
 * onViewChanged, which looks up the list, empty view and progress bar and calls init. setIntent
 * rereads the extras. The builder stores goodsId, goodsNum and price under the same keys
 * readExtras uses, and starts the screen from a support fragment, a platform fragment or a
 * context.
 */
package com.alreno.shopingmall.ui.user.coupon;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alreno.shopingmall.R;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ChooseCouponListActivity_ extends
        ChooseCouponListActivity implements HasViews, OnViewChangedListener {

    /**
     * These keys must match between the builder setters and readExtras; their values equal the
     * superclass field names.
     */
    public static final String GOODS_ID_EXTRA = "goodsId";
    public static final String GOODS_NUM_EXTRA = "goodsNum";
    public static final String PRICE_EXTRA = "price";

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    private void readExtras() {
        // Each field is copied only when its key is present, so a missing key keeps the current
        // value: 0 or 0.0 on first creation, or the earlier value after setIntent.
        final Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey(GOODS_ID_EXTRA)) {
                goodsId = extras_.getInt(GOODS_ID_EXTRA);
            }
            if (extras_.containsKey(GOODS_NUM_EXTRA)) {
                goodsNum = extras_.getInt(GOODS_NUM_EXTRA);
            }
            if (extras_.containsKey(PRICE_EXTRA)) {
                price = extras_.getDouble(PRICE_EXTRA);
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(final int id) {
        // Searches the activity window, so it returns null until a content view holding that id is
        // set.
        return (T) findViewById(id);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Registration lands on whichever notifier is current, so injector is installed first and
        // the earlier notifier restored after super.onCreate.
        final OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(injector);
        registerInjector(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousInjector);
        // Content is set after super.onCreate. The override below then binds the views and calls
        // init, which starts the coupon request.
        setContentView(R.layout.activity_choose_coupon_list);
    }

    @Override
    public void setContentView(final int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView variant notifies, so replacing the content binds the views again
        // and calls init again, sending another coupon request.
        injector.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setIntent(final Intent newIntent) {
        super.setIntent(newIntent);
        // Only the fields are refreshed here; the coupon request is sent from init, not from this
        // method.
        readExtras();
    }

    @Override
    public void setContentView(final View view,
            final ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injector.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(final View view) {
        super.setContentView(view);
        injector.notifyViewChanged((HasViews) this);
    }

    @Override
    public void onViewChanged(final HasViews finder) {
        listView = (ListView) finder.internalFindViewById(R.id.listView);
        // Layout ids differ from field names: emptyView is tv_empty and loadingBar is progress.
        emptyView = (TextView) finder.internalFindViewById(R.id.tv_empty);
        loadingBar = (ContentLoadingProgressBar) finder.internalFindViewById(R.id.progress);
        init();
    }

    private void registerInjector(final Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        readExtras();
    }

    public static ChooseCouponListActivityBuilder builder(final Context context) {
        return new ChooseCouponListActivityBuilder(context);
    }

    public static ChooseCouponListActivityBuilder builder(
            final android.support.v4.app.Fragment fragment) {
        return new ChooseCouponListActivityBuilder(fragment);
    }

    public static ChooseCouponListActivityBuilder builder(
            final Fragment fragment) {
        return new ChooseCouponListActivityBuilder(fragment);
    }

    public static class ChooseCouponListActivityBuilder
            extends
            ActivityIntentBuilder<ChooseCouponListActivityBuilder> {
        private android.support.v4.app.Fragment supportFragment;

        private Fragment fragment;

        public ChooseCouponListActivityBuilder(final Context context) {
            super(context, ChooseCouponListActivity_.class);
        }

        public ChooseCouponListActivityBuilder(
                final android.support.v4.app.Fragment fragment) {
            // getActivity supplies the context the intent is built with, so the fragment should be
            // attached when the builder is created.
            super(fragment.getActivity(), ChooseCouponListActivity_.class);
            supportFragment = fragment;
        }

        public ChooseCouponListActivityBuilder(final Fragment fragment) {
            super(fragment.getActivity(), ChooseCouponListActivity_.class);
            this.fragment = fragment;
        }

        public ChooseCouponListActivityBuilder setGoodsId(final int goodsId) {
            super.extra(GOODS_ID_EXTRA, goodsId);
            return this;
        }

        public ChooseCouponListActivityBuilder setGoodsNum(final int goodsNum) {
            super.extra(GOODS_NUM_EXTRA, goodsNum);
            return this;
        }

        public ChooseCouponListActivityBuilder setPrice(final double price) {
            super.extra(PRICE_EXTRA, price);
            return this;
        }

        @Override
        public PostActivityStarter startForResult(final int requestCode) {
            // The launch source is chosen in this order: support fragment, then platform fragment,
            // then the context. A context that is not an Activity cannot receive a result, so it
            // falls back to startActivity and requestCode goes unused.
            if (supportFragment != null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else if (fragment != null) {
                fragment.startActivityForResult(
                        intent, requestCode, lastOptions);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult((Activity) context, intent,
                            requestCode, lastOptions);
                } else {
                    context.startActivity(intent, lastOptions);
                }
            }
            return new PostActivityStarter(context);
        }
    }
}
