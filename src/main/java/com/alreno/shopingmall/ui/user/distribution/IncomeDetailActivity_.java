/*
 * Launch target for the income detail screen. onCreate registers the activity on its own notifier,
 * runs the base onCreate, restores the previous notifier and sets the layout. Each setContentView
 * overload notifies viewInjector, so onViewChanged assigns summaryView, tabLayout and viewPager
 * and then calls init. The three static intent methods accept a Context, a platform Fragment or a
 * support Fragment. The builder keeps whichever fragment it was given so that startForResult can
 * route the request through it.
 */
package com.alreno.shopingmall.ui.user.distribution;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.lanmenex.devkit.viewpager.BaseViewPager;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass of IncomeDetailActivity that binds its layout views into the parent's fields, then sets
 * up the tabs, and provides intent builders that always target this class.
 */
public final class IncomeDetailActivity_
    extends IncomeDetailActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Holds this activity's registration. Only the setContentView overloads notify it.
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
        // At this point viewInjector is the current notifier, so the registration made inside
        // bindInjector is stored on it.
        this.bindInjector(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This runs after the restore and still reaches onViewChanged, because the listener was
        // registered on viewInjector.
        setContentView(R.layout.activity_activity_income_detail);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewInjector.notifyViewChanged(this);
    }

    /**
     * The Bundle is not read. The method registers this activity on whichever notifier is current.
     */
    private void bindInjector(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(HasViews viewFinder) {
        // Any id absent from the current layout leaves its field null.
        summaryView = ((TextView) viewFinder.internalFindViewById(R.id.summaryView));
        tabLayout = ((TabLayout) viewFinder.internalFindViewById(R.id.tabs));
        viewPager = ((BaseViewPager) viewFinder.internalFindViewById(R.id.viewPager));
        // init runs after all three fields are set, so it can use them. It runs again on each
        // later setContentView call.
        init();
    }

    public static IncomeDetailActivityBuilder intent(Context context) {
        return new IncomeDetailActivityBuilder(context);
    }

    public static IncomeDetailActivityBuilder intent(android.app.Fragment fragment) {
        return new IncomeDetailActivityBuilder(fragment);
    }

    public static IncomeDetailActivityBuilder intent(android.support.v4.app.Fragment fragment) {
        return new IncomeDetailActivityBuilder(fragment);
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

    public static class IncomeDetailActivityBuilder
        extends ActivityIntentBuilder<IncomeDetailActivityBuilder>
    {

        private android.app.Fragment fragment;
        private android.support.v4.app.Fragment supportFragment;

        public IncomeDetailActivityBuilder(Context context) {
            super(context, IncomeDetailActivity_.class);
        }

        public IncomeDetailActivityBuilder(android.app.Fragment fragment) {
            // The fragment's activity serves as the Context for the intent, and the fragment
            // itself is kept for startForResult.
            super(fragment.getActivity(), IncomeDetailActivity_.class);
            this.fragment = fragment;
        }

        public IncomeDetailActivityBuilder(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), IncomeDetailActivity_.class);
            this.supportFragment = fragment;
        }

        /**
         * Tries the support fragment first, then the platform fragment, then an Activity context;
         * a plain Context only starts the screen. The support branch passes no options. Example: a
         * builder made from an Activity has both fragment fields null and reaches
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
