/*
 * This subclass of LoginActivity is wired by AndroidAnnotations. It inflates the login layout,
 * finds the mobile, password and login views, and attaches click listeners and text watchers that
 * call back into LoginActivity. onCreate installs this activity's notifier so that injectState
 * registers it as the view-changed listener, then restores the previous notifier. Each
 * setContentView overload notifies viewInjector, so onViewChanged binds the fields and runs
 * initViews once the layout exists. LoginActivityBuilder builds the intent that starts this class
 * from a Context, a framework Fragment or a support Fragment.
 */
package com.alreno.shopingmall.ui.user.login;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alreno.shopingmall.R;

public final class LoginActivity_ extends LoginActivity implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    private final org.androidannotations.api.view.OnViewChangedNotifier viewInjector = new org.androidannotations.api.view.OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // injectState registers with whichever notifier is current, so this activity's notifier
        // must be in place first. The previous notifier is put back after super.onCreate, so
        // registrations made later elsewhere do not land on this activity's notifier.
        org.androidannotations.api.view.OnViewChangedNotifier previousViewInjector = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.viewInjector);
        injectState(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousViewInjector);
        // The setContentView overrides below notify viewInjector, which already holds this
        // activity as listener, so the views are bound during this call.
        setContentView(R.layout.activity_login);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, so asking for the wrong view type surfaces as a
        // ClassCastException only where the caller assigns the result.
        return (T) this.findViewById(id);
    }

    public static LoginActivityBuilder builder(Context context) {
        return new LoginActivityBuilder(context);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = this.getMenuInflater();
        inflater.inflate(R.menu.menu_login, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the register item is handled here; any other id falls through to the superclass.
        switch (item.getItemId()) {
            case R.id.action_register:
                actionRegister();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void injectState(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    }

    public static LoginActivityBuilder builder(android.support.v4.app.Fragment fragment) {
        return new LoginActivityBuilder(fragment);
    }

    public static LoginActivityBuilder builder(Fragment fragment) {
        return new LoginActivityBuilder(fragment);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        this.viewInjector.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.viewInjector.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.viewInjector.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        // Any lookup returns null if the layout lacks that id, which is why each listener below is
        // attached only after a null check.
        inputMobile = (EditText) finder.internalFindViewById(R.id.inputMobile);
        inputPassword = (EditText) finder.internalFindViewById(R.id.inputPassword);
        loginButton = (Button) finder.internalFindViewById(R.id.loginButton);
        View view = finder.internalFindViewById(R.id.forgetPassword);
        View view2 = finder.internalFindViewById(R.id.thirdQQ);
        View view3 = finder.internalFindViewById(R.id.thirdWeibo);
        View view4 = finder.internalFindViewById(R.id.thirdWeixin);

        if (view != null) {
            view.setOnClickListener(new ForgetPasswordClickListener(this));
        }
        if (loginButton != null) {
            loginButton.setOnClickListener(new LoginClickListener(this));
        }
        if (view2 != null) {
            view2.setOnClickListener(new LoginByQQClickListener(this));
        }
        if (view3 != null) {
            view3.setOnClickListener(new LoginByWeiboClickListener(this));
        }
        if (view4 != null) {
            view4.setOnClickListener(new LoginByWeChatClickListener(this));
        }
        // The inputMobile and inputPassword widgets are looked up again as TextViews; the watchers
        // attach to the same widgets as the EditText fields, and a missing view gets no watcher.
        TextView inputMobileView = (TextView) finder.internalFindViewById(R.id.inputMobile);
        if (inputMobileView != null) {
            inputMobileView.addTextChangedListener(new InputMobileTextWatcher(this));
        }
        TextView inputPasswordView = (TextView) finder.internalFindViewById(R.id.inputPassword);
        if (inputPasswordView != null) {
            inputPasswordView.addTextChangedListener(new InputPasswordTextWatcher(this));
        }
        // initViews runs last, after every field and listener is in place.
        initViews();
    }

    /**
     * Holds at most one fragment, according to the constructor used. startForResult picks the
     * launcher in this order: support fragment, then framework fragment, then an Activity context,
     * then a plain context.
     */
    public static class LoginActivityBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<LoginActivityBuilder> {

        private Fragment fragment;
        private android.support.v4.app.Fragment supportFragment;

        public LoginActivityBuilder(Context context) {
            super(context, LoginActivity_.class);
        }

        public LoginActivityBuilder(Fragment fragment) {
            // The fragment's activity becomes the context, so the fragment must be attached when
            // the builder is made.
            super(fragment.getActivity(), LoginActivity_.class);
            this.fragment = fragment;
        }

        public LoginActivityBuilder(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), LoginActivity_.class);
            this.supportFragment = fragment;
        }

        @Override
        public org.androidannotations.api.builder.PostActivityStarter startForResult(int requestCode) {
            if (this.supportFragment != null) {
                this.supportFragment.startActivityForResult(this.intent, requestCode);
            } else if (this.fragment != null) {
                // Only this branch and the Activity branch pass lastOptions along with the request
                // code; the support-fragment branch passes no options.
                this.fragment.startActivityForResult(this.intent, requestCode, this.lastOptions);
            } else if (this.context instanceof Activity) {
                Activity activity = (Activity) this.context;
                ActivityCompat.startActivityForResult(activity, this.intent, requestCode, this.lastOptions);
            } else {
                // A non-Activity context cannot receive a result, so requestCode is dropped and
                // the activity is simply started.
                this.context.startActivity(this.intent, this.lastOptions);
            }
            return new org.androidannotations.api.builder.PostActivityStarter(this.context);
        }
    }
}
