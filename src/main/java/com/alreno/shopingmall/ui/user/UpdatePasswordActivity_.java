/*
 * Subclass of UpdatePasswordActivity that binds the password form through OnViewChangedNotifier.
 * onCreate makes this activity's notifier current while the superclass onCreate runs, restores the
 * previous one, then sets the update-password layout; every setContentView overload notifies, and
 * onViewChanged fills the three password fields and wires the submit view to SubmitClickListener.
 * IntentBuilder starts the screen from a context or either kind of fragment, and ProfileActivity
 * uses the context form.
 */
package com.alreno.shopingmall.ui.user;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alreno.shopingmall.R;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UpdatePasswordActivity_
        extends UpdatePasswordActivity
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    @Override
    public <T extends View> T internalFindViewById(int i) {
        // Unchecked cast used by onViewChanged; the result type is decided at each call site.
        return (T) findViewById(i);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The previous notifier is kept so it can be put back once registration is done.
        OnViewChangedNotifier old$ = OnViewChangedNotifier.replaceNotifier(injector);
        initInjector(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(old$);
        // Views are bound only after super.onCreate, because this call is what triggers
        // onViewChanged.
        setContentView(R.layout.activity_update_password);
    }

    @Override
    public void setContentView(int i) {
        super.setContentView(i);
        // Each setContentView overload binds the fields again, so a later layout change replaces
        // the old views.
        injector.notifyViewChanged(this);
    }

    private void initInjector(Bundle bundle) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public static IntentBuilder intentBuilder(Context context) {
        return new IntentBuilder(context);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(view, layoutParams);
        injector.notifyViewChanged(this);
    }

    public static IntentBuilder intentBuilder(Fragment fragment) {
        return new IntentBuilder(fragment);
    }

    public static IntentBuilder intentBuilder(android.support.v4.app.Fragment supportFragment) {
        return new IntentBuilder(supportFragment);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // Field and id names match here, so each EditText is found under its own name.
        this.oldPassword = ((EditText)finder.internalFindViewById(R.id.oldPassword));
        this.newPassword = ((EditText)finder.internalFindViewById(R.id.newPassword));
        this.newPassword2 = ((EditText)finder.internalFindViewById(R.id.newPassword2));
        View view_submit =  finder.internalFindViewById(R.id.submit);
        // Without a submit view in the layout no listener is attached and nothing fails; unlike
        // the profile screen, no after-views method is called.
        if (view_submit != null) {
            view_submit.setOnClickListener(new SubmitClickListener(this));
        }
    }

    public static class IntentBuilder
            extends ActivityIntentBuilder<IntentBuilder> {

        private Fragment fragment;
        private android.support.v4.app.Fragment supportFragment;

        public IntentBuilder(Context context) {
            super(context, UpdatePasswordActivity_.class);
        }

        public IntentBuilder(Fragment fragment) {
            super(fragment.getActivity(), UpdatePasswordActivity_.class);
            this.fragment = fragment;
        }

        public IntentBuilder(android.support.v4.app.Fragment supportFragment) {
            super(supportFragment.getActivity(), UpdatePasswordActivity_.class);
            this.supportFragment = supportFragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Checked in order: support fragment, platform fragment, Activity context, plain
            // context.
            if (supportFragment != null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                if (fragment != null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
                    } else {
                        // A plain context gets no result back; requestCode is dropped on this
                        // path.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            // Returns a starter bound to the builder's context.
            return new PostActivityStarter(context);
        }
    }

}
