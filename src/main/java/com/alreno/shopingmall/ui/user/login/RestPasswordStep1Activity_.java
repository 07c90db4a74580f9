/*
 * Subclass of RestPasswordStep1Activity that binds the views of the first reset-password layout
 * into superclass fields and routes two clicks to superclass handlers. onCreate swaps in this
 * activity's notifier, registers the activity with it, runs the superclass onCreate, restores the
 * previous notifier and then sets the layout. Each setContentView overload notifies, so
 * onViewChanged binds the fields, attaches listeners and calls init(). The nested IntentBuilder
 * launches this class from a support fragment, a platform fragment or a context.
 */
package com.alreno.shopingmall.ui.user.login;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alreno.shopingmall.R;

public final class RestPasswordStep1Activity_
    extends RestPasswordStep1Activity
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    /**
     * Notifier whose listeners, added while it is current, get onViewChanged after each
     * setContentView.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier injector = new org.androidannotations.api.view.OnViewChangedNotifier();

    public RestPasswordStep1Activity_() {
        super();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Delegates to findViewById; an id not present in the current layout returns null.
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // make this activity's notifier current while the superclass is created, then restore the previous one
        org.androidannotations.api.view.OnViewChangedNotifier previousInjector = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(injector);
        // Must come after replaceNotifier so that the static registration lands on this activity's
        // own notifier and not on an outer one.
        registerInjector(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Putting back the previous notifier keeps any enclosing injection on its own notifier.
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousInjector);
        // Inflating after super.onCreate means binding and init() see a fully created superclass.
        setContentView(R.layout.activity_reset_passwrod_step1);
    }

    @Override
    public void setContentView(int contentViewId) {
        super.setContentView(contentViewId);
        // Notifying only after inflation is what lets the lookups in onViewChanged find views;
        // calling setContentView again repeats the binding and init().
        injector.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    private void registerInjector(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    }

    public static RestPasswordStep1Activity_ .IntentBuilder intentBuilder(Context context) {
        return new RestPasswordStep1Activity_ .IntentBuilder(context);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injector.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    public static RestPasswordStep1Activity_ .IntentBuilder intentBuilder(Fragment fragment) {
        return new RestPasswordStep1Activity_ .IntentBuilder(fragment);
    }

    public static RestPasswordStep1Activity_ .IntentBuilder intentBuilder(android.support.v4.app.Fragment fragment) {
        return new RestPasswordStep1Activity_ .IntentBuilder(fragment);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    /**
     * Only the next button and the request-code view get listeners; the three input fields are
     * just bound. A view of another type under an id throws ClassCastException, and a missing id
     * leaves null, so the null checks skip its listener.
     */
    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        nextButton = ((Button) finder.internalFindViewById(R.id.btnNext));
        mobileInput = ((EditText) finder.internalFindViewById(R.id.inputMobile));
        smsCodeInput = ((EditText) finder.internalFindViewById(R.id.inputSmsCode));
        requestSmsCodeView = ((TextView) finder.internalFindViewById(R.id.requestSmsCode));
        idCardInput = ((EditText) finder.internalFindViewById(R.id.idCard));
        if (nextButton!= null) {
            nextButton.setOnClickListener(new RestPasswordStep1Activity_ .RestPasswordNextClickListener());
        }
        if (requestSmsCodeView!= null) {
            requestSmsCodeView.setOnClickListener(new RestPasswordStep1Activity_ .RequestSmsCodeClickListener());
        }
        // Runs after every field is assigned, so init can rely on the bound views.
        init();
    }

    private class RestPasswordNextClickListener
        implements View.OnClickListener
    {


        @Override
        public void onClick(View view) {
            RestPasswordStep1Activity_.this.onNextClick();
        }

    }


    private class RequestSmsCodeClickListener
        implements View.OnClickListener
    {


        @Override
        public void onClick(View view) {
            RestPasswordStep1Activity_.this.onRequestSmsCodeClick();
        }

    }


    public static class IntentBuilder
        extends org.androidannotations.api.builder.ActivityIntentBuilder<RestPasswordStep1Activity_ .IntentBuilder>
    {

        /**
         * Exactly one of these is set by a fragment constructor; the Context constructor leaves
         * both null.
         */
        private Fragment fragment;
        private android.support.v4.app.Fragment supportFragment;

        public IntentBuilder(Context context) {
            super(context, RestPasswordStep1Activity_.class);
        }

        public IntentBuilder(Fragment fragment) {
            // The context comes from getActivity(), which is null for a fragment not attached to
            // an activity.
            super(fragment.getActivity(), RestPasswordStep1Activity_.class);
            this.fragment = fragment;
        }

        public IntentBuilder(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), RestPasswordStep1Activity_.class);
            supportFragment = fragment;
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
                        // ActivityCompat passes requestCode and the options bundle to the Activity
                        // context.
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        // A non-Activity context cannot get a result back, so the activity is
                        // started plainly and requestCode is ignored.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            // Returned so the caller can chain further calls on the launching context.
            return new org.androidannotations.api.builder.PostActivityStarter(context);
        }

    }

}
