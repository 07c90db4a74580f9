/*
 * Adds view lookup and launch helpers to UserQRCodeActivity. onCreate registers this activity with
 * its own notifier, runs the base onCreate, and then sets the QR-code layout. Every setContentView
 * variant fires that notifier, so onViewChanged finds the two images and the text view by id and
 * calls bindViews. The nested builder makes the Intent for this class from a Context or from
 * either kind of fragment, and it chooses who starts the activity so that any result goes back to
 * the right caller.
 */
package com.alreno.shopingmall.ui.user.distribution;

import android.app.Activity;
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

public final class UserQRCodeActivity_
    extends UserQRCodeActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // The cast is unchecked. A view of the wrong type only fails at the caller's own cast.
        return ((T) findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // registerOnViewChangedListener adds the listener to whichever notifier is current.
        // Registering between the two replaceNotifier calls therefore ties this activity to
        // viewInjector and leaves the previous notifier as it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewInjector);
        this.bindInjector(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after the previous notifier is restored. This still reaches
        // onViewChanged, because the override calls viewInjector directly, so bindViews runs at
        // the end of onCreate.
        setContentView(R.layout.activity_user_qrcode);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Any later call to a setContentView variant looks up the views again and reruns
        // bindViews.
        viewInjector.notifyViewChanged(this);
    }

    private void bindInjector(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(HasViews viewFinder) {
        qrCodeView = ((ImageView) viewFinder.internalFindViewById(R.id.QRCode));
        avatarView = ((ImageView) viewFinder.internalFindViewById(R.id.avatar));
        userIdView = ((TextView) viewFinder.internalFindViewById(R.id.userId));
        // bindViews runs only after all three view fields are assigned.
        bindViews();
    }

    public static UserQRCodeActivityBuilder intent(Context context) {
        return new UserQRCodeActivityBuilder(context);
    }

    public static UserQRCodeActivityBuilder intent(android.app.Fragment fragment) {
        return new UserQRCodeActivityBuilder(fragment);
    }

    public static UserQRCodeActivityBuilder intent(android.support.v4.app.Fragment fragment) {
        return new UserQRCodeActivityBuilder(fragment);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewInjector.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewInjector.notifyViewChanged(this);
    }

    public static class UserQRCodeActivityBuilder
        extends ActivityIntentBuilder<UserQRCodeActivityBuilder>
    {

        /**
         * The constructor used sets at most one of these two fields. Both stay null when the
         * builder was made from a Context.
         */
        private android.app.Fragment fragment;
        private android.support.v4.app.Fragment supportFragment;

        public UserQRCodeActivityBuilder(Context context) {
            super(context, UserQRCodeActivity_.class);
        }

        public UserQRCodeActivityBuilder(android.app.Fragment fragment) {
            // The Intent's context is taken from the fragment's activity, which is null if the
            // fragment is not attached.
            super(fragment.getActivity(), UserQRCodeActivity_.class);
            this.fragment = fragment;
        }

        public UserQRCodeActivityBuilder(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), UserQRCodeActivity_.class);
            this.supportFragment = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // The checks run in order: a support fragment gets the result itself, then a platform
            // fragment, then an Activity context. Any other Context just starts the activity, so
            // no result comes back.
            if (supportFragment!= null) {
                // This path passes no options, so lastOptions is not used for support fragments.
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                if (fragment!= null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
