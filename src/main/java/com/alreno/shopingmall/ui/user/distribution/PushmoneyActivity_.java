/*
 * Launch target for the wallet screen. onCreate registers this activity on its own notifier, runs
 * the base onCreate, restores the previous notifier and sets the layout. Each setContentView
 * overload fires onViewChanged, which assigns the four amount views, wires the header and footer
 * clicks and calls loadWallet. onActivityResult passes withdrawal results to onWithdrawn. The
 * nested builder starts this class from a Context, a platform Fragment or a support Fragment.
 */
package com.alreno.shopingmall.ui.user.distribution;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alreno.shopingmall.R;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass of PushmoneyActivity that binds its layout views and clicks, forwards the withdrawal
 * result, and provides intent builders that always target this class.
 */
public final class PushmoneyActivity_
    extends PushmoneyActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Receives this activity's registration. Only the setContentView overloads notify it.
     */
    private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();

    @Override
    public<T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in before bindInjector so the listener registration lands on
        // this instance's viewInjector. It is restored after super.onCreate so other screens keep
        // their own.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewInjector);
        this.bindInjector(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This runs after the restore, but the registration already sits on viewInjector, which
        // setContentView notifies.
        setContentView(R.layout.activity_pushmoney);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewInjector.notifyViewChanged(this);
    }

    /**
     * Registers on whichever notifier is current, which onCreate has just made viewInjector. The
     * Bundle is not read.
     */
    private void bindInjector(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(HasViews viewFinder) {
        sumView = ((TextView) viewFinder.internalFindViewById(R.id.sumView));
        userMoneyView = ((TextView) viewFinder.internalFindViewById(R.id.userMoneyView));
        frozenMoneyView = ((TextView) viewFinder.internalFindViewById(R.id.frozenMoneyView));
        availableView = ((TextView) viewFinder.internalFindViewById(R.id.availableView));
        // header and footer are looked up only to receive listeners. When the layout lacks either,
        // that click is simply not wired.
        View header = viewFinder.internalFindViewById(R.id.header);
        if (header != null) {
            header.setOnClickListener(new PushmoneyHeaderClickListener(this));
        }
        View footer = viewFinder.internalFindViewById(R.id.footer);
        if (footer != null) {
            footer.setOnClickListener(new PushmoneyFooterClickListener(this));
        }
        // loadWallet runs once all four amount views are set. Another setContentView call would
        // start a second load.
        loadWallet();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base call runs first. Only REQUEST_WITHDRAW reaches onWithdrawn, which receives the
        // result code but not the Intent.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_WITHDRAW) {
            onWithdrawn(resultCode);
        }
    }

    public static PushmoneyActivityBuilder intent(Context context) {
        return new PushmoneyActivityBuilder(context);
    }

    public static PushmoneyActivityBuilder intent(android.app.Fragment fragment) {
        return new PushmoneyActivityBuilder(fragment);
    }

    public static PushmoneyActivityBuilder intent(android.support.v4.app.Fragment fragment) {
        return new PushmoneyActivityBuilder(fragment);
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

    public static class PushmoneyActivityBuilder
        extends ActivityIntentBuilder<PushmoneyActivityBuilder>
    {

        private android.app.Fragment fragment;
        private android.support.v4.app.Fragment supportFragment;

        public PushmoneyActivityBuilder(Context context) {
            super(context, PushmoneyActivity_.class);
        }

        public PushmoneyActivityBuilder(android.app.Fragment fragment) {
            // The fragment's activity is used as the Context, and the fragment is kept for
            // startForResult.
            super(fragment.getActivity(), PushmoneyActivity_.class);
            this.fragment = fragment;
        }

        public PushmoneyActivityBuilder(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), PushmoneyActivity_.class);
            this.supportFragment = fragment;
        }

        /**
         * Tries the support fragment, then the platform fragment, then an Activity context. A
         * plain Context only starts the screen, and no result comes back. Example: a builder made
         * from an Activity has both fragment fields null, so it reaches
         * ActivityCompat.startActivityForResult.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (supportFragment!= null) {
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
            // Whichever branch ran, the returned starter wraps the builder's context.
            return new PostActivityStarter(context);
        }

    }

}
