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

/**
 * Binds the login layout's views, click listeners and text watchers, and handles the options menu,
 * on top of LoginActivity.
 */
public final class LoginActivity_ extends LoginActivity implements k.a.b.d.a_2, k.a.b.d.b_2 {

    private final k.a.b.d.c_2 viewInjector = new k.a.b.d.c_2();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // injectState and super.onCreate run between these two calls, and the value returned here
        // is put back afterwards.
        k.a.b.d.c_2 previousViewInjector = k.a.b.d.c_2.a(this.viewInjector);
        injectState(savedInstanceState);
        super.onCreate(savedInstanceState);
        k.a.b.d.c_2.a(previousViewInjector);
        // Goes through the override below, which hands this activity to viewInjector once the
        // layout is set.
        setContentView(R.layout.activity_login);
    }

    @Override
    public <T extends View> T a(int id) {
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
        switch (item.getItemId()) {
            // Only action_register is handled here; every other item goes to the superclass.
            case R.id.action_register:
                actionRegister();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void injectState(Bundle savedInstanceState) {
        k.a.b.d.c_2.a((k.a.b.d.b_2) this);
    }

    public static LoginActivityBuilder builder(android.support.v4.app.Fragment fragment) {
        return new LoginActivityBuilder(fragment);
    }

    public static LoginActivityBuilder builder(Fragment fragment) {
        return new LoginActivityBuilder(fragment);
    }

    @Override
    public void setContentView(int layoutResID) {
        // All three overloads call viewInjector only after the layout is set, because the lookups
        // use findViewById.
        super.setContentView(layoutResID);
        this.viewInjector.a((k.a.b.d.a_2) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.viewInjector.a((k.a.b.d.a_2) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.viewInjector.a((k.a.b.d.a_2) this);
    }

    @Override
    public void a(k.a.b.d.a_2 finder) {
        inputMobile = (EditText) finder.a(R.id.inputMobile);
        inputPassword = (EditText) finder.a(R.id.inputPassword);
        loginButton = (Button) finder.a(R.id.loginButton);
        View view = finder.a(R.id.forgetPassword);
        View view2 = finder.a(R.id.thirdQQ);
        View view3 = finder.a(R.id.thirdWeibo);
        View view4 = finder.a(R.id.thirdWeixin);

        if (view != null) {
            view.setOnClickListener(new LoginFirstClickListener(this));
        }
        if (loginButton != null) {
            loginButton.setOnClickListener(new LoginSecondClickListener(this));
        }
        if (view2 != null) {
            view2.setOnClickListener(new LoginThirdClickListener(this));
        }
        if (view3 != null) {
            view3.setOnClickListener(new LoginFourthClickListener(this));
        }
        if (view4 != null) {
            view4.setOnClickListener(new LoginFifthClickListener(this));
        }
        TextView inputMobileView = (TextView) finder.a(R.id.inputMobile);
        if (inputMobileView != null) {
            inputMobileView.addTextChangedListener(new InputMobileTextWatcher(this));
        }
        TextView inputPasswordView = (TextView) finder.a(R.id.inputPassword);
        if (inputPasswordView != null) {
            inputPasswordView.addTextChangedListener(new InputPasswordTextWatcher(this));
        }
        // Runs last, so initViews sees every field and listener already bound.
        initViews();
    }

    public static class LoginActivityBuilder extends k.a.b.a.a_2<LoginActivityBuilder> {

        private Fragment fragment;
        private android.support.v4.app.Fragment supportFragment;

        public LoginActivityBuilder(Context context) {
            super(context, LoginActivity_.class);
        }

        public LoginActivityBuilder(Fragment fragment) {
            super(fragment.getActivity(), LoginActivity_.class);
            this.fragment = fragment;
        }

        public LoginActivityBuilder(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), LoginActivity_.class);
            this.supportFragment = fragment;
        }

        @Override
        public k.a.b.a.f_2 a(int requestCode) {
            if (this.supportFragment != null) {
                this.supportFragment.startActivityForResult(this.b, requestCode);
            } else if (this.fragment != null) {
                this.fragment.startActivityForResult(this.b, requestCode, this.c);
            } else if (this.a instanceof Activity) {
                Activity activity = (Activity) this.a;
                ActivityCompat.startActivityForResult(activity, this.b, requestCode, this.c);
            } else {
                this.a.startActivity(this.b, this.c);
            }
            return new k.a.b.a.f_2(this.a);
        }
    }
}
