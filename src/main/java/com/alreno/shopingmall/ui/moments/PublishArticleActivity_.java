/*
 * Supplies PublishArticleActivity with its view binding, its result dispatch and an intent builder
 * for launching it. onCreate registers the activity on its own notifier and then sets the layout.
 * Each setContentView overload fires that notifier, which calls onViewChanged to fill the ViewById
 * fields, attach the commit and location click listeners, and run onViewsReady. onActivityResult
 * routes request code 2 to onLocationResult. IntentBuilder starts the activity from a support
 * fragment, a platform fragment or a context, preferring them in that order.
 */
package com.alreno.shopingmall.ui.moments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.lanmenex.devkit.layout.FlowLayout;

public final class PublishArticleActivity_ extends PublishArticleActivity
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    /**
     * Holds this activity as its listener after onCreate, and every setContentView variant
     * notifies it.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier notifier = new org.androidannotations.api.view.OnViewChangedNotifier();

    public PublishArticleActivity_()
    {
    }

    @Override
    public <T extends View> T internalFindViewById(int i)
    {
        return findViewById(i);
    }

    @Override
    public void onActivityResult(int i, int j, Intent intent)
    {
        super.onActivityResult(i, j, intent);
        // Only the location request code is handled here; any other code gets just the superclass
        // handling.
        if(i == 2)
            onLocationResult(j, intent);
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // Makes this activity's notifier the current one so that registerNotifier adds the
        // activity to it; the previous notifier is put back after super.onCreate.
        org.androidannotations.api.view.OnViewChangedNotifier viewinjector = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(notifier);
        registerNotifier(bundle);
        super.onCreate(bundle);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewinjector);
        // Setting the layout last means onViewChanged, and so onViewsReady, run after
        // super.onCreate has finished.
        setContentView(R.layout.activity_pulish_photos);
    }

    @Override
    public void setContentView(int i)
    {
        super.setContentView(i);
        // Each later setContentView call rebinds the fields and runs onViewsReady again.
        notifier.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    private void registerNotifier(Bundle bundle)
    {
        // Adds this activity to whichever notifier is current, which onCreate has just set to this
        // activity's own.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    }

    /**
     * Builder for launching this activity; the Fragment overloads below send the result back to
     * that fragment.
     */
    public static IntentBuilder createBuilder(Context context)
    {
        return new IntentBuilder(context);
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams layoutparams)
    {
        super.setContentView(view, layoutparams);
        notifier.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    public static IntentBuilder createBuilder(Fragment fragment)
    {
        return new IntentBuilder(fragment);
    }

    public static IntentBuilder createBuilder(android.support.v4.app.Fragment fragment)
    {
        return new IntentBuilder(fragment);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        notifier.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder)
    {
        // Field names and ids do not always match: commitButton binds R.id.commit and locationView
        // binds R.id.location.
        imagesLayout = (FlowLayout)finder.internalFindViewById(R.id.imagesLayout);
        toolbar = (Toolbar)finder.internalFindViewById(R.id.toolbar);
        commitButton = (Button)finder.internalFindViewById(R.id.commit);
        editText = (EditText)finder.internalFindViewById(R.id.editText);
        locationView = (TextView)finder.internalFindViewById(R.id.location);
        // Listeners go only onto views that were found; the casts above assume each found view has
        // the declared type.
        if(commitButton != null)
            commitButton.setOnClickListener(new PublishArticleSubmitListener(this));
        if(locationView != null)
            locationView.setOnClickListener(new PublishArticleActionListener(this));
        // Runs even when lookups returned null, so onViewsReady depends on the layout containing
        // every id it uses.
        onViewsReady();
    }

    public static class IntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<IntentBuilder>
    {

        /**
         * The matching constructor sets at most one of these two fields, and a builder made from a
         * Context leaves both null.
         */
        private Fragment fragment;
        private android.support.v4.app.Fragment supportFragment;

        public IntentBuilder(Context context)
        {
            super(context, PublishArticleActivity_.class);
        }

        // Starts from whichever host this builder was created with.
        @Override
        public org.androidannotations.api.builder.PostActivityStarter startForResult(int requestCode)
        {
            // The support-fragment path does not pass lastOptions, while the platform fragment and
            // Activity paths do.
            if(supportFragment != null)
            {
                supportFragment.startActivityForResult(intent, requestCode);
            } else if(fragment != null)
            {
                fragment.startActivityForResult(intent, requestCode, lastOptions);
            } else if(context instanceof Activity)
            {
                ActivityCompat.startActivityForResult((Activity)context, intent, requestCode, lastOptions);
            } else
            {
                // A plain Context has no way to receive a result, so requestCode is dropped and
                // the activity is simply started.
                context.startActivity(intent, lastOptions);
            }
            return new org.androidannotations.api.builder.PostActivityStarter(context);
        }

        public IntentBuilder(Fragment fragment)
        {
            // The fragment's host activity becomes the builder's context, so the fragment must be
            // attached when this runs.
            super(fragment.getActivity(), PublishArticleActivity_.class);
            this.fragment = fragment;
        }

        public IntentBuilder(android.support.v4.app.Fragment fragment)
        {
            super(fragment.getActivity(), PublishArticleActivity_.class);
            supportFragment = fragment;
        }
    }
}
