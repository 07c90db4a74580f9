/*
 * Takes one single-item order from the unpaid list through the pay screen's payment methods, then
 * through receipt and a refused second payment. After each step it checks the order's status on
 * the server with status. The Alipay and Allinpay outcomes are set by PayTask.setTestResultStatus
 * and AppTestSupport.answerAllinpay; the first Alipay attempt, made before any result status is
 * set, ends with 用户取消. Each screen is built by hand from the intent its predecessor queued, so the
 * steps must run in this order.
 */
package com.alreno.shopingmall.ui.order;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alipay.sdk.app.PayTask;
import com.alreno.shopingmall.AppTestSupport;
import com.alreno.shopingmall.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

import static com.alreno.shopingmall.AppTestSupport.idleUntil;
import static com.alreno.shopingmall.AppTestSupport.serverCall;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderPayTest {

    ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.login();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        AppTestSupport.resetProcessSingletons();
    }

    @Test
    public void payFromTheOrderListUnpaidThenPaid() throws Exception {
        int address = serverCall("address_save", "consignee", "李四", "mobile", "13900000000", "address", "科技园1号")
                .getJSONObject("result").getInt("address_id");
        // One unit of goods 1 is the whole order, so the pay screen shows a single goods line and
        // a price containing 59.
        JSONObject order = serverCall("addorder", "address_id", address, "goods_ids", "1", "goods_nums", "1").getJSONObject("result");

        OrderListActivity_ list = Robolectric.buildActivity(OrderListActivity_.class,
                OrderListActivity_.intent(org.robolectric.RuntimeEnvironment.getApplication()).type(1).get()).setup().get();
        ListView rows = list.findViewById(R.id.listView);
        idleUntil(() -> rows.getChildCount() > 0);
        ((TextView) rows.getChildAt(0).findViewById(R.id.buttonRight)).performClick();
        // The pay intent is kept so that a second, stale pay screen can be built from it at the
        // end.
        Intent payIntent = shadowOf(list).getNextStartedActivity();

        OrderPayActivity_ pay = Robolectric.buildActivity(OrderPayActivity_.class, payIntent).setup().get();
        assertTrue(((TextView) pay.findViewById(R.id.orderNumberView)).getText().toString().contains(order.getString("order_sn")));
        assertTrue(((TextView) pay.findViewById(R.id.priceView)).getText().toString().contains("59"));
        assertEquals(1, ((LinearLayout) pay.findViewById(R.id.goodsContainer)).getChildCount());

        pay.findViewById(R.id.submitPay).performClick();
        idleUntil(() -> "用户取消".equals(ShadowToast.getTextOfLatestToast()));
        // Status 1 means still unpaid, so a cancelled Alipay attempt changes nothing on the
        // server.
        assertEquals(1, status(order));

        ((View) ((RadioGroup) pay.findViewById(R.id.payMethodGroup)).getChildAt(1)).performClick();
        pay.findViewById(R.id.submitPay).performClick();
        // The second radio option is WeChat, which the screen rejects with a toast.
        assertEquals("不支持微信支付", ShadowToast.getTextOfLatestToast());

        ((View) ((RadioGroup) pay.findViewById(R.id.payMethodGroup)).getChildAt(2)).performClick();
        pay.findViewById(R.id.submitPay).performClick();
        // answerAllinpay answers the Allinpay flow the click started; the failure toast follows,
        // and the order stays at status 1.
        AppTestSupport.answerAllinpay(pay);
        assertEquals("支付失败!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, status(order));

        ((View) ((RadioGroup) pay.findViewById(R.id.payMethodGroup)).getChildAt(0)).performClick();
        // The result status is set before the click, so this Alipay attempt reports success.
        PayTask.setTestResultStatus("9000");
        pay.findViewById(R.id.submitPay).performClick();
        idleUntil(pay::isFinishing);
        // Once payment succeeds, the pay screen finishes, and the completion screen is the next
        // activity it started.
        Intent result = shadowOf(pay).getNextStartedActivity();
        OrderPayCompleteActivity_ complete = Robolectric.buildActivity(OrderPayCompleteActivity_.class, result).setup().get();
        assertEquals("支付成功", ((TextView) complete.findViewById(R.id.payStatusView)).getText().toString());
        // the Alipay stand-in told the server: paid, and shipped by the stand-in at once
        assertEquals(3, status(order));
        complete.findViewById(R.id.viewOrder).performClick();
        OrderDetailActivity_ detail = Robolectric.buildActivity(OrderDetailActivity_.class,
                shadowOf(complete).getNextStartedActivity()).setup().get();
        // The detail screen loads asynchronously, so this waits for its status label before
        // checking its buttons.
        idleUntil(() -> "待收货".equals(detail.statusText.getText().toString()));
        OrderListActivity_ all = Robolectric.buildActivity(OrderListActivity_.class,
                OrderListActivity_.intent(org.robolectric.RuntimeEnvironment.getApplication()).type(0).get()).setup().get();
        ListView allRows = all.findViewById(R.id.listView);
        idleUntil(() -> allRows.getChildCount() > 0);
        assertEquals("待收货", ((TextView) allRows.getChildAt(0).findViewById(R.id.orderStatus)).getText().toString());
        // the shipped order's detail offers 确认收货
        assertEquals(View.VISIBLE, detail.rightButton.getVisibility());
        detail.rightButton.performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Waiting for the label to change ensures the confirm request has finished before status 4
        // is read.
        idleUntil(() -> !"待收货".equals(detail.statusText.getText().toString()));
        assertEquals(4, status(order));

        // paying it again from a stale pay screen is refused, and the progress goes with the message
        OrderPayActivity_ stale = Robolectric.buildActivity(OrderPayActivity_.class, payIntent).setup().get();
        stale.findViewById(R.id.submitPay).performClick();
        idleUntil(() -> "该订单无需付款".equals(ShadowToast.getTextOfLatestToast()));
        // The progress dialog must be closed along with the refusal message.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    static int status(JSONObject order) throws Exception {
        // Reads order_info.status from the orderdetail call for the order's id.
        return serverCall("orderdetail", "order_id", order.getInt("order_id")).getJSONObject("result").getJSONObject("order_info").getInt("status");
    }
}
