/*
 * AndroidAnnotations subclass that wires the reset-password screen: it reads the mobile and token
 * extras from the launching Intent, inflates activity_reset_password_step2, binds both password
 * inputs and routes the complete button to resetPassword. Binding goes through an
 * OnViewChangedNotifier that onCreate registers this activity on and that every setContentView
 * variant fires, so onViewChanged runs after each inflation. IntentBuilder_ launches the screen
 * from a Context, a framework Fragment or a support Fragment.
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
import android.widget.EditText;

import com.alreno.shopingmall.R;

public final class RestPasswordStep2Activity_
    extends RestPasswordStep2Activity
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    /**
     * Per-instance notifier that this activity registers on in init_ and that each setContentView
     * fires.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier helper = new org.androidannotations.api.view.OnViewChangedNotifier();
    /**
     * Keys written by IntentBuilder_; loadExtras_ reads the same literal strings, so both must
     * change together.
     */
    public final static String MOBILE_EXTRA = "mobile";
    public final static String TOKEN_EXTRA = "token";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes helper current and returns the old one, so init_'s registration
        // lands on helper; the old notifier is restored after super.onCreate.
        org.androidannotations.api.view.OnViewChangedNotifier previousViewInjector = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(helper);
        // Extras load before super.onCreate, so mobile and smsCode are set when the parent's
        // onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousViewInjector);
        // Fires helper through the overridden setContentView, which calls onViewChanged to bind
        // the inputs.
        setContentView(R.layout.activity_reset_password_step2);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        helper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        helper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        helper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // A replaced Intent re-reads extras; keys absent from it keep the earlier values.
        loadExtras_();
    }

    private void init_(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        loadExtras_();
    }

    private void loadExtras_() {
        // Without extras nothing is assigned; each field changes only when its key is present, and
        // the token extra goes into smsCode.
        Bundle m_extras = getIntent().getExtras();
        if (m_extras != null) {
            if (m_extras.containsKey("mobile")) {
                mobile = m_extras.getString("mobile");
            }
            if (m_extras.containsKey("token")) {
                smsCode = m_extras.getString("token");
            }
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    public static RestPasswordStep2Activity_ .IntentBuilder_ intentBuilder(Context context) {
        return new RestPasswordStep2Activity_ .IntentBuilder_(context);
    }

    public static RestPasswordStep2Activity_ .IntentBuilder_ builderFor(Fragment fragment) {
        return new RestPasswordStep2Activity_ .IntentBuilder_(fragment);
    }

    public static RestPasswordStep2Activity_ .IntentBuilder_ builderFor(android.support.v4.app.Fragment supportFragment) {
        return new RestPasswordStep2Activity_ .IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        // The button stays local because only its listener is needed; the EditTexts go into the
        // parent's fields.
        View completeButton = ((View) finder.internalFindViewById(R.id.btnComplete));
        passwordInput = ((EditText) finder.internalFindViewById(R.id.newPassword));
        confirmPasswordInput = ((EditText) finder.internalFindViewById(R.id.newPassword2));
        // Without btnComplete no listener is attached; the EditText lookups are not checked.
        if (completeButton!= null) {
            completeButton .setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    resetPassword();
                }

            }
            );
        }
    }

    /**
     * Builds the Intent with optional mobile and token extras, remembering the Fragment it came
     * from so results return there.
     */
    public static class IntentBuilder_
        extends org.androidannotations.api.builder.ActivityIntentBuilder<RestPasswordStep2Activity_ .IntentBuilder_>
    {

        private android.support.v4.app.Fragment supportFragment;
        private Fragment fragment;

        public IntentBuilder_(Context context) {
            super(context, RestPasswordStep2Activity_ .class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), RestPasswordStep2Activity_ .class);
            this.fragment = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), RestPasswordStep2Activity_ .class);
            supportFragment = fragment;
        }

        @Override
        public org.androidannotations.api.builder.PostActivityStarter startForResult(int requestCode) {
            // Order: support Fragment, framework Fragment, Activity context, otherwise a plain
            // start; the support path passes no lastOptions.
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                if (fragment!= null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        Activity activity = ((Activity) context);
                        ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
                    } else {
                        // A non-Activity context cannot receive a result, so requestCode is
                        // dropped.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new org.androidannotations.api.builder.PostActivityStarter(context);
        }

        /**
         * Each setter stores its value under its key and returns this, as in
         * intentBuilder(ctx).mobile(m).token(t).start().
         */
        public RestPasswordStep2Activity_ .IntentBuilder_ mobile(String mobile) {
            super.extra(MOBILE_EXTRA, mobile);
            return this;
        }

        public RestPasswordStep2Activity_ .IntentBuilder_ token(String token) {
            super.extra(TOKEN_EXTRA, token);
            return this;
        }

    }

}
