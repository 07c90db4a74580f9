/*
 * Adds extra reading, view lookup, click wiring and launch helpers to WithdrawalsActivity. Extras
 * are copied into amount and type during onCreate and again whenever setIntent is called. The
 * layout is set afterwards, and every setContentView variant fires the notifier, so onViewChanged
 * assigns the five EditText fields, attaches the submit listener and calls init. The nested
 * builder stores the amount and the type as extras and starts this class from a Context or through
 * a fragment.
 */
package com.alreno.shopingmall.ui.user.distribution;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

public final class WithdrawalsActivity_
    extends WithdrawalsActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();
    /**
     * The amount extra uses the key amountValue, not amount, so launchers must use amountValue()
     * or this constant.
     */
    public final static String EXTRA_AMOUNT_VALUE = "amountValue";
    public final static String EXTRA_TYPE = "type";

    private void readExtras() {
        Bundle extras_ = this.getIntent().getExtras();
        // Each field is overwritten only when its key is present. A missing type keeps its default
        // 0, and a missing amount keeps whatever value it held before.
        if (extras_!= null) {
            if (extras_.containsKey(EXTRA_AMOUNT_VALUE)) {
                amount = extras_.getString(EXTRA_AMOUNT_VALUE);
            }
            if (extras_.containsKey(EXTRA_TYPE)) {
                type = extras_.getInt(EXTRA_TYPE);
            }
        }
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // The cast is unchecked. A view of the wrong type only fails at the caller's own cast.
        return ((T) findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Extras are read in bindInjector before the layout is set, so init already sees
        // amount when onViewChanged runs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewInjector);
        this.bindInjector(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after the previous notifier is restored. This still reaches
        // onViewChanged, because the override calls viewInjector directly.
        setContentView(R.layout.activity_withdrawals);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView call reassigns the fields and reruns init, which refills the
        // amount, name and account fields.
        viewInjector.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Only the fields are refreshed here. Views that init has already filled keep their old
        // text until init runs again.
        readExtras();
    }

    private void bindInjector(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readExtras();
    }

    @Override
    public void onViewChanged(HasViews viewFinder) {
        amountEdit = ((EditText) viewFinder.internalFindViewById(R.id.amount));
        realNameEdit = ((EditText) viewFinder.internalFindViewById(R.id.realName));
        accountEdit = ((EditText) viewFinder.internalFindViewById(R.id.account));
        mobileEdit = ((EditText) viewFinder.internalFindViewById(R.id.mobile));
        remarksEdit = ((EditText) viewFinder.internalFindViewById(R.id.remarks));
        {
            View view = viewFinder.internalFindViewById(R.id.submit);
            // The click listener is attached only if the layout has a view with the submit id.
            if (view!= null) {
                view.setOnClickListener(new WithdrawalClickListener(this));
            }
        }
        // init runs last, after every EditText field is set, because it writes into amountEdit,
        // realNameEdit and accountEdit.
        init();
    }

    public static WithdrawalsActivityBuilder intent(Context context) {
        return new WithdrawalsActivityBuilder(context);
    }

    public static WithdrawalsActivityBuilder intent(android.app.Fragment fragment) {
        return new WithdrawalsActivityBuilder(fragment);
    }

    public static WithdrawalsActivityBuilder intent(android.support.v4.app.Fragment fragment) {
        return new WithdrawalsActivityBuilder(fragment);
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

    public static class WithdrawalsActivityBuilder
        extends ActivityIntentBuilder<WithdrawalsActivityBuilder>
    {

        /**
         * The constructor used sets at most one of these two fields. Both stay null when the
         * builder was made from a Context.
         */
        private android.app.Fragment fragment;
        private android.support.v4.app.Fragment supportFragment;

        public WithdrawalsActivityBuilder(Context context) {
            super(context, WithdrawalsActivity_.class);
        }

        public WithdrawalsActivityBuilder(android.app.Fragment fragment) {
            super(fragment.getActivity(), WithdrawalsActivity_.class);
            this.fragment = fragment;
        }

        public WithdrawalsActivityBuilder(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), WithdrawalsActivity_.class);
            this.supportFragment = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // The checks run in order: a support fragment gets the result itself, then a platform
            // fragment, then an Activity context. Any other Context just starts the activity, so
            // no result comes back.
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
            return new PostActivityStarter(context);
        }

        public WithdrawalsActivityBuilder type(int type) {
            // Stored under EXTRA_TYPE, which readExtras reads back as an int.
            super.extra(EXTRA_TYPE, type);
            return this;
        }

        public WithdrawalsActivityBuilder amountValue(String amountValue) {
            // Stored under EXTRA_AMOUNT_VALUE. readExtras copies it into the amount field, which
            // sets the hint, the starting text and the upper limit in submit.
            super.extra(EXTRA_AMOUNT_VALUE, amountValue);
            return this;
        }

    }

}
