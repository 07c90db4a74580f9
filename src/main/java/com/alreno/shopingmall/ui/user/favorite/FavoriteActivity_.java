/*
 * Subclass of FavoriteActivity that binds its views by id and offers an intent builder to start
 * it. onCreate makes its own notifier current while the parent's onCreate runs, registers itself
 * there, restores the previous notifier and then sets the layout. Every setContentView variant
 * tells that notifier, which calls onViewChanged. onViewChanged looks up gridView and emptyView
 * and only then calls loadFavorites, which uses both.
 */
package com.alreno.shopingmall.ui.user.favorite;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.alreno.shopingmall.R;

public final class FavoriteActivity_ extends FavoriteActivity implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    /**
     * Notifier that calls onViewChanged each time a layout is set on this activity.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier helper = new org.androidannotations.api.view.OnViewChangedNotifier();

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Making helper current before registering ties this activity's listener to helper;
        // restoring the previous notifier afterwards leaves any other notifier as it was.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(helper);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(bundle);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout after the parent's onCreate triggers the view lookup and then the
        // load.
        setContentView(R.layout.activity_favorite);
    }

    @Override
    public void setContentView(int id) {
        super.setContentView(id);
        helper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        helper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        helper.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        gridView = (GridView) finder.internalFindViewById(R.id.gridView);
        emptyView = (TextView) finder.internalFindViewById(R.id.tv_empty);
        // Called after both fields are assigned, because loadFavorites reads them.
        loadFavorites();
    }

    public static class IntentBuilder_ extends org.androidannotations.api.builder.ActivityIntentBuilder<IntentBuilder_> {

        public IntentBuilder_(Context context) {
            super(context, FavoriteActivity_.class);
        }

        @Override
        public org.androidannotations.api.builder.PostActivityStarter startForResult(int requestCode) {
            // Only an Activity can receive a result, so any other context starts the screen
            // plainly and the request code is dropped.
            if (context instanceof android.app.Activity) {
                android.support.v4.app.ActivityCompat.startActivityForResult((android.app.Activity) context, intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
            return new org.androidannotations.api.builder.PostActivityStarter(context);
        }
    }
}
