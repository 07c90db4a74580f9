/*
 * Builds rewards between two accounts on the server, then opens the income screen from the own
 * profile zone. It checks the total, the received and sent reward tabs, and the withdrawal form
 * that the total fills. The user-switching helpers of MomentProfileZoneActivityTest run the same
 * login path as the app, so every server call belongs to whoever logged in last. The server is
 * started before each test and stopped after.
 */
package com.alreno.shopingmall.ui.moments;

import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alreno.shopingmall.AppTestSupport;
import com.alreno.shopingmall.R;
import com.alreno.shopingmall.config.AddressStore;
import com.alreno.shopingmall.ui.user.distribution.WithdrawalsActivity_;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import shopserver.ShopServer;

import static com.alreno.shopingmall.AppTestSupport.idleUntil;
import static com.alreno.shopingmall.AppTestSupport.serverCall;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The reward income screen opened from the own profile zone: rewards received and sent, and the withdrawal. */
@RunWith(RobolectricTestRunner.class)
public class MomentIncomeActivityTest {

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
     * Posts as the current user and returns the new post's id from the answer.
     */
    static int post(String content) throws Exception {
        return serverCall("post", "content", content).getJSONObject("result").getInt("id");
    }

    /** A gift of type `gift` to `post` by the logged-in user, paid through the Alipay stand-in. */
    static void paidReward(int post, int gift) throws Exception {
        // The reward call answers with a reward_id, which the pay call needs; pay_id 1 chooses the
        // payment method that payByAlipay then completes.
        String rewardId = serverCall("reward", "post_id", post, "type", gift).getJSONObject("result").getString("reward_id");
        AppTestSupport.payByAlipay(serverCall("payreward", "reward_id", rewardId, "pay_id", 1));
    }

    /**
     * Both tabs keep their rows in a pull-to-refresh list with the same id, inside the fragment's
     * view.
     */
    static ListView rows(Fragment page) {
        return ((PullToRefreshListView) page.getView().findViewById(R.id.rlv_orders)).getRefreshableView();
    }

    static String text(android.view.View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void rewardsInAndOutThenWithdrawal() throws Exception {
        // The second account is registered and used to post, so the seed account has someone to
        // reward and to be rewarded by.
        MomentProfileZoneActivityTest.register("13900000003", "secret3");
        MomentProfileZoneActivityTest.switchUser("13900000003", "secret3");
        int hers = post("她的动态");
        MomentProfileZoneActivityTest.switchUser("13800000000", "123456");
        int mine = post("我的动态");
        // The seed account pays one type 1 gift to the other user's post; this is the 1.00 in the
        // sent tab.
        paidReward(hers, 1);
        // This second reward has no pay call, so it must stay out of every total and list.
        serverCall("reward", "post_id", hers, "type", 6); // never paid: not counted
        MomentProfileZoneActivityTest.switchUser("13900000003", "secret3");
        // The other user pays five type 3 gifts to the seed account's post, the five received rows
        // below.
        for (int i = 0; i < 5; i++) paidReward(mine, 3);
        MomentProfileZoneActivityTest.switchUser("13800000000", "123456");

        MomentProfileZoneActivity_ zone = MomentProfileZoneActivityTest.openZone(AddressStore.getUser());
        zone.findViewById(R.id.incomeRow).performClick();
        MomentIncomeActivity_ income = Robolectric.buildActivity(MomentIncomeActivity_.class,
                shadowOf(zone).getNextStartedActivity()).setup().get();
        // Income 50.00 is the five received gifts at 10.00 each, per the first row below; the
        // paid-out 1.00 and the unpaid gift do not count.
        idleUntil(() -> "收入:50.00积分".equals(((TextView) income.findViewById(R.id.incomeText)).getText().toString()));
        List<Fragment> pages = income.getSupportFragmentManager().getFragments();
        // Page 0 holds the received rewards and page 1 the sent ones. The received page is counted
        // through its adapter, five rows, while the sent page must have its one row laid out.
        idleUntil(() -> rows(pages.get(0)).getCount() == 5 && rows(pages.get(1)).getChildCount() == 1);
        assertEquals("10.00积分", text(rows(pages.get(0)).getChildAt(0), R.id.value));
        assertEquals("蛋糕", text(rows(pages.get(0)).getChildAt(0), R.id.content));
        assertEquals("1.00积分", text(rows(pages.get(1)).getChildAt(0), R.id.value));
        assertEquals("鲜花", text(rows(pages.get(1)).getChildAt(0), R.id.content));

        income.findViewById(R.id.withdrawals).performClick();
        WithdrawalsActivity_ withdraw = Robolectric.buildActivity(WithdrawalsActivity_.class,
                shadowOf(income).getNextStartedActivity()).setup().get();
        // The withdrawal form opens with the whole income, 50.00, as its amount.
        assertEquals("50.00", ((EditText) withdraw.findViewById(R.id.amount)).getText().toString());
        ((EditText) withdraw.findViewById(R.id.realName)).setText("张三");
        ((EditText) withdraw.findViewById(R.id.account)).setText("13800000000");
        ((EditText) withdraw.findViewById(R.id.mobile)).setText("13800000000");
        // Remembers the toast count, so the wait below ends only on a toast shown by the submit.
        int toasts = ShadowToast.shownToastCount();
        withdraw.findViewById(R.id.submit).performClick();
        idleUntil(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("兑现申请已提交成功!", ShadowToast.getTextOfLatestToast());
        // The screen closes itself once the request is accepted.
        assertTrue(withdraw.isFinishing());
    }
}
