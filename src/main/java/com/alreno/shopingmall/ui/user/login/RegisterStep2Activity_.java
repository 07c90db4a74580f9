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

/**
 * Binds activity_register_step2, reads the "mobile" extra into the mobile field, and forwards two
 * clicks and one checked change to RegisterStep2Activity.
 */
public final class RegisterStep2Activity_
    extends RegisterStep2Activity
    implements k.a.b.d.a_2, k.a.b.d.b_2
{

    /**
     * This equals the literal key used in readMobileExtra and IntentBuilder.mobile, so change all
     * three together.
     */
    public final static String MOBILE_EXTRA = "mobile";
    private final k.a.b.d.c_2 injector = new k.a.b.d.c_2();

    public RegisterStep2Activity_() {
        super();
    }

    /**
     * Leaves mobile unchanged when the intent has no extras or no "mobile" key. A later intent
     * without the key keeps the earlier value.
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
    public <T extends View> T a(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // make this activity's notifier current while the superclass is created, then restore the previous one
        k.a.b.d.c_2 previousInjector = k.a.b.d.c_2.a(injector);
        registerInjector(savedInstanceState);
        super.onCreate(savedInstanceState);
        k.a.b.d.c_2.a(previousInjector);
        setContentView(R.layout.activity_register_step2);
    }

    @Override
    public void setContentView(int contentViewId) {
        super.setContentView(contentViewId);
        injector.a((k.a.b.d.a_2) this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads the extra so mobile follows the most recently set intent.
        readMobileExtra();
    }

    private void registerInjector(Bundle savedInstanceState) {
        k.a.b.d.c_2.a((k.a.b.d.b_2) this);
        // Runs before super.onCreate, so mobile is already filled when the superclass onCreate and
        // the first binding run.
        readMobileExtra();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injector.a((k.a.b.d.a_2) this);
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
        injector.a((k.a.b.d.a_2) this);
    }

    public static RegisterStep2Activity_ .IntentBuilder intentBuilder(android.support.v4.app.Fragment fragment) {
        return new RegisterStep2Activity_ .IntentBuilder(fragment);
    }

    @Override
    public void a(k.a.b.d.a_2 finder) {
        mobileTips = ((TextView) finder.a(R.id.mobileTips));
        // Only used as a plain View, so no cast is applied.
        userVerifyLayout = finder.a(R.id.userVerifyLayout);
        name = ((EditText) finder.a(R.id.name));
        idCard = ((EditText) finder.a(R.id.idCard));
        referralCode = ((EditText) finder.a(R.id.referralCode));
        userVerify = ((CheckBox) finder.a(R.id.userVerify));
        // These two buttons are not stored in fields; only their listeners refer to this activity.
        View view_registerButton = finder.a(R.id.btnRegister);
        View view_scanQrCodeButton = finder.a(R.id.scanQRCode);
        if (view_registerButton!= null) {
            view_registerButton.setOnClickListener(new RegisterStep2Activity_ .RegisterStep2FirstClickListener());
        }
        if (view_scanQrCodeButton!= null) {
            view_scanQrCodeButton.setOnClickListener(new RegisterStep2Activity_ .RegisterStep2SecondClickListener());
        }
        if (userVerify!= null) {
            // Attached only after userVerify is assigned above, so the handler never sees the
            // field unset for a view that exists.
            userVerify.setOnCheckedChangeListener(new RegisterStep2Activity_ .RegisterStep2CheckedListener());
        }
        setupActionBar();
    }

    private class RegisterStep2FirstClickListener
        implements View.OnClickListener
    {


        @Override
        public void onClick(View view) {
            RegisterStep2Activity_.this.onRegisterClick();
        }

    }


    private class RegisterStep2SecondClickListener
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
            // Only the button is passed on, so the handler has to read isChecked itself.
            RegisterStep2Activity_.this.onUserVerifyCheckedChange(compoundButton);
        }

    }


    public static class IntentBuilder
        extends k.a.b.a.a_2<RegisterStep2Activity_ .IntentBuilder>
    {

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

        public RegisterStep2Activity_ .IntentBuilder mobile(String mobile) {
            // Stored under "mobile", which readMobileExtra reads back in the started activity.
            super.a("mobile", mobile);
            return this;
        }

        @Override
        public k.a.b.a.f_2 a(int requestCode) {
            // Priority is support fragment, then framework fragment, then context.
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(b, requestCode);
            } else {
                if (fragment!= null) {
                    fragment.startActivityForResult(b, requestCode, c);
                } else {
                    Context context = a;
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), b, requestCode, c);
                    } else {
                        // A non-Activity context cannot receive a result, so requestCode is
                        // dropped here.
                        context.startActivity(b, c);
                    }
                }
            }
            return new k.a.b.a.f_2(a);
        }

    }

}
