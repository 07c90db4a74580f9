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

/**
 * Concrete subclass that binds resources, views and click listeners for AccountActivity. Start the
 * screen through intent(), which targets this class.
 */
public final class AccountActivity_
    extends AccountActivity
    implements k.a.b.d.a_2, k.a.b.d.b_2
{

    private final k.a.b.d.c_2 viewChangedNotifier = new k.a.b.d.c_2();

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
     * Resolves avatarBorderWidth in pixels before super.onCreate, so the field is already set
     * while the base class's onCreate runs.
     */
    private void initResources(Bundle bundle) {
        Resources resources = this.getResources();
        k.a.b.d.c_2.a((k.a.b.d.b_2) this);
        this.avatarBorderWidth = resources.getDimensionPixelOffset(R.dimen.avatar_borderWidth);
    }

    /**
     * Unchecked cast. It returns null when the id is absent, and a wrong view type fails at the
     * caller's assignment.
     */
    @Override
    public <T extends View> T a(int id) {
        return ((T) findViewById(id));
    }

    /**
     * The layout is set only after super.onCreate, so none of its views exist while the base
     * onCreate runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        k.a.b.d.c_2 previousInject;
        previousInject = k.a.b.d.c_2.a(viewChangedNotifier);
        initResources(savedInstanceState);
        super.onCreate(savedInstanceState);
        k.a.b.d.c_2.a(previousInject);
        setContentView(R.layout.activity_account);
    }

    /**
     * Each setContentView overload passes this to the notifier only after super has installed the
     * layout.
     */
    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        viewChangedNotifier.a((k.a.b.d.a_2) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewChangedNotifier.a((k.a.b.d.a_2) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewChangedNotifier.a((k.a.b.d.a_2) this);
    }

    /**
     * The eight fields are assigned without null checks. Every clickable view is checked, so a
     * layout without one simply gets no handler.
     */
    @Override
    public void a(k.a.b.d.a_2 viewfinder)
    {
        profileLayout = (View)viewfinder.a(R.id.profileLayout);
        loginLayout = (View)viewfinder.a(R.id.loginLayout);
        avatarView = (ImageView)viewfinder.a(R.id.avatar);
        nickView = (TextView)viewfinder.a(R.id.nick);
        userIdView = (TextView)viewfinder.a(R.id.userId);
        registerTimeView = (TextView)viewfinder.a(R.id.registerTime);
        integralView = (TextView)viewfinder.a(R.id.integral);
        parentNameView = (TextView)viewfinder.a(R.id.parentName);
        View view = viewfinder.a(R.id.homeAsUpIndicator);
        View view1 = viewfinder.a(R.id.userQRCode);
        View view2 = viewfinder.a(R.id.tv_register);
        View view3 = viewfinder.a(R.id.tv_login);
        View view4 = viewfinder.a(R.id.action_settings);
        View view5 = viewfinder.a(R.id.allOrder);
        View view6 = viewfinder.a(R.id.watingPay);
        View view7 = viewfinder.a(R.id.watingDeliver);
        View view8 = viewfinder.a(R.id.watingReceipt);
        View view9 = viewfinder.a(R.id.complete);
        View view10 = viewfinder.a(R.id.comment);
        View view11 = viewfinder.a(R.id.remuneration);
        View view12 = viewfinder.a(R.id.team);
        View view13 = viewfinder.a(R.id.promotionOrder);
        View view14 = viewfinder.a(R.id.incomeDetail);
        View view15 = viewfinder.a(R.id.favorite);
        View view16 = viewfinder.a(R.id.address);
        View view17 = viewfinder.a(R.id.region);
        View view18 = viewfinder.a(R.id.moments);
        View view19 = viewfinder.a(R.id.heroList);
        View view20 = viewfinder.a(R.id.notice);
        View view21 = viewfinder.a(R.id.couponList);
        if (view != null)
            view.setOnClickListener(new AccountBackClickListener(this));
        if (view1 != null)
            view1.setOnClickListener(new AccountQrCodeClickListener(this));
        // The avatar view is also the click target for R.id.avatar, routed to onProfileClick.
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
        // Runs last because updateLoginState uses the layouts and the avatar view assigned above.
        onUserChanged();
    }

    public static class IntentBuilder extends k.a.b.a.a_2<IntentBuilder> {

        private Fragment fragment;
        private android.support.v4.app.Fragment supportFragment;

        public IntentBuilder(Context context) {
            super(context, AccountActivity_.class);
        }

        /**
         * The fragment must be attached, because getActivity() supplies the context.
         */
        public IntentBuilder(Fragment fragment) {
            super(fragment.getActivity(), AccountActivity_.class);
            this.fragment = fragment;
        }

        public IntentBuilder(android.support.v4.app.Fragment supportFragment) {
            super(supportFragment.getActivity(), AccountActivity_.class);
            this.supportFragment = supportFragment;
        }

        /**
         * Prefers the support fragment, then the framework fragment, then an Activity. A plain
         * Context cannot receive results, so it starts without a request code.
         */
        @Override
        public k.a.b.a.f_2 a(int requestCode) {
            if (supportFragment != null) {
                supportFragment.startActivityForResult(b, requestCode);
            } else {
                if (fragment != null) {
                    fragment.startActivityForResult(b, requestCode, c);
                } else {
                    if (a instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) a), b, requestCode, c);
                    } else {
                        a.startActivity(b, c);
                    }
                }
            }
            return new k.a.b.a.f_2(a);
        }
    }
}
