/*
 * Checks every entry on the account screen, both logged out and logged in. Entries that need a
 * login must open the login screen for a guest and their own screen for a member. Open entries
 * must reach their screen in both states. Each tap goes through tap(), which takes the started
 * intent, checks its target and actually starts that screen, so a screen that crashes on its
 * intent fails the test too.
 */
package com.alreno.shopingmall.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alreno.shopingmall.AppTestSupport;
import com.alreno.shopingmall.R;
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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountActivityTest {

    /** The entries that need a login, and the screen each opens for a logged-in user. */
    static final int[] MEMBER_ENTRIES = {R.id.allOrder, R.id.watingPay, R.id.watingDeliver, R.id.watingReceipt,
            R.id.complete, R.id.comment, R.id.address, R.id.couponList, R.id.avatar, R.id.favorite, R.id.heroList,
            R.id.incomeDetail, R.id.moments, R.id.promotionOrder, R.id.region, R.id.remuneration, R.id.team, R.id.userQRCode};
    /**
     * Matches MEMBER_ENTRIES by index, 18 each; the first six entries all open the order list and
     * differ only in the tab they ask for.
     */
    static final Class<?>[] MEMBER_SCREENS = {OrderListActivity_.class, OrderListActivity_.class, OrderListActivity_.class,
            OrderListActivity_.class, OrderListActivity_.class, OrderListActivity_.class, AddressListsActivity_.class,
            CouponListActivity_.class, ProfileActivity_.class, FavoriteActivity_.class, HeroListActivity_.class,
            IncomeDetailActivity_.class, MomentsActivity_.class, ExtensionOrderActivity_.class, AreaUserActivity_.class,
            PushmoneyActivity_.class, TeamUserListActivity_.class, UserQRCodeActivity_.class};
    /** The entries open to everyone. */
    static final int[] OPEN_ENTRIES = {R.id.tv_login, R.id.tv_register, R.id.action_settings, R.id.notice};
    /**
     * Matches OPEN_ENTRIES by index.
     */
    static final Class<?>[] OPEN_SCREENS = {LoginActivity_.class, RegisterStep1Activity_.class, SettingActivity_.class,
            MessageActivity_.class};

    ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        AppTestSupport.resetProcessSingletons();
    }

    /**
     * Builds the account screen from the intent its generated builder makes and takes it through
     * setup, so a login made beforehand is already reflected.
     */
    AccountActivity_ open() {
        return Robolectric.buildActivity(AccountActivity_.class,
                AccountActivity_.intent(RuntimeEnvironment.getApplication()).get()).setup().get();
    }

    /** Taps the entry and starts the screen it asks for, as Android would. */
    static Intent tap(Activity account, int entry, Class<?> screen) {
        // Taking the next started intent removes it, so each tap checks only the screen its own
        // click started.
        account.findViewById(entry).performClick();
        Intent intent = shadowOf(account).getNextStartedActivity();
        // The entry's resource name is the failure message, so a failing tap names the entry at
        // fault.
        assertNotNull(account.getResources().getResourceEntryName(entry), intent);
        assertEquals(account.getResources().getResourceEntryName(entry), screen.getName(), intent.getComponent().getClassName());
        // Starts the target screen with the intent to check that it opens, not just that it was
        // asked for.
        assertNotNull(Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get().getWindow());
        return intent;
    }

    @Test
    public void loggedOutEveryMemberEntryOpensLoginAndTheOthersTheirScreens() throws Exception {
        AccountActivity_ account = open();
        // A guest sees the login panel in place of the profile panel.
        assertEquals(View.VISIBLE, account.findViewById(R.id.loginLayout).getVisibility());
        assertEquals(View.GONE, account.findViewById(R.id.profileLayout).getVisibility());
        for (int entry : MEMBER_ENTRIES) {
            // Every entry that needs a login sends a guest to the login screen instead of its own.
            tap(account, entry, LoginActivity_.class);
        }
        for (int i = 0; i < OPEN_ENTRIES.length; i++) {
            tap(account, OPEN_ENTRIES[i], OPEN_SCREENS[i]);
        }
    }

    @Test
    public void loggedInEveryEntryOpensItsScreen() throws Exception {
        AppTestSupport.login();
        AccountActivity_ account = open();
        assertEquals(View.VISIBLE, account.findViewById(R.id.profileLayout).getVisibility());
        // The nickname shown is the logged-in test user's.
        assertEquals("店小二", ((TextView) account.findViewById(R.id.nick)).getText().toString());
        for (int i = 0; i < MEMBER_ENTRIES.length; i++) {
            Intent intent = tap(account, MEMBER_ENTRIES[i], MEMBER_SCREENS[i]);
            // The six order entries pass their tab through the "type" extra as their own index, 0
            // to 5; the default of -1 makes a missing extra fail.
            if (i < 6) {
                assertEquals("order tab", i, intent.getIntExtra("type", -1));
            }
        }
        for (int i = 0; i < OPEN_ENTRIES.length; i++) {
            tap(account, OPEN_ENTRIES[i], OPEN_SCREENS[i]);
        }
    }
}
