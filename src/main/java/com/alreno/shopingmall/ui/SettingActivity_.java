/*
 * Binds the settings rows to SettingActivity and moves its cache methods onto the right threads.
 * Each @Background or @UiThread method is overridden to submit a task, and the task forwards to
 * the inherited body through a non-overriding method, because only this class itself can call
 * super. Clearing the cache runs clearCache, then deleteCacheFiles is queued to the background,
 * where saveCache deletes the files. onCacheCleared is then posted to the UI thread, where refresh
 * dismisses the dialog and shows a toast. computeCacheSize is queued again, loadCache measures,
 * showCacheSize is posted, and showMessage sets the text.
 */
package com.alreno.shopingmall.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alreno.shopingmall.R;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Binds the settings rows to SettingActivity, runs the cache work in the background and its
 * results on the UI thread; start it through intent().
 */
public final class SettingActivity_ extends SettingActivity implements HasViews, OnViewChangedListener {

    /**
     * Registered to in onCreate and fired after every setContentView.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_setting);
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
        // Every row id must exist in activity_setting: none of the lookups is null-checked.
        cacheSize = (TextView) hasViews.internalFindViewById(R.id.cacheSize);
        settingLogout = hasViews.internalFindViewById(R.id.settingLogout);
        hasViews.internalFindViewById(R.id.settingAbout).setOnClickListener(new AboutClickListener(this));
        hasViews.internalFindViewById(R.id.settingFeedback).setOnClickListener(new FeedbackClickListener(this));
        hasViews.internalFindViewById(R.id.settingCheckUpdate).setOnClickListener(new CheckUpdateClickListener(this));
        hasViews.internalFindViewById(R.id.settingShare).setOnClickListener(new ShareClickListener(this));
        hasViews.internalFindViewById(R.id.settingClearCache).setOnClickListener(new ClearCacheClickListener(this));
        // The logout row gets its listener even while hidden; setupViews below decides its
        // visibility.
        settingLogout.setOnClickListener(new LogoutClickListener(this));
        hasViews.internalFindViewById(R.id.settingExit).setOnClickListener(new ExitClickListener(this));
        // Runs after all fields and listeners are set, so the first size result has a cacheSize
        // view to write to.
        setupViews();
    }

    @Override
    void computeCacheSize() {
        // Returns at once; the walk of the cache directory happens on a BackgroundExecutor thread.
        BackgroundExecutor.execute(new LoadCacheTask(this, "", 0L, ""));
    }

    /**
     * Runs the inherited computeCacheSize; LoadCacheTask calls it on the background thread.
     */
    void loadCache() {
        super.computeCacheSize();
    }

    @Override
    void deleteCacheFiles() {
        BackgroundExecutor.execute(new SaveCacheTask(this, "", 0L, ""));
    }

    /**
     * Runs the inherited deleteCacheFiles; SaveCacheTask calls it on the background thread.
     */
    void saveCache() {
        // super.deleteCacheFiles ends by calling onCacheCleared, which dispatches to the override
        // below, so the completion lands on the UI thread.
        super.deleteCacheFiles();
    }

    @Override
    void showCacheSize(String size) {
        // Posted with no delay, so the TextView update runs on the UI thread whichever thread
        // measured the size.
        UiThreadExecutor.runTask("", new ShowMessageRunnable(this, size), 0L);
    }

    /**
     * Runs the inherited showCacheSize; ShowMessageRunnable calls it on the UI thread.
     */
    void showMessage(String size) {
        super.showCacheSize(size);
    }

    @Override
    void onCacheCleared() {
        // super.onCacheCleared calls computeCacheSize, which again reaches the background
        // override, so the new measurement is made off the UI thread.
        UiThreadExecutor.runTask("", new RefreshRunnable(this), 0L);
    }

    /**
     * Runs the inherited onCacheCleared; RefreshRunnable calls it on the UI thread.
     */
    void refresh() {
        super.onCacheCleared();
    }

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {

        public IntentBuilder_(Context context) {
            super(context, SettingActivity_.class);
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
