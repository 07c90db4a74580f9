/*
 * Robolectric tests that drive the dealer's account-centre screens against a ShopServer started
 * afresh for each test, with the seeded user logged in. Each test first builds its data through
 * server ops: other users, their addresses, their orders, paid rewards. It then builds the
 * activity and idles the main looper until the asynchronous load shows, and asserts on the views
 * or on later server replies. The static helpers register, callAs and order are public so other
 * test classes can seed teams and orders the same way. TeamUserListActivityTest does this.
 */
package com.alreno.shopingmall.ui.user.distribution;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alreno.shopingmall.AppTestSupport;
import com.alreno.shopingmall.R;
import com.alreno.shopingmall.ui.moments.MomentIncomeActivity_;
import com.alreno.shopingmall.ui.order.OrderDetailActivity_;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import shopserver.ShopServer;

import static com.alreno.shopingmall.AppTestSupport.idleFor;
import static com.alreno.shopingmall.AppTestSupport.idleUntil;
import static com.alreno.shopingmall.AppTestSupport.serverCall;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The dealer's screens of the account centre (seeded user 13800000000) with a team registered
 * under the dealer through the stand-in server's ops.
 */
@RunWith(RobolectricTestRunner.class)
public class DistributionTest {

    /**
     * Set in setUp and stopped in tearDown, so no server outlives its test.
     */
    ShopServer server;

    /**
     * Each test starts with a new server and a logged-in session. Later serverCall invocations
     * with no uid act as the dealer.
     */
    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.login();
    }

    /**
     * Stopping the server and resetting singletons keeps logins and caches from one test out of
     * the next.
     */
    @After
    public void tearDown() throws Exception {
        server.stop();
        AppTestSupport.resetProcessSingletons();
    }

    /** Registers `mobile` with `referral` (a mobile number or user id) through the sms and register ops. */
    public static JSONObject register(String mobile, String referral) throws Exception {
        // Every registered user gets the password "123456". An empty referral, as in
        // areaUsersListsTheUsersOfTheDealersCity, registers a user outside the dealer's team.
        return AppTestSupport.register(mobile, "123456", "referral", referral);
    }

    /** Calls an op as `user`: its uid and token come after the logged-in user's and win. */
    public static JSONObject callAs(JSONObject user, String op, Object... fields) throws Exception {
        // copyOf pads the array with four nulls that the next lines fill, keeping keys and values
        // paired. For fields ("order_id", 7), all becomes order_id, 7, uid, <uid>, token, <token>.
        Object[] all = Arrays.copyOf(fields, fields.length + 4);
        all[fields.length] = "uid";
        all[fields.length + 1] = user.getInt("uid");
        all[fields.length + 2] = "token";
        all[fields.length + 3] = user.getString("token");
        return serverCall(op, all);
    }

    /**
     * A new order of one bag of rice (59.00) by `buyer`, taken to `status`: 1 unpaid, 3 paid (through
     * the Alipay stand-in) and shipped, 4 received (through confirmorder).
     */
    public static JSONObject order(JSONObject buyer, int status) throws Exception {
        // The address is in city "11" and uses the buyer's own mobile. Its address_id is required
        // by addorder just below.
        int address = callAs(buyer, "address_save", "consignee", "王五", "mobile", buyer.getString("mobile"),
                "address", "科技园2号", "city", "11").getJSONObject("result").getInt("address_id");
        JSONObject order = callAs(buyer, "addorder", "address_id", address, "goods_ids", "1", "goods_nums", "1")
                .getJSONObject("result");
        // Any status above 1 pays. A status of 2 therefore ends up like 3, since only 4 also
        // confirms.
        if (status > 1) AppTestSupport.payByAlipay(callAs(buyer, "payorder", "order_id", order.getInt("order_id"), "pay_id", 1));
        // Asserting code 0 stops the test at this point if the confirmation is refused, rather
        // than at a later assertion that would be harder to trace.
        if (status == 4) assertEquals(0, callAs(buyer, "confirmorder", "order_id", order.getInt("order_id")).getInt("code"));
        // The returned JSON is the addorder result, read before payment. Callers use only its
        // order_sn and order_id.
        return order;
    }

    /**
     * The adapter of the wrapped ListView counts header views too. Every lookup below therefore
     * starts at getHeaderViewsCount().
     */
    static ListView rows(android.view.View page, int listId) {
        return ((PullToRefreshListView) page.findViewById(listId)).getRefreshableView();
    }

    /**
     * Throws ClassCastException if the view under id is not a TextView.
     */
    static String text(android.view.View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void areaUsersListsTheUsersOfTheDealersCity() throws Exception {
        // The dealer and neighbour have addresses in city 11 and elsewhere in city 12. The screen
        // must therefore count and list exactly one user, the neighbour.
        serverCall("address_save", "consignee", "张三", "mobile", "13800000000", "address", "科技园1号", "city", "11");
        JSONObject neighbour = register("13900000011", "");
        callAs(neighbour, "address_save", "consignee", "赵六", "mobile", "13900000011", "address", "科技园3号", "city", "11");
        JSONObject elsewhere = register("13900000012", "");
        callAs(elsewhere, "address_save", "consignee", "钱七", "mobile", "13900000012", "address", "天河1号", "city", "12");

        AreaUserActivity_ area = Robolectric.buildActivity(AreaUserActivity_.class,
                AreaUserActivity_.builder(RuntimeEnvironment.getApplication()).get()).setup().get();
        // Loading is asynchronous, so the test idles until the total appears before reading the
        // other fields.
        idleUntil(() -> "用户总数：1".equals(text(area.getWindow().getDecorView(), R.id.totalUser)));
        assertEquals("新增用户：1", text(area.getWindow().getDecorView(), R.id.newUser));
        ListView list = rows(area.getWindow().getDecorView(), R.id.rlv_orders);
        idleUntil(() -> list.getAdapter().getCount() == list.getHeaderViewsCount() + 1);
        // Position getHeaderViewsCount() is the first data row. With one header, position 1 is the
        // neighbour's row.
        android.view.View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("13900000011", text(row, R.id.mobile));
        assertEquals(String.valueOf(neighbour.getInt("uid")), text(row, R.id.userId));
    }

    /**
     * The 50 ms idle lets the pager attach the selected page. instantiateItem then yields a
     * fragment whose getView() is not null; without the idle, rows would be handed a null view.
     */
    static ListView tab(android.support.v4.app.FragmentActivity activity, android.support.v4.view.ViewPager pager, int position)
            throws InterruptedException {
        pager.setCurrentItem(position);
        idleFor(50);
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, position);
        return rows(page.getView(), R.id.rlv_orders);
    }

    @Test
    public void promotionOrdersInFourTabsAndARowOpensItsDetail() throws Exception {
        // Referred by the dealer's mobile, so the member's orders count as the dealer's promotion
        // orders. The three orders below are unpaid, paid and received.
        JSONObject member = register("13900000021", "13800000000");
        JSONObject unpaid = order(member, 1);
        order(member, 3);
        order(member, 4);

        ExtensionOrderActivity_ activity = Robolectric.buildActivity(ExtensionOrderActivity_.class,
                ExtensionOrderActivity_.createBuilder(RuntimeEnvironment.getApplication()).get()).setup().get();
        android.support.v4.view.ViewPager pager = activity.findViewById(R.id.viewPager);
        ListView all = tab(activity, pager, 0);
        idleUntil(() -> all.getAdapter() != null && all.getAdapter().getCount() == all.getHeaderViewsCount() + 3);
        // 17.7 is 3 × 5.9, the 5.9 commission on each 59.00 order. The unpaid order is counted in
        // this total too.
        assertEquals("17.7", ((TextView) activity.findViewById(R.id.commission)).getText().toString());
        // Tabs 1 to 3 each hold one of the three orders. statuses[position - 1] gives the label
        // expected for each tab.
        String[] statuses = {"待付款", "已付款", "已完成"};
        for (int position = 1; position <= 3; position++) {
            ListView list = tab(activity, pager, position);
            idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == list.getHeaderViewsCount() + 1);
            assertEquals(statuses[position - 1],
                    text(list.getAdapter().getView(list.getHeaderViewsCount(), null, list), R.id.orderStatus));
        }

        // Tab 1 is the unpaid tab. performItemClick takes the position and id with headers
        // counted, hence first for both.
        ListView list = tab(activity, pager, 1);
        int first = list.getHeaderViewsCount();
        list.performItemClick(list.getAdapter().getView(first, null, list), first, first);
        // getNextStartedActivity consumes the intent the click started, and the detail screen is
        // built from it.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        OrderDetailActivity_ screen = Robolectric.buildActivity(OrderDetailActivity_.class, detail).setup().get();
        // One goods child shows that the detail has loaded. Only then are the order number and
        // buttons read.
        idleUntil(() -> ((android.view.ViewGroup) screen.findViewById(R.id.goodsInfo)).getChildCount() == 1);
        assertTrue(text(screen.getWindow().getDecorView(), R.id.orderNumber).contains(unpaid.getString("order_sn")));
        // The right-hand button must stay hidden on this order's detail.
        assertEquals(android.view.View.GONE, screen.findViewById(R.id.buttonRight).getVisibility());
    }

    @Test
    public void heroRankingOpensForADealerWithoutAPhoto() throws Exception {
        // A single received order from a referred member gives the dealer a commission of 5.9.
        order(register("13900000031", "13800000000"), 4);

        HeroListActivity_ heroes = Robolectric.buildActivity(HeroListActivity_.class,
                HeroListActivity_.createBuilder(RuntimeEnvironment.getApplication()).get()).setup().get();
        ListView list = rows(heroes.getWindow().getDecorView(), R.id.listView);
        // The ranking holds two entries. The top one is asserted by nick and the dealer's own rank
        // by text.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == list.getHeaderViewsCount() + 2);
        android.view.View top = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("店小二", text(top, R.id.nick));
        assertEquals("我的排名：1", text(heroes.getWindow().getDecorView(), R.id.myRank));
        // contains is used because the commission text holds more than the bare number.
        assertTrue(text(heroes.getWindow().getDecorView(), R.id.myCommission).contains("5.9"));
    }

    @Test
    public void incomeDetailsInTwoTabsUnderOneSummary() throws Exception {
        JSONObject member = register("13900000041", "13800000000");
        // One paid order and two received ones. The pending tab lists the paid order and the
        // settled tab the two received ones.
        order(member, 3);
        order(member, 4);
        order(member, 4);

        IncomeDetailActivity_ activity = Robolectric.buildActivity(IncomeDetailActivity_.class,
                IncomeDetailActivity_.intent(RuntimeEnvironment.getApplication()).get()).setup().get();
        android.support.v4.view.ViewPager pager = activity.findViewById(R.id.viewPager);
        ListView pending = tab(activity, pager, 0);
        idleUntil(() -> pending.getAdapter() != null && pending.getAdapter().getCount() == pending.getHeaderViewsCount() + 1);
        ListView settled = tab(activity, pager, 1);
        idleUntil(() -> settled.getAdapter() != null && settled.getAdapter().getCount() == settled.getHeaderViewsCount() + 2);
        assertEquals("已兑现", text(settled.getAdapter().getView(settled.getHeaderViewsCount(), null, settled), R.id.orderStatus));
        // The summary, 17.7 = 3 × 5.9, covers both tabs together.
        assertEquals("17.7", ((TextView) activity.findViewById(R.id.summaryView)).getText().toString());
    }

    @Test
    public void walletWithdrawalOfCommission() throws Exception {
        // One received order makes 5.9 available to withdraw.
        order(register("13900000051", "13800000000"), 4);

        PushmoneyActivity_ wallet = Robolectric.buildActivity(PushmoneyActivity_.class,
                PushmoneyActivity_.intent(RuntimeEnvironment.getApplication()).get()).setup().get();
        idleUntil(() -> "可兑现 : 5.9".equals(((TextView) wallet.findViewById(R.id.availableView)).getText().toString()));
        // The footer starts the withdrawal form for a result. The form is built from that intent.
        wallet.findViewById(R.id.footer).performClick();
        WithdrawalsActivity_ form = Robolectric.buildActivity(WithdrawalsActivity_.class,
                shadowOf(wallet).getNextStartedActivityForResult().intent).setup().get();
        ((EditText) form.findViewById(R.id.amount)).setText(".");
        // An amount of only "." must be refused with the prompt toast before a valid amount is
        // tried.
        form.findViewById(R.id.submit).performClick();
        assertEquals("请输入兑现积分", ShadowToast.getTextOfLatestToast());
        submit(form, "5");
        // The withdrawal of 5 shows up as 5.0 frozen on the pushmoney balance.
        assertEquals("5.0", serverCall("pushmoney").getJSONObject("result").getString("frozen_money"));
    }

    /**
     * Fills the amount and all payee fields, submits, and waits until the form finishes. If
     * submission fails and the form stays open, idleUntil does not return with success.
     */
    static void submit(WithdrawalsActivity_ form, String amount) throws InterruptedException {
        ((EditText) form.findViewById(R.id.amount)).setText(amount);
        ((EditText) form.findViewById(R.id.realName)).setText("张三");
        ((EditText) form.findViewById(R.id.account)).setText("zhangsan@example.com");
        ((EditText) form.findViewById(R.id.mobile)).setText("13800000000");
        form.findViewById(R.id.submit).performClick();
        idleUntil(form::isFinishing);
        assertEquals("兑现申请已提交成功!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void momentsRewardWithdrawalFromTheRewardsReceived() throws Exception {
        // The dealer posts, and a fan with no referral rewards the post five times. Each reward is
        // paid through payByAlipay.
        int post = serverCall("post", "content", "新米上市").getJSONObject("result").getInt("id");
        JSONObject fan = register("13900000061", "");
        for (int i = 0; i < 5; i++) {
            String reward = callAs(fan, "reward", "post_id", post, "type", 3).getJSONObject("result").getString("reward_id");
            AppTestSupport.payByAlipay(callAs(fan, "payreward", "reward_id", reward, "pay_id", 1));
        }

        MomentIncomeActivity_ income = Robolectric.buildActivity(MomentIncomeActivity_.class,
                MomentIncomeActivity_.builder(RuntimeEnvironment.getApplication()).get()).setup().get();
        // The income text must show 50 after the five paid rewards before withdrawal is opened.
        idleUntil(() -> ((TextView) income.findViewById(R.id.incomeText)).getText().toString().contains("50"));
        income.findViewById(R.id.withdrawals).performClick();
        WithdrawalsActivity_ form = Robolectric.buildActivity(WithdrawalsActivity_.class,
                shadowOf(income).getNextStartedActivity()).setup().get();
        submit(form, "50");
        // The reward withdrawal leaves the pushmoney frozen_money at 0.0, so it did not draw on
        // the commission balance.
        assertEquals("0.0", serverCall("pushmoney").getJSONObject("result").getString("frozen_money"));
        // A further applyreward of 1 answers code 1, not the 0 seen on success elsewhere. The 50
        // therefore used up the reward balance.
        assertEquals(1, serverCall("applyreward", "amount", "1").getInt("code"));
    }

    @Test
    public void myQrCodeShowsTheServersCode() throws Exception {
        // The URL the server hands out is what the rendered code must decode to.
        String url = serverCall("qrcode").getJSONObject("result").getString("url");

        UserQRCodeActivity_ activity = Robolectric.buildActivity(UserQRCodeActivity_.class,
                UserQRCodeActivity_.intent(RuntimeEnvironment.getApplication()).get()).setup().get();
        ImageView code = activity.findViewById(R.id.QRCode);
        // The code image is set asynchronously, so the test waits until the drawable is a bitmap.
        idleUntil(() -> code.getDrawable() instanceof BitmapDrawable);
        assertEquals("会员ID：1", text(activity.getWindow().getDecorView(), R.id.userId));
        Bitmap bitmap = ((BitmapDrawable) code.getDrawable()).getBitmap();
        // getPixels fills a width × height ARGB array. RGBLuminanceSource turns it into luminance
        // for ZXing's QR reader.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        assertEquals(url, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText());
    }
}
