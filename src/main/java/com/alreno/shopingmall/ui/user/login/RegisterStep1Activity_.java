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

/**
 * Binds the views of activity_register_step1 into the fields declared on RegisterStep1Activity and
 * routes its two clicks to that class's handlers.
 */
public final class RegisterStep1Activity_
    extends RegisterStep1Activity
    implements k.a.b.d.a_2, k.a.b.d.b_2
{

    /**
     * There is one per activity. Every setContentView overload passes this activity to it, so view
     * binding runs again whenever the content view is replaced.
     */
    private final k.a.b.d.c_2 injector = new k.a.b.d.c_2();

    public RegisterStep1Activity_() {
        super();
    }

    @Override
    public <T extends View> T a(int id) {
        // The unchecked generic return is cast in a(finder). An id that points to a view of
        // another type fails there with ClassCastException.
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // make this activity's notifier current while the superclass is created, then restore the previous one
        k.a.b.d.c_2 previousInjector = k.a.b.d.c_2.a(injector);
        registerInjector(savedInstanceState);
        // No layout is set yet, so every view field is still null while the superclass onCreate
        // runs.
        super.onCreate(savedInstanceState);
        k.a.b.d.c_2.a(previousInjector);
        // Runs after the previous value is restored. The overridden setContentView then triggers
        // the binding in a(finder).
        setContentView(R.layout.activity_register_step1);
    }

    @Override
    public void setContentView(int contentViewId) {
        super.setContentView(contentViewId);
        injector.a((k.a.b.d.a_2) this);
    }

    private void registerInjector(Bundle savedInstanceState) {
        k.a.b.d.c_2.a((k.a.b.d.b_2) this);
    }

    public static RegisterStep1Activity_ .IntentBuilder intentBuilder(Context context) {
        return new RegisterStep1Activity_ .IntentBuilder(context);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injector.a((k.a.b.d.a_2) this);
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
        injector.a((k.a.b.d.a_2) this);
    }

    @Override
    public void a(k.a.b.d.a_2 finder) {
        // A view missing from the layout leaves its field null. Listeners are attached only to
        // views that were found.
        nextButton = ((Button) finder.a(R.id.btnNext));
        mobileInput = ((EditText) finder.a(R.id.inputMobile));
        licenceCheckBox = ((CheckBox) finder.a(R.id.licence));
        loginLink = ((TextView) finder.a(R.id.login));
        if (nextButton!= null) {
            nextButton.setOnClickListener(new RegisterStep1Activity_ .RegisterStep1FirstClickListener());
        }
        if (loginLink!= null) {
            loginLink.setOnClickListener(new RegisterStep1Activity_ .RegisterStep1SecondClickListener());
        }
        // Called at the end of every binding, so it runs again each time the content view changes.
        setupActionBar();
    }

    private class RegisterStep1FirstClickListener
        implements View.OnClickListener
    {


        @Override
        public void onClick(View view) {
            RegisterStep1Activity_.this.onNextClick();
        }

    }


    private class RegisterStep1SecondClickListener
        implements View.OnClickListener
    {


        @Override
        public void onClick(View view) {
            RegisterStep1Activity_.this.onLoginLinkClick();
        }

    }


    public static class IntentBuilder
        extends k.a.b.a.a_2<RegisterStep1Activity_ .IntentBuilder>
    {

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

        @Override
        public k.a.b.a.f_2 a(int requestCode) {
            // A support fragment wins over a framework fragment, which wins over the context. The
            // result then goes to whichever of them started the activity.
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
