/*
 * Subclass of ProfileActivity that binds its views and clicks through AndroidAnnotations'
 * OnViewChangedNotifier. onCreate makes this activity's own notifier current while the superclass
 * onCreate runs, then sets the profile layout; every setContentView overload tells that notifier,
 * which calls onViewChanged. onViewChanged looks up six display views and six clickable rows by
 * id, attaches a forwarding listener to each row that exists, and finally calls afterViews, so the
 * superclass fields are filled before they are used. IntentBuilder starts the screen from a
 * context, a platform fragment or a support fragment.
 */
package com.alreno.shopingmall.ui.user;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProfileActivity_
        extends ProfileActivity
        implements HasViews, OnViewChangedListener {

    /**
     * Notifier owned by this activity; it holds this activity as its listener once initInjector
     * has run.
     */
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    @Override
    public <T extends View> T internalFindViewById(int i) {
        // Unchecked cast to the caller's type; a view of another type fails with
        // ClassCastException where the result is cast.
        return (T) findViewById(i);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // replaceNotifier makes injector current and returns the previous notifier, so the
        // registration in initInjector lands on injector.
        OnViewChangedNotifier old$ = OnViewChangedNotifier.replaceNotifier(injector);
        initInjector(bundle);
        super.onCreate(bundle);
        // Putting the previous notifier back keeps later registrations off this activity's
        // injector.
        OnViewChangedNotifier.replaceNotifier(old$);
        // Setting the layout after super.onCreate fires onViewChanged, so views are bound only
        // once the base setup has run.
        setContentView(R.layout.activity_profile);
    }

    @Override
    public void setContentView(int i) {
        super.setContentView(i);
        // Each content change binds the views again and runs afterViews again.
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
        // Layout ids differ from the field names, e.g. R.id.avatar fills avatarView and
        // R.id.realNameText fills realNameView.
        this.avatarView = ((ImageView)finder.internalFindViewById(R.id.avatar));
        this.nickView = ((TextView)finder.internalFindViewById(R.id.nick));
        this.mobileView = ((TextView)finder.internalFindViewById(R.id.mobile));
        this.realNameView = ((TextView)finder.internalFindViewById(R.id.realNameText));
        this.idCardView = ((TextView)finder.internalFindViewById(R.id.idCardTextView));
        this.aliPayView = ((TextView)finder.internalFindViewById(R.id.aliPayTextView));
        View view_showNicknameDialog =  finder.internalFindViewById(R.id.nickLayout);
        View view_showRealNameDialog =  finder.internalFindViewById(R.id.realNameLayout);
        View view_showIdCardDialog =  finder.internalFindViewById(R.id.idCardLayout);
        View view_showAlipayDialog =  finder.internalFindViewById(R.id.aliPayLayout);
        View view_onAvatarClick =  finder.internalFindViewById(R.id.avatarLayout);
        View view_resetPasswordLayout =  finder.internalFindViewById(R.id.resetPasswordLayout);
        // A row missing from the layout just gets no listener; no error is raised.
        if (view_showNicknameDialog != null) {
            view_showNicknameDialog.setOnClickListener(new ProfileNickClickListener(this));
        }
        if (view_showRealNameDialog != null) {
            view_showRealNameDialog.setOnClickListener(new ProfileRealNameClickListener(this));
        }
        if (view_showIdCardDialog != null) {
            view_showIdCardDialog.setOnClickListener(new ProfileIdCardClickListener(this));
        }
        if (view_showAlipayDialog != null) {
            view_showAlipayDialog.setOnClickListener(new AlipayClickListener(this));
        }
        if (view_onAvatarClick != null) {
            view_onAvatarClick.setOnClickListener(new ProfileAvatarClickListener(this));
        }
        if (view_resetPasswordLayout != null) {
            view_resetPasswordLayout.setOnClickListener(new ProfilePasswordClickListener(this));
        }
        // Runs last so afterViews sees every bound view; it runs again on each later
        // setContentView.
        afterViews();
    }

    public static class IntentBuilder
            extends ActivityIntentBuilder<IntentBuilder> {

        /**
         * At most one of the two fragments is set, depending on the constructor used;
         * startForResult checks them in order.
         */
        private Fragment fragment;
        private android.support.v4.app.Fragment supportFragment;

        public IntentBuilder(Context context) {
            super(context, ProfileActivity_.class);
        }

        public IntentBuilder(Fragment fragment) {
            // The fragment's activity serves as the context for building the intent.
            super(fragment.getActivity(), ProfileActivity_.class);
            this.fragment = fragment;
        }

        public IntentBuilder(android.support.v4.app.Fragment supportFragment) {
            super(supportFragment.getActivity(), ProfileActivity_.class);
            this.supportFragment = supportFragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Dispatch order is support fragment, then platform fragment, then an Activity
            // context, so the result goes back to whatever built the intent.
            if (supportFragment != null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                if (fragment != null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
                    } else {
                        // A context that is not an Activity cannot take a result, so the screen
                        // starts plainly and requestCode goes unused.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            // The returned starter wraps the builder's context, whichever branch started the
            // activity.
            return new PostActivityStarter(context);
        }
    }

}
