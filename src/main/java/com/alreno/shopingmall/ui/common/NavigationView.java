/*
 * Renders a navigation panel with an avatar, an unread-message bubble and entries that each open a
 * screen. Every click handler first offers the view to an optional item listener, which can
 * consume the click. Otherwise the handler starts its screen. Three entries (game, integral and
 * partner) require login and open the login screen instead when no user is logged in. The avatar
 * and bubble are refreshed once the views are bound, and again on four event types while the view
 * is attached to a window.
 */
package com.alreno.shopingmall.ui.common;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.config.AddressStore;
import com.alreno.shopingmall.config.AppConstants;
import com.alreno.shopingmall.db.MessageDao;
import com.alreno.shopingmall.ui.CustomerServiceActivity_;
import com.alreno.shopingmall.ui.MessageActivity_;
import com.alreno.shopingmall.ui.SettingActivity_;
import com.alreno.shopingmall.ui.category.CategoryActivity_;
import com.alreno.shopingmall.ui.integral.IntegralStoreActivity_;
import com.alreno.shopingmall.ui.user.AccountActivity_;
import com.alreno.shopingmall.ui.user.distribution.team.TeamUserListActivity_;
import com.alreno.shopingmall.ui.user.login.LoginActivity_;
import com.alreno.shopingmall.viewstate.CartState;
import com.alreno.shopingmall.viewstate.CouponState;
import com.alreno.shopingmall.viewstate.OrderState;
import com.alreno.shopingmall.viewstate.ProfileState;

import com.orhanobut.logger.Logger;

import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.view_navigation)
public class NavigationView extends FrameLayout {

    @ViewById(R.id.avatar)
    ImageView avatarView;

    @ViewById(R.id.bubble)
    TextView bubbleView;

    /**
     * Null means every click goes straight to the default navigation.
     */
    private NavigationItemListener itemListener;

    public NavigationView(Context context) {
        super(context);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public NavigationView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Counts unread messages for the current user id. The bubble is hidden unless the count is
     * above zero, but its text is updated either way: 0 hides it, while 3 shows "3".
     */
    private void refreshBubble(){
        int count = MessageDao.countUnread(getContext(), AddressStore.getUserId());
        bubbleView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        bubbleView.setText(String.valueOf(count));
    }

    /**
     * Logged-in users get their stored avatar URL drawn with a border taken from dimension and
     * color resources; everyone else gets the bundled default image. The bubble is refreshed in
     * both branches, so every avatar refresh also updates the unread count.
     */
    private void refreshAvatar(){
        if (AddressStore.isLoggedIn()){
            String url = AddressStore.getUser().getAvatar();
            com.alreno.shopingmall.ui.view.image.ImageLoader.displayWithBorder(url, avatarView,
                    R.dimen.avatar_borderWidth, R.color.nav_avatar_borderColor);
            refreshBubble();
        } else {
            Picasso.with(getContext())
                    .load(R.drawable.avatar_default)
                    .into(avatarView);
            refreshBubble();
        }
    }

    /**
     * Called after the view fields are looked up, which is the earliest point at which
     * refreshAvatar can touch them.
     */
    @AfterViews
    void onAfterViews(){
        refreshAvatar();
    }

    /**
     * The category, message, customer-service, setting and account entries open their screens
     * without any login check.
     */
    @Click(R.id.nav_category)
    void onCategoryClick(View view){
        if(dispatchItemClick(view)){
            return;
        }
        CategoryActivity_.intent(getContext()).start();
    }

    @Click(R.id.nav_game)
    void onWebClick(View view){
        if(dispatchItemClick(view)){
            return;
        }

        // Runs only after the item listener declines, so a listener can intercept this entry even
        // when no one is logged in.
        if(!ensureLoggedIn()){
            return;
        }

        // The current user id is appended as a uid query parameter, for example GAME_URL?uid=42
        // for user 42. Because "?" is added directly, GAME_URL must not already carry a query
        // string.
        WebViewActivity.intentBuilder(getContext())
                .url(AppConstants.GAME_URL + "?uid=" + AddressStore.getUserId())
                .start();
    }

    @Click(R.id.nav_integral)
    void onIntegralClick(View view){
        if(dispatchItemClick(view)){
            return;
        }

        if(!ensureLoggedIn()){
            return;
        }

        IntegralStoreActivity_.intent(getContext()).start();
    }

    @Click(R.id.nav_partner)
    void onTeamClick(View view){
        if(dispatchItemClick(view)){
            return;
        }
        if(!ensureLoggedIn()){
            return;
        }

        TeamUserListActivity_.intentBuilder(getContext()).start();
    }

    @Click(R.id.nav_message_layout)
    void onMessageClick(View view){
        if(dispatchItemClick(view)){
            return;
        }

        MessageActivity_.intent(getContext()).start();
    }

    @Click(R.id.nav_contact)
    void onCustomerServiceClick(View view){
        if(dispatchItemClick(view)){
            return;
        }
        CustomerServiceActivity_.getBuilder(getContext()).start();
    }

    @Click(R.id.nav_setting)
    void onSettingClick(View view){
        if(dispatchItemClick(view)){
            return;
        }
        SettingActivity_.intent(getContext()).start();
    }

    /**
     * Wired to the avatar image, so tapping the picture opens the account screen.
     */
    @Click(R.id.avatar)
    void onAccountClick(View view){
        if(dispatchItemClick(view)){
            return;
        }
        AccountActivity_.intent(getContext()).start();
    }

    /**
     * Returns true only when a listener is set and consumes the click; the calling handler then
     * skips its own navigation.
     */
    boolean dispatchItemClick(View view){
        if(itemListener != null){
            return itemListener.onItemSelected(view);
        }
        return false;
    }

    /**
     * When no user is logged in, this opens the login screen before returning false, so callers
     * only need to return.
     */
    private boolean ensureLoggedIn(){
        if(!AddressStore.isLoggedIn()){
            LoginActivity_.builder(getContext()).start();
            return false;
        }

        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered on attach and unregistered on detach, so events reach the panel only while it
        // is in a window and the bus does not keep a detached view.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }


    /**
     * The bus finds these methods by the onEventMainThread name, matches them by parameter type
     * and calls them on the main thread. The CouponState handler refreshes only the bubble; the
     * other three refresh both the avatar and the bubble.
     */
    public void onEventMainThread(ProfileState event){
        Logger.d("Login Success");
        refreshAvatar();
    }
    public void onEventMainThread(CartState event){
        Logger.d("Logout Success");
        refreshAvatar();
    }
    public void onEventMainThread(CouponState event){
        Logger.d("Logout Success");
        refreshBubble();
    }
    public void onEventMainThread(OrderState event){
        Logger.d("EditProfileEvent");
        refreshAvatar();
    }

    /**
     * Replaces any earlier listener; passing null restores the default navigation for every entry.
     */
    public void setOnNavigationItemSelectedListener(NavigationItemListener listener){
        itemListener = listener;
    }

    public static interface NavigationItemListener {
        // Returning true consumes the click and skips the default navigation.
        boolean onItemSelected(View item);
    }

}
