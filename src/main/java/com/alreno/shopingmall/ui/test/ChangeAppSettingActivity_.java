/*
 * Runs ChangeAppSettingActivity with AndroidAnnotations view wiring: each content change looks up
 * the views, attaches click listeners and calls init. onCreate registers this object with its own
 * notifier while the superclass is created. It then restores the previous notifier and sets the
 * layout, and each setContentView variant fires the notifier, which calls onViewChanged. The
 * nested builder makes intents that target this class and picks how to launch them.
 */
package com.alreno.shopingmall.ui.test;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alreno.shopingmall.R;

public final class ChangeAppSettingActivity_ extends ChangeAppSettingActivity implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    /**
     * This notifier holds this activity as its listener, and firing it runs onViewChanged.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier helper = new org.androidannotations.api.view.OnViewChangedNotifier();

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Make this notifier current while the superclass is created
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(helper);
        // Registration must happen while helper is current, so that the listener lands on helper
        // and not on the previous notifier.
        registerHelper(bundle);
        super.onCreate(bundle);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout after super.onCreate triggers the first binding, and so the first
        // init call.
        setContentView(R.layout.activity_change_app_setting);
    }

    @Override
    public void setContentView(int id) {
        super.setContentView(id);
        helper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    private void registerHelper(Bundle bundle) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    }

    public static ChangeAppSettingActivityBuilder builder(Context context) {
        return new ChangeAppSettingActivityBuilder(context);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        helper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    public static ChangeAppSettingActivityBuilder builder(Fragment fragment) {
        return new ChangeAppSettingActivityBuilder(fragment);
    }

    public static ChangeAppSettingActivityBuilder builder(android.support.v4.app.Fragment fragment) {
        return new ChangeAppSettingActivityBuilder(fragment);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        helper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        // Bound first because init reads apiUrlEdit.
        apiUrlEdit = ((EditText) finder.internalFindViewById(R.id.apiUrlEdit));
        View devView = finder.internalFindViewById(R.id.dev);
        View qaView = finder.internalFindViewById(R.id.qa);
        View releaseView = finder.internalFindViewById(R.id.release);
        View saveView = finder.internalFindViewById(R.id.saveBtn);
        // A button absent from the layout simply gets no listener.
        if (devView != null) {
            devView.setOnClickListener(new DevUrlClickListener(this));
        }
        if (qaView != null) {
            qaView.setOnClickListener(new QaUrlClickListener(this));
        }
        if (releaseView != null) {
            releaseView.setOnClickListener(new ReleaseUrlClickListener(this));
        }
        if (saveView != null) {
            saveView.setOnClickListener(new SaveClickListener(this));
        }
        // Runs after the field and listeners are bound, so the field is refilled from the API URL
        // each time the views change.
        init();
    }

    /**
     * Launcher for this activity; the fragment fields record where it was created so that results
     * go back there.
     */
    public static class ChangeAppSettingActivityBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<ChangeAppSettingActivityBuilder> {

        private Fragment fragment;
        private android.support.v4.app.Fragment supportFragment;

        public ChangeAppSettingActivityBuilder(Context context) {
            super(context, ChangeAppSettingActivity_.class);
        }

        @Override
        public org.androidannotations.api.builder.PostActivityStarter startForResult(int requestCode) {
            // The order is support fragment, then framework fragment, then an activity context. A
            // plain context can only start the activity, so no result comes back.
            if (supportFragment != null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode, lastOptions);
            } else if (context instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }

            return new org.androidannotations.api.builder.PostActivityStarter(context);
        }

        public ChangeAppSettingActivityBuilder(Fragment fragment) {
            // The fragment's activity serves as the intent's context.
            super(fragment.getActivity(), ChangeAppSettingActivity_.class);
            this.fragment = fragment;
        }

        public ChangeAppSettingActivityBuilder(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), ChangeAppSettingActivity_.class);
            this.supportFragment = fragment;
        }

    }

}
