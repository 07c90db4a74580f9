/*
 * Activity subclass that does the wiring for PublishPhotosActivity. In onCreate it reads dimension
 * resources and the imagePaths extra before the base onCreate runs, then sets the layout; every
 * setContentView fires onViewChanged, which looks up the views, attaches the commit and location
 * listeners and finally calls onViewsReady. uploadFile is replaced by a task queued on
 * BackgroundExecutor, and the base upload stays reachable through runUploadFile. Results for
 * request codes 1 and 2 are routed to the image and location handlers, and the nested builder
 * creates the intent that starts this screen.
 */
package com.alreno.shopingmall.ui.moments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;

import com.alreno.shopingmall.R;

import java.io.Serializable;
import java.util.ArrayList;

public final class PublishPhotosActivity_
        extends PublishPhotosActivity
        implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    /**
     * Extras key shared by setImagePaths when building the intent and readIntentExtras when
     * reading it.
     */
    public static final String IMAGE_PATHS = "imagePaths";
    /**
     * Per-instance notifier; the setContentView overrides use it to trigger onViewChanged.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();

    // Called by the background upload task to run the inherited upload
    static void runUploadFile(PublishPhotosActivity_ activity, String type, String file) {
        // Other package classes can reach the private superUploadFile only through this static
        // bridge.
        activity.superUploadFile(type, file);
    }

    /**
     * Entry points for starting this screen from a context or either fragment type.
     */
    public static PublishPhotosActivityBuilder intent(Context context) {
        return new PublishPhotosActivityBuilder(context);
    }

    public static PublishPhotosActivityBuilder intent(Fragment fragment) {
        return new PublishPhotosActivityBuilder(fragment);
    }

    public static PublishPhotosActivityBuilder intent(android.support.v4.app.Fragment fragment) {
        return new PublishPhotosActivityBuilder(fragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This instance's notifier is made current so the listener registration in init_ is
        // recorded with it rather than with another component's.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so photoSize, margin and imagePaths are set when the base
        // onCreate executes.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // The previous notifier is restored; the later notifyViewChanged calls use the field
        // directly, so this activity is still notified.
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set only after setup above, and the override below then binds the views.
        setContentView(R.layout.activity_pulish_photos);
    }

    private void init_(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        Resources resources_ = this.getResources();
        // Both sizes are read as whole pixels for the current screen density.
        photoSize = resources_.getDimensionPixelSize(R.dimen.moments_photos_size);
        margin = resources_.getDimensionPixelSize(R.dimen.margin_8);
        readIntentExtras();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // Each setContentView variant notifies after the layout is in place, so views can be
        // found; calling it again repeats the binding.
        onViewChangedNotifier_.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        // findViewById returns null for an id missing from the layout, leaving the field null.
        imagesLayout = finder.internalFindViewById(R.id.imagesLayout);
        toolbar = finder.internalFindViewById(R.id.toolbar);
        commitButton = finder.internalFindViewById(R.id.commit);
        editText = finder.internalFindViewById(R.id.editText);
        locationView = finder.internalFindViewById(R.id.location);

        // Looked up again so the listener is attached only when the view exists; a missing commit
        // view gets no handler.
        View view_commit = finder.internalFindViewById(R.id.commit);
        if (view_commit != null) {
            view_commit.setOnClickListener(new PublishPhotosSendListener(this));
        }
        View view_location = finder.internalFindViewById(R.id.location);
        if (view_location != null) {
            view_location.setOnClickListener(new PublishPhotosAddPhotoListener(this));
        }
        // Called last, once every field and listener above is in place.
        onViewsReady();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked; a mismatched type fails with ClassCastException where the caller
        // assigns the result.
        return (T) findViewById(id);
    }

    private void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        // With no extras, imagePaths keeps whatever value it already had.
        if (extras == null) {
            return;
        }
        // An absent key also leaves imagePaths unchanged; only an explicitly passed list replaces
        // it.
        if (extras.containsKey(IMAGE_PATHS)) {
            imagePaths = extras.getStringArrayList(IMAGE_PATHS);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 is the one the image picker and preview are started with, so their results reach
        // onImagesPicked; code 2 goes to onLocationResult; any other code is handled only by
        // super.
        switch (requestCode) {
            case 1:
                onImagesPicked(resultCode, data);
                break;
            case 2:
                onLocationResult(resultCode, data);
                break;
            default:
                break;
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Rereads the extras so a replacement intent carrying imagePaths updates the field.
        readIntentExtras();
    }

    /**
     * Builds the start intent; the constructor used decides which component launches it and
     * receives the result.
     */
    public static class PublishPhotosActivityBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<PublishPhotosActivityBuilder> {

        private Fragment fragment_;
        private android.support.v4.app.Fragment supportFragment_;

        public PublishPhotosActivityBuilder(Context context) {
            super(context, PublishPhotosActivity_.class);
        }

        public PublishPhotosActivityBuilder(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), PublishPhotosActivity_.class);
            supportFragment_ = fragment;
        }

        @Override
        public org.androidannotations.api.builder.PostActivityStarter startForResult(int requestCode) {
            // Launch order: support fragment first, then framework fragment, then an activity
            // context; any other context starts without waiting for a result.
            if (supportFragment_ != null) {
                supportFragment_.startActivityForResult(intent, requestCode);
            } else if (fragment_ != null) {
                fragment_.startActivityForResult(intent, requestCode, lastOptions);
            } else if (context instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
            } else {
                // Through a plain context the request code is dropped, so onActivityResult is
                // never called for it.
                context.startActivity(intent, lastOptions);
            }
            return new org.androidannotations.api.builder.PostActivityStarter(context);
        }

        public PublishPhotosActivityBuilder(Fragment fragment) {
            super(fragment.getActivity(), PublishPhotosActivity_.class);
            fragment_ = fragment;
        }

        public PublishPhotosActivityBuilder setImagePaths(ArrayList<String> imagePaths) {
            // Cast to Serializable so the serializable extra overload is chosen; readIntentExtras
            // reads it back under the same key.
            super.extra(IMAGE_PATHS, (Serializable) imagePaths);
            return this;
        }
    }

    /**
     * The upload is queued on BackgroundExecutor and this method returns at once instead of doing
     * the work on the caller's thread.
     */
    @Override
    void uploadFile(String type, final String file) {
        org.androidannotations.api.BackgroundExecutor.execute(new PublishPhotosUploadTask(this, "", 0L, "", type, file));
    }

    /**
     * Calls the base upload directly; calling uploadFile instead would reach the override above
     * and queue another task.
     */
    private void superUploadFile(String type, String file) {
        super.uploadFile(type, file);
    }
}
