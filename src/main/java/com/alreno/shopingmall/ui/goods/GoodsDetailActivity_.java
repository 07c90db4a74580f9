/*
 * Adds view binding, extra injection and UI-thread dispatch to GoodsDetailActivity. onCreate reads
 * goodsId, then setContentView fires the notifier, whose onViewChanged assigns the view fields,
 * attaches click listeners and finally calls initViews, so the first load starts with goodsId and
 * every bound view in place. showGoodsDetail is rerouted to run the base body through
 * UiThreadExecutor, and IntentBuilder_ carries goodsId into the intent.
 */
package com.alreno.shopingmall.ui.goods;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;

import com.alreno.shopingmall.R;

/**
 * Binds the layout's views, clicks and the goodsId extra onto GoodsDetailActivity; start it
 * through intent() or builderForContext().
 */
public final class GoodsDetailActivity_ extends GoodsDetailActivity implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    /**
     * Extra key written by IntentBuilder_.goodsId and read by injectExtras.
     */
    public static final String GOODS_ID_EXTRA = "goodsId";
    private final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    /**
     * Same builder as intent(context).
     */
    public static IntentBuilder_ builderForContext(Context context) {
        return new IntentBuilder_(context);
    }

    private void injectExtras() {
        Bundle extras = getIntent().getExtras();
        // With no extras or no goodsId key the field keeps its current value, 0 on a fresh
        // activity.
        if (extras != null && extras.containsKey(GOODS_ID_EXTRA)) {
            this.goodsId = extras.getInt(GOODS_ID_EXTRA);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this activity's notifier current so the registration below lands on it; the
        // previous one is restored after super.onCreate.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Runs before super.onCreate so goodsId is set before any base setup.
        injectExtras();
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Called after the notifier swap is undone; the override below still notifies this
        // activity's own notifier, which triggers onViewChanged.
        setContentView(R.layout.activity_goods_detail);
    }

    @Override
    void showGoodsDetail() {
        // Posts the base body with no delay instead of running it inline, so a caller on another
        // thread still updates views on the main thread.
        org.androidannotations.api.UiThreadExecutor.runTask("", new GoodsDetailDelayedRunnable(this), 0L);
    }

    static void access$1400(GoodsDetailActivity_ activity) {
        // Reaches the base showGoodsDetail directly; going through showGoodsDetail again would
        // only post another task.
        activity.superShowGoodsDetail();
    }

    private void superShowGoodsDetail() {
        super.showGoodsDetail();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // A new intent replaces goodsId; later calls such as refreshGoodsDetail use it.
        injectExtras();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        // A view id missing from the layout leaves its field null; listeners go only on views found.
        gallery = finder.internalFindViewById(R.id.gallery);
        indicator = finder.internalFindViewById(R.id.indicator);
        goodsName = finder.internalFindViewById(R.id.goodsName);
        goodsPrice = finder.internalFindViewById(R.id.goodsPrice);
        marketPrice = finder.internalFindViewById(R.id.marketPrice);
        tradingCount = finder.internalFindViewById(R.id.tradingCount);
        countDownView = finder.internalFindViewById(R.id.countDown);
        recommendLayout = finder.internalFindViewById(R.id.recommendLayout);
        tabs = finder.internalFindViewById(R.id.tabs);
        favorite = finder.internalFindViewById(R.id.favorite);
        progressLayout = finder.internalFindViewById(R.id.progressLayout);
        progress = finder.internalFindViewById(R.id.progress);
        // buy and share have no fields; their views are looked up only to attach listeners.
        View buyView = finder.internalFindViewById(R.id.buy);
        View shareView = finder.internalFindViewById(R.id.share);
        if (buyView != null) {
            buyView.setOnClickListener(new GoodsDetailActionListener(this));
        }
        if (favorite != null) {
            favorite.setOnClickListener(new GoodsDetailFavoriteListener(this));
        }
        if (shareView != null) {
            shareView.setOnClickListener(new GoodsDetailShareListener(this));
        }
        // Runs last because initViews uses the fields assigned above.
        initViews();
    }

    public static class IntentBuilder_ extends org.androidannotations.api.builder.ActivityIntentBuilder<IntentBuilder_> {
        public IntentBuilder_(Context context) {
            super(context, GoodsDetailActivity_.class);
        }

        public IntentBuilder_ goodsId(int goodsId) {
            return super.extra(GOODS_ID_EXTRA, goodsId);
        }

        @Override
        public org.androidannotations.api.builder.PostActivityStarter startForResult(int requestCode) {
            // A non-Activity context can't receive a result, so requestCode is dropped there.
            if (context instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
            return new org.androidannotations.api.builder.PostActivityStarter(context);
        }
    }
}
