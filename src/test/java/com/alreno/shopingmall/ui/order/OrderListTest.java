/*
 * Tests the order list reached from the account screen's order buttons, and the detail, logistics
 * and comment screens that its rows open. setUp starts the server, logs in, saves an address and
 * places two orders. It pays the second order, so that order already sits in the to-receive tab,
 * and keeps both order ids in fields. openTab builds the account screen, clicks a button, builds
 * the started list screen with next, and finds the fragment for the tab. status reads an order's
 * server status, and line and text read goods rows and labels from whichever screen is being
 * checked.
 */
package com.alreno.shopingmall.ui.order;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alreno.shopingmall.AppTestSupport;
import com.alreno.shopingmall.R;
import com.alreno.shopingmall.ui.integral.IntegralGoodsDetailActivity_;
import com.alreno.shopingmall.ui.user.AccountActivity_;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

import static com.alreno.shopingmall.AppTestSupport.idleUntil;
import static com.alreno.shopingmall.AppTestSupport.serverCall;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The order jobs from the account centre's order buttons. An unpaid order holds 2 rice and 1 towel;
 * a points order of 2 canvas bags costs no money, so the stand-in ships it at once.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {

    ShopServer server;
    /**
     * unpaid holds 2 of goods 1 and 1 of goods 3; shipped holds 2 of goods 5 and is paid in setUp.
     */
    int unpaid, shipped;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.login();
        // The address is saved first because both orders need its address_id.
        int address = serverCall("address_save", "consignee", "李四", "mobile", "13900000000", "address", "科技园1号")
                .getJSONObject("result").getInt("address_id");
        // goods_ids and goods_nums pair up by position: "1,3" with "2,1" means 2 of goods 1 and 1
        // of goods 3, which show as the x2 and x1 lines checked below.
        unpaid = serverCall("addorder", "address_id", address, "goods_ids", "1,3", "goods_nums", "2,1")
                .getJSONObject("result").getInt("order_id");
        shipped = serverCall("addorder", "address_id", address, "goods_ids", "5", "goods_nums", "2")
                .getJSONObject("result").getInt("order_id");
        serverCall("payorder", "order_id", shipped); // a points order is settled, then shipped
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        AppTestSupport.resetProcessSingletons();
    }

    @Test
    public void eachTabListsItsOrdersWithEachLinesCount() throws Exception {
        // Tab index 1 is the unpaid tab, so only the unpaid order appears there.
        ListView rows = openTab(R.id.watingPay, 1);
        assertEquals(1, rows.getCount());
        assertEquals("待付款", text(rows.getChildAt(0), R.id.orderStatus));
        assertEquals("x2", text(line(rows.getChildAt(0), 0), R.id.count));
        assertEquals("x1", text(line(rows.getChildAt(0), 1), R.id.count));

        // Tab 0 lists every order, so both orders from setUp appear.
        rows = openTab(R.id.allOrder, 0);
        assertEquals(2, rows.getCount());
    }

    @Test
    public void rowOpensItsDetail() throws Exception {
        ListView rows = openTab(R.id.watingPay, 1);
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        Activity detail = next();
        // The detail screen fills its goods lines asynchronously, so this waits until both lines
        // are added before reading them.
        idleUntil(() -> ((ViewGroup) detail.findViewById(R.id.goodsInfo)).getChildCount() == 2);
        assertEquals("x2", text(line(detail.findViewById(android.R.id.content), 0), R.id.count));
        assertEquals("x1", text(line(detail.findViewById(android.R.id.content), 1), R.id.count));
        assertEquals("收货人:李四", text(detail.findViewById(android.R.id.content), R.id.name));
    }

    @Test
    public void cancelFromTheRow() throws Exception {
        ListView rows = openTab(R.id.watingPay, 1);
        rows.getChildAt(0).findViewById(R.id.buttonLeft).performClick();
        // tv_right is the confirming button of the cancel dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        idleUntil(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        // A cancelled order has status 0, and once the list refreshes it drops out of the unpaid
        // tab.
        assertEquals(0, status(unpaid));
        idleUntil(() -> rows.getCount() == 0);
    }

    @Test
    public void confirmReceiptFromTheRow() throws Exception {
        ListView rows = openTab(R.id.watingReceipt, 3);
        rows.getChildAt(0).findViewById(R.id.buttonRight).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        idleUntil(() -> "确认收货成功".equals(ShadowToast.getTextOfLatestToast()));
        // Confirming receipt moves the shipped order to status 4.
        assertEquals(4, status(shipped));
    }

    @Test
    public void logisticsFromTheRow() throws Exception {
        ListView rows = openTab(R.id.watingReceipt, 3);
        rows.getChildAt(0).findViewById(R.id.buttonLeft).performClick();
        Activity kuaidi = next();
        ViewGroup entries = kuaidi.findViewById(R.id.kuaidiContainer);
        // The tracking entries load asynchronously; the server returns three, and the first one
        // begins with 商家已发货.
        idleUntil(() -> entries.getChildCount() == 3);
        // The waybill number is "SF" followed by the order id, so order 7 would show 运单号：SF7.
        assertEquals("运单号：SF" + shipped, text(kuaidi.findViewById(android.R.id.content), R.id.kuaidiNumber));
        assertTrue(text(entries.getChildAt(0), R.id.title).startsWith("商家已发货"));
        assertEquals("x2", text(line(kuaidi.findViewById(android.R.id.content), 0), R.id.count));
    }

    @Test
    public void commentOnAReceivedOrderShowsUnderTheGoods() throws Exception {
        // Receipt is confirmed on the server first, so the order already sits in the completed tab
        // at index 4 when the list opens.
        serverCall("confirmorder", "order_id", shipped);
        ListView rows = openTab(R.id.complete, 4);
        rows.getChildAt(0).findViewById(R.id.buttonRight).performClick();
        Activity comment = next();
        assertEquals("x2", text(line(comment.findViewById(android.R.id.content), 0), R.id.count));
        comment.findViewById(R.id.submit).performClick();
        // Submitting an empty comment only raises this toast and leaves the screen open.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) comment.findViewById(R.id.content)).setText("很结实");
        comment.findViewById(R.id.submit).performClick();
        idleUntil(comment::isFinishing);

        // Goods 5 is the canvas bag in the commented order; its detail screen should now show the
        // comment.
        IntegralGoodsDetailActivity_ goods = Robolectric.buildActivity(IntegralGoodsDetailActivity_.class,
                IntegralGoodsDetailActivity_.builder(comment).goodsId(5).get()).setup().get();
        idleUntil(() -> text(goods.findViewById(android.R.id.content), R.id.goodsName).length() > 0);
        ((android.support.design.widget.TabLayout) goods.findViewById(R.id.tabs)).getTabAt(1).select();
        // Tab 1 shows the comments, and its views exist only after they load, so this waits for
        // contentView to appear.
        idleUntil(() -> goods.findViewById(R.id.contentView) != null);
        assertEquals("很结实", text(goods.findViewById(android.R.id.content), R.id.contentView));
        // The comment time must start with a yyyy-MM-dd date.
        assertTrue(text(goods.findViewById(android.R.id.content), R.id.timeView).matches("\\d{4}-\\d{2}-\\d{2}.*"));
    }

    /** Clicks an order button of the account centre and returns the rows of the tab it opens. */
    ListView openTab(int button, int tab) throws Exception {
        AccountActivity_ account = Robolectric.buildActivity(AccountActivity_.class).setup().get();
        account.findViewById(button).performClick();
        OrderListActivity_ list = (OrderListActivity_) next();
        ListView rows = null;
        // The cast assumes every fragment in the manager is an OrderListFragment, and the one
        // whose position equals tab supplies the list.
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (((OrderListFragment) f).position == tab) rows = f.getView().findViewById(R.id.listView);
        }
        // Copies the list into an effectively final local so the lambda can use it.
        ListView found = rows;
        // Waits for rendered child views rather than the adapter count, because the tests read
        // rows with getChildAt.
        idleUntil(() -> found.getChildCount() > 0);
        return rows;
    }

    /** Builds the activity that the app started last. */
    static Activity next() throws Exception {
        // getNextStartedActivity takes the intent off the application's queue, so each call
        // returns a different screen, and the component's class name picks the activity class to
        // build.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent)
                .setup().get();
    }

    static int status(int orderId) throws Exception {
        return serverCall("orderdetail", "order_id", orderId).getJSONObject("result").getJSONObject("order_info").getInt("status");
    }

    static View line(View parent, int index) {
        ViewGroup goods = parent.findViewById(R.id.goodsContainer);
        // The list rows use goodsContainer and the detail screen uses goodsInfo, so line tries
        // both ids.
        if (goods == null) goods = parent.findViewById(R.id.goodsInfo);
        return goods.getChildAt(index);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
