/*
 * Binds CategoryActivity's list and item taps when activity_category is set, then starts the
 * category load. onCreate swaps in this instance's notifier for the base onCreate, registers this
 * activity, restores the previous notifier and sets the layout. That setContentView call fires
 * onViewChanged. The static intent method returns a builder that starts this class.
 */
package com.alreno.shopingmall.ui.category;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.model.Category;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Binds the category list and its taps to CategoryActivity; start it through intent().
 */
public final class CategoryActivity_ extends CategoryActivity implements HasViews, OnViewChangedListener {

    /**
     * Collects the registration made in onCreate; each setContentView overload fires it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_category);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        listView = (ListView) hasViews.internalFindViewById(R.id.listView);
        // The tap handler is set before loadCategories, so it is in place when the adapter
        // arrives.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast holds because loadCategories fills the list with an ArrayAdapter of
                // Category.
                openCategory((Category) parent.getAdapter().getItem(position));
            }
        });
        // Each call to a setContentView overload sends the request again.
        loadCategories();
    }

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {

        public IntentBuilder_(Context context) {
            super(context, CategoryActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // A non-Activity context cannot receive a result, so the request code is dropped
            // there.
            if (context instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
            return new PostActivityStarter(context);
        }
    }
}
