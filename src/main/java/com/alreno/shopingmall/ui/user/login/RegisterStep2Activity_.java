/*
 * Subclass of RegisterStep2Activity that copies the "mobile" intent extra into the superclass
 * field, binds the activity_register_step2 views and forwards clicks and checkbox changes to
 * superclass handlers. The extra is read in registerInjector, before the superclass onCreate, and
 * again whenever setIntent replaces the intent. onCreate makes this activity's notifier current
 * around the superclass onCreate, then sets the layout; each setContentView overload triggers
 * onViewChanged, which binds the views, attaches listeners and runs init(). IntentBuilder carries
 * the mobile value as an extra and starts the activity from a fragment or a context.
 */
package com.alreno.shopingmall.ui.user.login;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.alreno.shopingmall.R;

public final class RegisterStep2Activity_
    extends RegisterStep2Activity
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    /**
     * Same key that readMobileExtra and IntentBuilder.mobile use, so callers can build or read the
     * intent without the builder.
     */
    public final static String MOBILE_EXTRA = "mobile";
    private final org.androidannotations.api.view.OnViewChangedNotifier injector = new org.androidannotations.api.view.OnViewChangedNotifier();

    public RegisterStep2Activity_() {
        super();
    }

    /**
     * Only overwrites mobile when the key is present: with no extras, or extras lacking "mobile",
     * the field keeps its earlier value, which is null on first creation.
     */
    private void readMobileExtra() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("mobile")) {
                mobile = extras_.getString("mobile");
            }
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // make this activity's notifier current while the superclass is created, then restore the previous one
        org.androidannotations.api.view.OnViewChangedNotifier previousInjector = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(injector);
        // Registration must happen while injector is current; it also reads the extra here, so
        // mobile is already set when the superclass onCreate and later init() run.
        registerInjector(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousInjector);
        // Setting the layout after restoring the notifier makes view binding and init() follow the
        // superclass onCreate.
        setContentView(R.layout.activity_register_step2);
    }

    @Override
    public void setContentView(int contentViewId) {
        super.setContentView(contentViewId);
        injector.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reading after the new intent is stored lets a replacement intent update mobile; if
        // the new intent has no "mobile" key, the old value stays.
        readMobileExtra();
    }

    private void registerInjector(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        readMobileExtra();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injector.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    public static RegisterStep2Activity_ .IntentBuilder intentBuilder(Context context) {
        return new RegisterStep2Activity_ .IntentBuilder(context);
    }

    public static RegisterStep2Activity_ .IntentBuilder intentBuilder(Fragment fragment) {
        return new RegisterStep2Activity_ .IntentBuilder(fragment);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    public static RegisterStep2Activity_ .IntentBuilder intentBuilder(android.support.v4.app.Fragment fragment) {
        return new RegisterStep2Activity_ .IntentBuilder(fragment);
    }

    /**
     * Register and scan buttons are kept only as local views, since the superclass holds no fields
     * for them. userVerifyLayout is stored as a plain View without a cast. Any id missing from the
     * layout leaves null, and its listener is skipped.
     */
    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        mobileTips = ((TextView) finder.internalFindViewById(R.id.mobileTips));
        userVerifyLayout = finder.internalFindViewById(R.id.userVerifyLayout);
        name = ((EditText) finder.internalFindViewById(R.id.name));
        idCard = ((EditText) finder.internalFindViewById(R.id.idCard));
        referralCode = ((EditText) finder.internalFindViewById(R.id.referralCode));
        userVerify = ((CheckBox) finder.internalFindViewById(R.id.userVerify));
        View view_registerButton = finder.internalFindViewById(R.id.btnRegister);
        View view_scanQrCodeButton = finder.internalFindViewById(R.id.scanQRCode);
        if (view_registerButton!= null) {
            view_registerButton.setOnClickListener(new RegisterStep2Activity_ .RegisterStep2RegisterClickListener());
        }
        if (view_scanQrCodeButton!= null) {
            view_scanQrCodeButton.setOnClickListener(new RegisterStep2Activity_ .RegisterStep2ScanQRCodeClickListener());
        }
        if (userVerify!= null) {
            // The checkbox listener passes the compound button and drops the boolean, so the
            // handler must read the checked state from the view itself.
            userVerify.setOnCheckedChangeListener(new RegisterStep2Activity_ .RegisterStep2CheckedListener());
        }
        init();
    }

    private class RegisterStep2RegisterClickListener
        implements View.OnClickListener
    {


        @Override
        public void onClick(View view) {
            RegisterStep2Activity_.this.onRegisterClick();
        }

    }


    private class RegisterStep2ScanQRCodeClickListener
        implements View.OnClickListener
    {


        @Override
        public void onClick(View view) {
            RegisterStep2Activity_.this.onScanQRCodeClick();
        }

    }


    private class RegisterStep2CheckedListener
        implements CompoundButton.OnCheckedChangeListener
    {


        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            // The new checked state b is not forwarded; onUserVerifyCheckedChange gets only the
            // button.
            RegisterStep2Activity_.this.onUserVerifyCheckedChange(compoundButton);
        }

    }


    public static class IntentBuilder
        extends org.androidannotations.api.builder.ActivityIntentBuilder<RegisterStep2Activity_ .IntentBuilder>
    {

        /**
         * At most one fragment field is set by the chosen constructor; both stay null for the
         * Context form.
         */
        private Fragment fragment;
        private android.support.v4.app.Fragment supportFragment;

        public IntentBuilder(Context context) {
            super(context, RegisterStep2Activity_.class);
        }

        public IntentBuilder(Fragment fragment) {
            super(fragment.getActivity(), RegisterStep2Activity_.class);
            this.fragment = fragment;
        }

        public IntentBuilder(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), RegisterStep2Activity_.class);
            supportFragment = fragment;
        }

        /**
         * Stores the value under "mobile". For example, intentBuilder(ctx).mobile(m) puts m in the
         * intent, and readMobileExtra in the new activity then sets mobile to m before its
         * superclass onCreate.
         */
        public RegisterStep2Activity_ .IntentBuilder mobile(String mobile) {
            super.extra("mobile", mobile);
            return this;
        }

        @Override
        public org.androidannotations.api.builder.PostActivityStarter startForResult(int requestCode) {
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                if (fragment!= null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    Context context = this.context;
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new org.androidannotations.api.builder.PostActivityStarter(context);
        }

    }

}
