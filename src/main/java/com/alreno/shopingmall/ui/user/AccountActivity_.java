/*
 * Subclass of AccountActivity that performs the view binding and intent building described by the
 * annotations on its parent. onCreate swaps in its own notifier so that initResources registers
 * this object as the view-changed listener. It then runs the parent onCreate, restores the
 * previous notifier and sets the layout. Every setContentView overload notifies that listener, so
 * onViewChanged looks up the views by id, attaches a click listener to each one it finds, and ends
 * with onUserChanged, which draws the initial login state. IntentBuilder builds intents that start
 * this class rather than the parent.
 */
package com.alreno.shopingmall.ui.user;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alreno.shopingmall.R;

public final class AccountActivity_
    extends AccountActivity
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    /**
     * Per-instance notifier. It reaches onViewChanged only because initResources registers this
     * activity on it.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier viewChangedNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();

    /**
     * Entry points for starting the screen from a Context or from either kind of Fragment; each
     * returns a builder whose intent targets AccountActivity_.
     */
    public static IntentBuilder intent(Context context) {
        return new IntentBuilder(context);
    }

    public static IntentBuilder intent(Fragment fragment) {
        return new IntentBuilder(fragment);
    }

    public static IntentBuilder intent(android.support.v4.app.Fragment fragment) {
        return new IntentBuilder(fragment);
    }

    /**
     * Runs while viewChangedNotifier is the current notifier, so the static register call attaches
     * this activity to it. It also reads avatarBorderWidth in pixels from the dimension resource.
     */
    private void initResources(Bundle bundle) {
        Resources resources = this.getResources();
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        this.avatarBorderWidth = resources.getDimensionPixelOffset(R.dimen.avatar_borderWidth);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, so the caller's target type decides T. A view of another type
        // fails with ClassCastException at the assignment, and an id that is not found yields
        // null.
        return ((T) findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier previousInject;
        // replaceNotifier returns the notifier that was current before, which is kept so it can be
        // put back once this activity's registration is done.
        previousInject = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        initResources(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousInject);
        // The layout is set last, so views are bound only after the parent onCreate has registered
        // with the EventBus. This call triggers onViewChanged through the override below.
        setContentView(R.layout.activity_account);
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        // Each overload notifies after the content is in place, so setting a new layout binds
        // every field and listener again to the new views.
        viewChangedNotifier.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewChangedNotifier.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewChangedNotifier.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews viewfinder)
    {
        // An id absent from the layout leaves its field null, and the parent's methods then
        // dereference that null.
        profileLayout = (View)viewfinder.internalFindViewById(R.id.profileLayout);
        loginLayout = (View)viewfinder.internalFindViewById(R.id.loginLayout);
        avatarView = (ImageView)viewfinder.internalFindViewById(R.id.avatar);
        nickView = (TextView)viewfinder.internalFindViewById(R.id.nick);
        userIdView = (TextView)viewfinder.internalFindViewById(R.id.userId);
        registerTimeView = (TextView)viewfinder.internalFindViewById(R.id.registerTime);
        integralView = (TextView)viewfinder.internalFindViewById(R.id.integral);
        parentNameView = (TextView)viewfinder.internalFindViewById(R.id.parentName);
        // Views that only receive clicks are held in locals instead of fields.
        View view = viewfinder.internalFindViewById(R.id.homeAsUpIndicator);
        View view1 = viewfinder.internalFindViewById(R.id.userQRCode);
        View view2 = viewfinder.internalFindViewById(R.id.tv_register);
        View view3 = viewfinder.internalFindViewById(R.id.tv_login);
        View view4 = viewfinder.internalFindViewById(R.id.action_settings);
        View view5 = viewfinder.internalFindViewById(R.id.allOrder);
        View view6 = viewfinder.internalFindViewById(R.id.watingPay);
        View view7 = viewfinder.internalFindViewById(R.id.watingDeliver);
        View view8 = viewfinder.internalFindViewById(R.id.watingReceipt);
        View view9 = viewfinder.internalFindViewById(R.id.complete);
        View view10 = viewfinder.internalFindViewById(R.id.comment);
        View view11 = viewfinder.internalFindViewById(R.id.remuneration);
        View view12 = viewfinder.internalFindViewById(R.id.team);
        View view13 = viewfinder.internalFindViewById(R.id.promotionOrder);
        View view14 = viewfinder.internalFindViewById(R.id.incomeDetail);
        View view15 = viewfinder.internalFindViewById(R.id.favorite);
        View view16 = viewfinder.internalFindViewById(R.id.address);
        View view17 = viewfinder.internalFindViewById(R.id.region);
        View view18 = viewfinder.internalFindViewById(R.id.moments);
        View view19 = viewfinder.internalFindViewById(R.id.heroList);
        View view20 = viewfinder.internalFindViewById(R.id.notice);
        View view21 = viewfinder.internalFindViewById(R.id.couponList);
        // A listener is attached only when its view exists, so a layout without one of these ids
        // lacks that action instead of throwing.
        if (view != null)
            view.setOnClickListener(new AccountBackClickListener(this));
        if (view1 != null)
            view1.setOnClickListener(new AccountQrCodeClickListener(this));
        // The avatar reuses the field bound above rather than a separate lookup.
        if (avatarView != null)
            avatarView.setOnClickListener(new AccountAvatarClickListener(this));
        if (view2 != null)
            view2.setOnClickListener(new AccountRegisterClickListener(this));
        if (view3 != null)
            view3.setOnClickListener(new AccountLoginClickListener(this));
        if (view4 != null)
            view4.setOnClickListener(new AccountSettingsClickListener(this));
        if (view5 != null)
            view5.setOnClickListener(new AccountAllOrderClickListener(this));
        if (view6 != null)
            view6.setOnClickListener(new AccountWaitingPayClickListener(this));
        if (view7 != null)
            view7.setOnClickListener(new AccountWaitingDeliverClickListener(this));
        if (view8 != null)
            view8.setOnClickListener(new AccountWaitingReceiptClickListener(this));
        if (view9 != null)
            view9.setOnClickListener(new AccountCompleteClickListener(this));
        if (view10 != null)
            view10.setOnClickListener(new AccountCommentClickListener(this));
        if (view11 != null)
            view11.setOnClickListener(new AccountRemunerationClickListener(this));
        if (view12 != null)
            view12.setOnClickListener(new AccountTeamClickListener(this));
        if (view13 != null)
            view13.setOnClickListener(new AccountPromotionOrderClickListener(this));
        if (view14 != null)
            view14.setOnClickListener(new AccountIncomeDetailClickListener(this));
        if (view15 != null)
            view15.setOnClickListener(new AccountFavoriteClickListener(this));
        if (view16 != null)
            view16.setOnClickListener(new AccountAddressClickListener(this));
        if (view17 != null)
            view17.setOnClickListener(new AccountRegionClickListener(this));
        if (view18 != null)
            view18.setOnClickListener(new AccountMomentsClickListener(this));
        if (view19 != null)
            view19.setOnClickListener(new AccountHeroListClickListener(this));
        if (view20 != null)
            view20.setOnClickListener(new AccountNoticeClickListener(this));
        if (view21 != null)
            view21.setOnClickListener(new AccountCouponListClickListener(this));
        // Called after all bindings, so updateLoginState finds every view assigned; this is the
        // call that runs the parent's AfterViews method.
        onUserChanged();
    }

    /**
     * The builder holds at most one of the two fragment kinds, and startForResult uses that to
     * decide which object launches the activity.
     */
    public static class IntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<IntentBuilder> {

        private Fragment fragment;
        private android.support.v4.app.Fragment supportFragment;

        public IntentBuilder(Context context) {
            super(context, AccountActivity_.class);
        }

        public IntentBuilder(Fragment fragment) {
            super(fragment.getActivity(), AccountActivity_.class);
            this.fragment = fragment;
        }

        public IntentBuilder(android.support.v4.app.Fragment supportFragment) {
            super(supportFragment.getActivity(), AccountActivity_.class);
            this.supportFragment = supportFragment;
        }

        @Override
        public org.androidannotations.api.builder.PostActivityStarter startForResult(int requestCode) {
            // Preference order is support fragment, then platform fragment with options, then an
            // Activity context, so the result returns to whichever of these started the activity.
            if (supportFragment != null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                if (fragment != null) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        // A context that is not an Activity cannot receive a result, so the
                        // activity is started normally and the request code is dropped.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new org.androidannotations.api.builder.PostActivityStarter(context);
        }
    }
}
