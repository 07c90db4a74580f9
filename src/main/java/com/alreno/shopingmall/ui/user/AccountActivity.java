/*
 * Account screen that shows either a login/register prompt or the signed-in user's profile
 * summary, chosen from AddressStore's login state in updateLoginState. Most click handlers first
 * pass through ensureLoggedIn, which opens the login screen instead of the target when nobody is
 * logged in. The stored user is drawn again when ProfileState, CartState or OrderState events
 * arrive on the EventBus registered in onCreate. onResume asks the server for fresh user info, and
 * because those requests are tagged with this activity, onDestroy can cancel them.
 */
package com.alreno.shopingmall.ui.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.api.UserApi;
import com.alreno.shopingmall.config.AddressStore;
import com.alreno.shopingmall.viewstate.CartState;
import com.alreno.shopingmall.viewstate.OrderState;
import com.alreno.shopingmall.viewstate.ProfileState;
import com.alreno.shopingmall.model.User;
import com.alreno.shopingmall.ui.BaseActivity;
import com.alreno.shopingmall.ui.MessageActivity_;
import com.alreno.shopingmall.ui.SettingActivity_;
import com.alreno.shopingmall.ui.moments.MomentsActivity_;
import com.alreno.shopingmall.ui.order.OrderListActivity_;
import com.alreno.shopingmall.ui.user.address.AddressListsActivity_;
import com.alreno.shopingmall.ui.user.coupon.CouponListActivity_;
import com.alreno.shopingmall.ui.user.distribution.AreaUserActivity_;
import com.alreno.shopingmall.ui.user.distribution.ExtensionOrderActivity_;
import com.alreno.shopingmall.ui.user.distribution.HeroListActivity_;
import com.alreno.shopingmall.ui.user.distribution.IncomeDetailActivity_;
import com.alreno.shopingmall.ui.user.distribution.PushmoneyActivity_;
import com.alreno.shopingmall.ui.user.distribution.UserQRCodeActivity_;
import com.alreno.shopingmall.ui.user.distribution.team.TeamUserListActivity_;
import com.alreno.shopingmall.ui.user.favorite.FavoriteActivity_;
import com.alreno.shopingmall.ui.user.login.LoginActivity_;
import com.alreno.shopingmall.ui.user.login.RegisterStep1Activity_;
import com.alreno.shopingmall.ui.view.transform.CircleTransform;
import com.alreno.shopingmall.ui.view.image.ImageLoader;
import com.alreno.shopingmall.util.RequestManager;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_account)
public class AccountActivity extends BaseActivity {
    /**
     * Each view field is filled from the layout by id, and several ids differ from the field
     * names: avatarView is R.id.avatar, nickView is R.id.nick, userIdView is R.id.userId.
     */
    @ViewById
    View profileLayout;
    @ViewById
    View loginLayout;
    @ViewById
    ImageView avatarView;
    @ViewById
    TextView nickView;
    @ViewById
    TextView userIdView;
    @ViewById
    TextView registerTimeView;
    @ViewById
    TextView integralView;
    @ViewById
    TextView parentNameView;

    @org.androidannotations.annotations.res.DimensionPixelOffsetRes(R.dimen.avatar_borderWidth)
    int avatarBorderWidth;

    /**
     * Draws the stored user into the profile views. It reads AddressStore.getUser() without a null
     * check, and updateLoginState calls it only on the logged-in branch.
     */
    private void updateUserInfo() {
        User user = AddressStore.getUser();
        ImageLoader.displayWithBorder(user.getAvatar(), avatarView, R.dimen.avatar_borderWidth, R.color.avatar_borderColor);
        nickView.setText(user.getNick());
        if (user.isDistributor()) {
            // Distributors see their numeric user id formatted into the label string; other users
            // get a fixed member label instead.
            userIdView.setText(getString(R.string.label_account_userID, "" + user.getUserId()));
        } else {
            userIdView.setText("普通会员");
        }
        registerTimeView.setText(getString(R.string.label_account_user_registerTime, user.getRegisterTime()));
        // An empty parent name and the literal "0" are both treated as no parent and show the
        // placeholder text.
        if (app.util.StringUtils.isEmpty(user.getParentName()) || TextUtils.equals("0", user.getParentName())) {
            parentNameView.setText(getString(R.string.label_account_user_parent_name,"暂无"));
        } else {
            parentNameView.setText(getString(R.string.label_account_user_parent_name,user.getParentName()));
        }
        integralView.setText("示例星：" + user.getIntegral());
    }

    /**
     * Returns true when a user is stored as logged in. Otherwise it starts the login screen and
     * returns false, so the caller stops before opening its target.
     */
    private boolean ensureLoggedIn() {
        if (!AddressStore.isLoggedIn()) {
            LoginActivity_.builder(AccountActivity.this).start();
            return false;
        }
        return true;
    }

    private void refreshUserInfo() {
        if (AddressStore.isLoggedIn()) {
            // The request is tagged with this activity so onDestroy can cancel it; nothing is sent
            // while logged out.
            RequestManager.addRequest(UserApi.getUserInfo(new AccountCallback(this),
                new AccountErrorCallback(this, this)), this);
        }
    }

    /**
     * Switches between the two layouts. It runs once the views are bound and again whenever a
     * ProfileState or CartState event arrives.
     */
    final void updateLoginState() {
        if (AddressStore.isLoggedIn()) {
            loginLayout.setVisibility(View.GONE);
            // The fields are filled before the profile layout becomes visible.
            updateUserInfo();
            profileLayout.setVisibility(View.VISIBLE);
        } else {
            // When logged out, the avatar is reset to the default drawable cropped to a circle, so
            // the previous user's picture is not left showing.
            com.squareup.picasso.Picasso.with(AccountActivity.this).load(R.drawable.avatar_default)
                .transform(new CircleTransform()).into(avatarView);
            loginLayout.setVisibility(View.VISIBLE);
            profileLayout.setVisibility(View.GONE);
        }
    }

    @Click({R.id.watingDeliver, R.id.complete, R.id.watingPay, R.id.watingReceipt,R.id.comment, R.id.allOrder})
    void onOrderTabClick(View view) {
        if (!ensureLoggedIn()) {
            return;
        }
        // Order list type shown for the clicked tab
        int type;
        // For example, a tap on watingPay passes type 1 and a tap on comment passes type 5. The
        // default of 0 matches allOrder and is reached only for an id outside this switch.
        switch (view.getId()) {
            case R.id.allOrder:
                type = 0;
                break;
            case R.id.watingPay:
                type = 1;
                break;
            case R.id.watingDeliver:
                type = 2;
                break;
            case R.id.watingReceipt:
                type = 3;
                break;
            case R.id.complete:
                type = 4;
                break;
            case R.id.comment:
                type = 5;
                break;
            default:
                type = 0;
                break;
        }
        OrderListActivity_.builder(AccountActivity.this).type(type).start();
    }

    // Click handlers without an id are bound to the view whose id matches the method name
    @Click
    void address() {
        if (!ensureLoggedIn()) {
            return;
        }
        AddressListsActivity_.intent(this).start();
    }

    @Click
    void couponList() {
        if (!ensureLoggedIn()) {
            return;
        }
        CouponListActivity_.builder(this).start();
    }

    @Click(R.id.tv_login)
    void onLoginClick() {
        LoginActivity_.builder(AccountActivity.this).start();
    }

    @Click(R.id.tv_register)
    void onRegisterClick() {
        RegisterStep1Activity_.intentBuilder(this).start();
    }

    @Click(R.id.action_settings)
    void onSettingsClick() {
        SettingActivity_.intent(this).start();
    }

    @Click(R.id.avatar)
    void onProfileClick() {
        if (!ensureLoggedIn()) {
            return;
        }
        ProfileActivity_.intentBuilder(AccountActivity.this).start();
    }

    @Click
    void favorite() {
        if (!ensureLoggedIn()) {
            return;
        }
        FavoriteActivity_.intent(AccountActivity.this).start();
    }


    @Click
    void heroList() {
        if (!ensureLoggedIn()) {
            return;
        }
        HeroListActivity_.createBuilder(AccountActivity.this).start();
    }

    @Click
    void incomeDetail() {
        if (!ensureLoggedIn()) {
            return;
        }
        IncomeDetailActivity_.intent(AccountActivity.this).start();
    }

    @org.androidannotations.annotations.AfterViews
    void onUserChanged() {
        updateLoginState();
    }

    @Override
    protected void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This registration pairs with the unregister in onDestroy. The onEventMainThread methods
        // below are the receivers and run on the main thread, where views may be touched.
        de.greenrobot.event.EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        de.greenrobot.event.EventBus.getDefault().unregister(this);
        // Cancels every request added with this activity as its tag, so no response is handled
        // after the screen is gone.
        RequestManager.cancelAll(this);
    }

    public void onEventMainThread(ProfileState event) {
        com.orhanobut.logger.Logger.d("Login Success");
        // Rechecks the login state and switches the layouts to match.
        updateLoginState();
    }

    public void onEventMainThread(CartState event) {
        com.orhanobut.logger.Logger.d("Logout Success");
        updateLoginState();
    }

    public void onEventMainThread(OrderState event) {
        com.orhanobut.logger.Logger.d("EditProfileEvent");
        // Only the user fields are drawn again here; the layout visibility is left as it is.
        updateUserInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not only the first time the screen is shown.
        refreshUserInfo();
    }

    @Click
    void moments() {
        if (!ensureLoggedIn()) {
            return;
        }
        MomentsActivity_.intent(AccountActivity.this).start();
    }

    @Click
    void notice() {
        // Messages open without the login check that most other handlers here apply.
        MessageActivity_.intent(AccountActivity.this).start();
    }

    @Click(R.id.homeAsUpIndicator)
    void onBackClick() {
        onBackPressed();
    }

    @Click
    void promotionOrder() {
        if (!ensureLoggedIn()) {
            return;
        }
        ExtensionOrderActivity_.createBuilder(AccountActivity.this).start();
    }

    @Click
    void region() {
        if (!ensureLoggedIn()) {
            return;
        }
        AreaUserActivity_.builder(this).start();
    }

    @Click
    void remuneration() {
        if (!ensureLoggedIn()) {
            return;
        }
        PushmoneyActivity_.intent(this).start();
    }
    @Click
    void team() {
        if (!ensureLoggedIn()) {
            return;
        }
        TeamUserListActivity_.intentBuilder(this).start();
    }

    @Click(R.id.userQRCode)
    void onQRCodeClick() {
        if (!ensureLoggedIn()) {
            return;
        }
        // Only distributors reach the QR code screen; everyone else gets a toast that explains how
        // to become one.
        if (AddressStore.getUser().isDistributor()) {
            UserQRCodeActivity_.intent(this).start();
        } else {
            showToast("您还不是分销商,购买正价商品即可成为分销商!");
        }
    }
}
