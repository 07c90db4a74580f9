/*
 * Binds the views of MomentIncomeActivity and provides intent builders for launching it. In
 * onCreate the activity's own notifier is made current, so the registration in injectExtras lands
 * on it, and the previous notifier is restored before the layout is set. Every setContentView
 * overload then fires the notifier, and onViewChanged assigns the fields, wires the withdraw click
 * and calls init. IntentBuilder launches the activity from a Context, a platform Fragment or a
 * support Fragment.
 */
package com.alreno.shopingmall.ui.moments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.lanmenex.devkit.viewpager.BaseViewPager;

public final class MomentIncomeActivity_ extends MomentIncomeActivity
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    /**
     * Notifier owned by this activity; injectExtras registers the activity itself on it.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier notifier = new org.androidannotations.api.view.OnViewChangedNotifier();

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier stays current from injectExtras through super.onCreate, and it is swapped
        // back before the layout is set.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(notifier);
        injectExtras(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout after super.onCreate triggers the override below and with it view
        // binding and init. The EventBus registration in the base onCreate therefore happens
        // before the views are bound.
        setContentView(R.layout.activity_moment_income);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Binding follows the platform call, because the views can only be found once the layout
        // is in place.
        super.setContentView(layoutResID);
        notifier.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    /**
     * Its only step is registering this activity on the current notifier, which at this point is
     * the activity's own.
     */
    private void injectExtras(Bundle extras) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    }

    /**
     * Entry points for launching the activity. The Fragment variants take the fragment's activity
     * as the context and keep the fragment for startForResult.
     */
    public static MomentIncomeActivity_.IntentBuilder builder(Context context) {
        return new MomentIncomeActivity_.IntentBuilder(context);
    }

    /**
     * Every setContentView overload re-runs binding, so a second call reassigns the fields and
     * calls init again.
     */
    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        notifier.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    public static MomentIncomeActivity_.IntentBuilder builder(Fragment fragment) {
        return new MomentIncomeActivity_.IntentBuilder(fragment);
    }

    public static MomentIncomeActivity_.IntentBuilder builder(android.support.v4.app.Fragment supportFragment) {
        return new MomentIncomeActivity_.IntentBuilder(supportFragment);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        notifier.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    /**
     * Some ids differ from the field names: commissionText reads commission, incomeText
     * incomeText, and withdrawButton withdrawals.
     */
    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        commissionText = (TextView) finder.internalFindViewById(R.id.commission);
        tabs = (TabLayout) finder.internalFindViewById(R.id.tabs);
        viewPager = (BaseViewPager) finder.internalFindViewById(R.id.viewPager);
        incomeText = (TextView) finder.internalFindViewById(R.id.incomeText);
        withdrawButton = (Button) finder.internalFindViewById(R.id.withdrawals);

        if (withdrawButton != null) {
            withdrawButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MomentIncomeActivity_.this.withdraw();
                }
            });
        }
        // Runs after the fields are assigned, since init uses viewPager and tabs.
        init();
    }

    public static class IntentBuilder
        extends org.androidannotations.api.builder.ActivityIntentBuilder<MomentIncomeActivity_.IntentBuilder> {

        private Fragment fragment;
        private android.support.v4.app.Fragment supportFragment;

        public IntentBuilder(Context context) {
            super(context, MomentIncomeActivity_.class);
        }

        public IntentBuilder(Fragment fragment) {
            super(fragment.getActivity(), MomentIncomeActivity_.class);
            this.fragment = fragment;
        }

        public IntentBuilder(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), MomentIncomeActivity_.class);
            this.supportFragment = fragment;
        }

        /**
         * Chooses the launcher in this order: support fragment, platform fragment, an Activity
         * context, and otherwise plain startActivity. On that last path requestCode is not used,
         * since Context.startActivity returns no result.
         */
        @Override
        public org.androidannotations.api.builder.PostActivityStarter startForResult(int requestCode) {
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
            return new org.androidannotations.api.builder.PostActivityStarter(context);
        }

    }

}
