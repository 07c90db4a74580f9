/*
 * Sets up MomentPhotoViewActivity: reads its extras into the fields, binds the pager when content
 * is set, inflates the options menu and routes the delete item. onCreate registers the activity
 * with its own notifier and reads extras before the layout is set, and each setContentView variant
 * then fires the notifier, which binds viewPager and runs init. IntentBuilder writes the same
 * extra keys and can start the activity for a result from a support fragment, a framework
 * fragment, an activity or a plain context.
 */
package com.alreno.shopingmall.ui.moments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.alreno.shopingmall.R;

import java.io.Serializable;
import java.util.ArrayList;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MomentPhotoViewActivity_ extends MomentPhotoViewActivity
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    /**
     * Only keys that are present overwrite a field, so a missing index or type keeps its default
     * of 0; with no extras at all imagePaths stays null.
     */
    private void readExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(EXTRA_IMAGE_PATHS)) {
                imagePaths = extras_.getStringArrayList(EXTRA_IMAGE_PATHS);
            }
            if (extras_.containsKey(EXTRA_CURRENT_INDEX)) {
                currentIndex = extras_.getInt(EXTRA_CURRENT_INDEX);
            }
            if (extras_.containsKey(EXTRA_TYPE)) {
                type = extras_.getInt(EXTRA_TYPE);
            }
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return super.findViewById(id);
    }

    /**
     * These key strings match the literals IntentBuilder writes, so a built intent is read back
     * field for field.
     */
    public static final String EXTRA_IMAGE_PATHS = "imagePaths";
    public static final String EXTRA_CURRENT_INDEX = "currentIndex";
    public static final String EXTRA_TYPE = "type";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters. Registration and extras happen before super.onCreate and before
        // setContentView. setContentView triggers onViewChanged and then init, which
        // needs imagePaths and currentIndex already set.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_moment_photos);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The item is looked up before the superclass call because the parent's
        // onCreateOptionsMenu sets its visibility from type.
        getMenuInflater().inflate(R.menu.menu_coments_delete_photo, menu);
        deleteItem = menu.findItem(R.id.action_delete);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_delete:
                onDeleteClick(item);
                // Returning true marks the delete selection as handled; other items fall through
                // to the superclass.
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView variant notifies after the content is set, so the pager is bound
        // whichever overload is used.
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // A new intent re-reads the extras into the fields; the pager is not set up again.
        readExtras();
    }

    private void initialize(Bundle savedInstanceState) {
        // Registers with the notifier swapped in by onCreate, so only this activity's views
        // trigger onViewChanged.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readExtras();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewNotifier.notifyViewChanged(this);
    }

    public static MomentPhotoViewActivity_.IntentBuilder builder(Context context) {
        return new MomentPhotoViewActivity_.IntentBuilder(context);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewNotifier.notifyViewChanged(this);
    }

    public static MomentPhotoViewActivity_.IntentBuilder builder(Fragment fragment) {
        return new MomentPhotoViewActivity_.IntentBuilder(fragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        viewPager = ((ViewPager) hasViews.internalFindViewById(R.id.viewPager));
        // init runs as soon as the pager is bound, using the extras already read.
        init();
    }

    public static MomentPhotoViewActivity_.IntentBuilder builder(android.support.v4.app.Fragment supportFragment) {
        return new MomentPhotoViewActivity_.IntentBuilder(supportFragment);
    }

    public static class IntentBuilder extends ActivityIntentBuilder<MomentPhotoViewActivity_.IntentBuilder> {

        private android.support.v4.app.Fragment supportFragment;
        private Fragment fragment;

        public IntentBuilder(Context context) {
            super(context, MomentPhotoViewActivity_.class);
        }

        public MomentPhotoViewActivity_.IntentBuilder withImagePaths(ArrayList<String> imagePaths) {
            // The list is stored as a Serializable extra; readExtras reads it back with
            // getStringArrayList.
            super.extra("imagePaths", (Serializable) imagePaths);
            return this;
        }

        public MomentPhotoViewActivity_.IntentBuilder withCurrentIndex(int currentIndex) {
            super.extra("currentIndex", currentIndex);
            return this;
        }

        public MomentPhotoViewActivity_.IntentBuilder withType(int type) {
            super.extra("type", type);
            return this;
        }

        public IntentBuilder(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), MomentPhotoViewActivity_.class);
            supportFragment = fragment;
        }

        public IntentBuilder(Fragment fragment) {
            super(fragment.getActivity(), MomentPhotoViewActivity_.class);
            this.fragment = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Starting from a fragment delivers the result to that fragment; the support fragment
            // path passes no options.
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                if (fragment!= null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        // A context that is not an activity cannot receive a result, so it is
                        // started without a request code.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(this.context);
        }

    }

}
