/*
 * Subclass of RegisterStep1Activity that fills the superclass's view fields from
 * activity_register_step1 and sends clicks to its handlers. onCreate makes this activity's
 * notifier current, registers the activity as its listener, runs the superclass onCreate, restores
 * the previous notifier, and only then sets the layout. Every setContentView overload tells the
 * notifier, which calls onViewChanged to look up views, attach listeners and run init(). The
 * nested IntentBuilder targets this class and starts it from a support fragment, a platform
 * fragment or a plain context.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alreno.shopingmall.R;

public final class RegisterStep1Activity_
    extends RegisterStep1Activity
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    /**
     * Notifier owned by this activity; listeners added while it is the current notifier are called
     * by notifyViewChanged after each setContentView.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier injector = new org.androidannotations.api.view.OnViewChangedNotifier();

    public RegisterStep1Activity_() {
        super();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Plain Activity.findViewById, so an id missing from the current layout yields null; the
        // generic result is cast unchecked at the call site.
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // make this activity's notifier current while the superclass is created, then restore the previous one
        org.androidannotations.api.view.OnViewChangedNotifier previousInjector = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(injector);
        // The static registration attaches to whichever notifier is current, so it must come after
        // replaceNotifier and before the superclass runs, or this activity would never hear of its
        // own layout.
        registerInjector(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restoring the previous notifier keeps any outer injection working with its own notifier.
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousInjector);
        // The layout is set after super.onCreate, so the overriding setContentView binds views and
        // calls init() once the superclass is fully created.
        setContentView(R.layout.activity_register_step1);
    }

    @Override
    public void setContentView(int contentViewId) {
        super.setContentView(contentViewId);
        // Notifying after inflation lets the lookups find the new views; a second setContentView
        // rebinds the fields and runs init() again.
        injector.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    private void registerInjector(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    }

    public static RegisterStep1Activity_ .IntentBuilder intentBuilder(Context context) {
        return new RegisterStep1Activity_ .IntentBuilder(context);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injector.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    public static RegisterStep1Activity_ .IntentBuilder intentBuilder(Fragment fragment) {
        return new RegisterStep1Activity_ .IntentBuilder(fragment);
    }

    public static RegisterStep1Activity_ .IntentBuilder intentBuilder(android.support.v4.app.Fragment fragment) {
        return new RegisterStep1Activity_ .IntentBuilder(fragment);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    /**
     * Views are bound first and init() runs last, so init sees bound fields. A view of another
     * widget type under one of these ids throws ClassCastException. A missing id leaves its field
     * null, and the null checks then skip its listener.
     */
    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        nextButton = ((Button) finder.internalFindViewById(R.id.btnNext));
        mobileInput = ((EditText) finder.internalFindViewById(R.id.inputMobile));
        licenceCheckBox = ((CheckBox) finder.internalFindViewById(R.id.licence));
        loginLink = ((TextView) finder.internalFindViewById(R.id.login));
        if (nextButton!= null) {
            nextButton.setOnClickListener(new RegisterStep1Activity_ .RegisterStep1NextClickListener());
        }
        if (loginLink!= null) {
            loginLink.setOnClickListener(new RegisterStep1Activity_ .RegisterStep1LoginLinkClickListener());
        }
        init();
    }

    private class RegisterStep1NextClickListener
        implements View.OnClickListener
    {


        @Override
        public void onClick(View view) {
            RegisterStep1Activity_.this.onNextClick();
        }

    }


    private class RegisterStep1LoginLinkClickListener
        implements View.OnClickListener
    {


        @Override
        public void onClick(View view) {
            RegisterStep1Activity_.this.onLoginLinkClick();
        }

    }


    public static class IntentBuilder
        extends org.androidannotations.api.builder.ActivityIntentBuilder<RegisterStep1Activity_ .IntentBuilder>
    {

        /**
         * At most one of these two fields is set, chosen by the constructor; the Context
         * constructor leaves both null, which selects the context branch in startForResult.
         */
        private Fragment fragment;
        private android.support.v4.app.Fragment supportFragment;

        public IntentBuilder(Context context) {
            super(context, RegisterStep1Activity_.class);
        }

        public IntentBuilder(Fragment fragment) {
            super(fragment.getActivity(), RegisterStep1Activity_.class);
            this.fragment = fragment;
        }

        public IntentBuilder(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), RegisterStep1Activity_.class);
            supportFragment = fragment;
        }

        /**
         * Priority is support fragment, then platform fragment, then context, so the result goes
         * to the onActivityResult of whatever launched the activity.
         */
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
                        // A context that is not an Activity cannot receive a result, so it starts
                        // the activity plainly and requestCode is unused.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new org.androidannotations.api.builder.PostActivityStarter(context);
        }

    }

}
