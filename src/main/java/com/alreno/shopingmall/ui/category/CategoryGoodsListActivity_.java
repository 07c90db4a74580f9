/*
 * Delivers the Category extra into CategoryGoodsListActivity and starts its view setup.
 * builderForContext returns a builder whose category method stores the value under CATEGORY_EXTRA.
 * injectExtras reads it back into the inherited field before the base onCreate runs, and again
 * whenever setIntent replaces the intent. Setting activity_category_goods_list fires
 * onViewChanged, which hands over to initViews.
 */
package com.alreno.shopingmall.ui.category;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.model.Category;

/**
 * Binds the category extra onto CategoryGoodsListActivity; start it through builderForContext().
 */
public final class CategoryGoodsListActivity_ extends CategoryGoodsListActivity implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    /**
     * The single key shared by the builder and injectExtras; both must use it for the value to
     * arrive.
     */
    public static final String CATEGORY_EXTRA = "category";
    private final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();

    public static IntentBuilder_ builderForContext(Context context) {
        return new IntentBuilder_(context);
    }

    private void injectExtras() {
        Bundle extras = getIntent().getExtras();
        // Without extras or without the key, the field keeps its current value, which on first
        // creation is null.
        if (extras != null && extras.containsKey(CATEGORY_EXTRA)) {
            // The value is read back with getSerializable, so Category must travel as a
            // Serializable value.
            this.category = (Category) extras.getSerializable(CATEGORY_EXTRA);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Running before super.onCreate means the category is already set while the base class
        // creates the activity.
        injectExtras();
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_category_goods_list);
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
        // Re-reads the extra so the field follows the replacement intent.
        injectExtras();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: the caller's target type picks T.
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        // The finder is unused; initViews looks up the fragment itself.
        initViews();
    }

    public static class IntentBuilder_ extends org.androidannotations.api.builder.ActivityIntentBuilder<IntentBuilder_> {

        public IntentBuilder_(Context context) {
            super(context, CategoryGoodsListActivity_.class);
        }

        public IntentBuilder_ category(Category category) {
            return super.extra(CATEGORY_EXTRA, category);
        }

        @Override
        public org.androidannotations.api.builder.PostActivityStarter startForResult(int requestCode) {
            // Only an Activity context can receive a result; otherwise the request code is dropped
            // and a plain start is made.
            if (context instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
            return new org.androidannotations.api.builder.PostActivityStarter(context);
        }
    }
}
