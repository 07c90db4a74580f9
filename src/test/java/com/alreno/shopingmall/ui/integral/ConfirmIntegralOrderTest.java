/*
 * Walks a points-goods exchange from the detail screen to the pay-complete screen, then reads the
 * order back from the server. The confirm screen starts pickers for a result; pickRow plays such a
 * picker and feeds its answer back, so each pick needs the click that asked for it just before.
 * Two addresses and a coupon are set up on the server first, so the pickers have rows. Every test
 * logs in during setUp, and tearDown stops the server and resets singletons.
 */
package com.alreno.shopingmall.ui.integral;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alreno.shopingmall.AppTestSupport;
import com.alreno.shopingmall.R;
import com.alreno.shopingmall.ui.order.OrderPayCompleteActivity_;
import com.alreno.shopingmall.ui.user.address.AddressListsActivity_;
import com.alreno.shopingmall.ui.user.coupon.ChooseCouponListActivity_;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import shopserver.ShopServer;

import static com.alreno.shopingmall.AppTestSupport.idleUntil;
import static com.alreno.shopingmall.AppTestSupport.serverCall;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConfirmIntegralOrderTest {

    ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        // The exchange needs a signed-in user, and the addresses and the coupon below are saved
        // for that user.
        AppTestSupport.login();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        AppTestSupport.resetProcessSingletons();
    }

    /**
     * Reads a TextView's text by id; a cast error means the id is not a TextView.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Starts the screen the confirm screen asked for a result, taps its row `position` and hands the answer back. */
    static void pickRow(ConfirmIntegralOrderActivity_ confirm, Class<? extends Activity> type, int listId, int position) throws Exception {
        // Picks up the request the confirm screen made by its last click; without that click there
        // is no request to answer.
        ShadowActivity.IntentForResult request = shadowOf(confirm).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(type, request.intent).setup().get();
        View found = picker.findViewById(listId);
        // The list id may name a pull-to-refresh wrapper or a plain ListView; a wrapper is
        // unwrapped to its inner list so both kinds of picker work.
        ListView list = found instanceof PullToRefreshListView ? ((PullToRefreshListView) found).getRefreshableView() : (ListView) found;
        // getChildAt(position) gives null until that row is laid out, so the helper waits for it.
        idleUntil(() -> list.getChildCount() > position);
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
        // Robolectric does not deliver activity results by itself, so the picker's code and intent
        // are handed to the confirm screen here.
        shadowOf(confirm).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void exchangeFromThePointsGoodsWithAddressCouponRemarkAndPayMethod() throws Exception {
        // The first saved address is the one the confirm screen shows at first; the second, at row
        // 1 of the picker, is chosen later.
        serverCall("address_save", "consignee", "李四", "mobile", "13900000000", "address", "科技园1号");
        serverCall("address_save", "consignee", "王五", "mobile", "13700000000", "address", "大学城2号");
        // Binds a coupon to the signed-in user so the coupon picker has something to offer.
        serverCall("bindbonus", "bonus_sn", "200001");

        IntegralGoodsDetailActivity_ detail = Robolectric.buildActivity(IntegralGoodsDetailActivity_.class,
                IntegralGoodsDetailActivity_.builder(RuntimeEnvironment.getApplication()).goodsId(5).get()).setup().get();
        idleUntil(() -> "帆布袋".equals(text(detail, R.id.goodsName)));
        detail.findViewById(R.id.buy).performClick();
        ConfirmIntegralOrderActivity_ confirm = Robolectric.buildActivity(ConfirmIntegralOrderActivity_.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        // The confirm screen fills the address after a request, so the wait ends once the first
        // address's consignee shows.
        idleUntil(() -> "李四".equals(text(confirm, R.id.name)));
        assertEquals("200 芮娜星", text(confirm, R.id.totalPrice));

        confirm.findViewById(R.id.addressView).performClick();
        pickRow(confirm, AddressListsActivity_.class, R.id.listView, 1);
        assertEquals("王五", text(confirm, R.id.name));

        confirm.findViewById(R.id.coupon).performClick();
        pickRow(confirm, ChooseCouponListActivity_.class, R.id.listView, 1);
        assertEquals("优惠券: 无门槛5元", text(confirm, R.id.coupon));

        ((EditText) confirm.findViewById(R.id.orderDesc)).setText("周末送");
        // Chooses the integral option and then cash on delivery; the freight line then shows the
        // cash-on-delivery label.
        confirm.findViewById(R.id.integral).performClick();
        confirm.findViewById(R.id.cashOnDelivery).performClick();
        assertEquals("货到付款", text(confirm, R.id.freight));
        confirm.findViewById(R.id.submit).performClick();
        // The screen finishes only after the submit request answers, so the server is read after
        // that.
        idleUntil(confirm::isFinishing);

        // Takes the first order in the status 0 list and compares the consignee, remark, coupon,
        // quantity and points the screen sent.
        JSONObject order = serverCall("orderlist", "status", 0).getJSONObject("result").getJSONArray("info").getJSONObject(0);
        assertEquals("王五", order.getString("consignee"));
        assertEquals("周末送", order.getString("postsript"));
        assertEquals(3, order.getInt("bonus_id"));
        assertEquals(1, order.getJSONArray("goods").getJSONObject(0).getInt("goods_number"));
        assertEquals(200, order.getInt("integral"));
        assertEquals(3, order.getInt("status"));
        // The screen started after submit is the pay-complete screen; it is built from that intent
        // to check its texts.
        Intent done = shadowOf(confirm).getNextStartedActivity();
        OrderPayCompleteActivity_ complete = Robolectric.buildActivity(OrderPayCompleteActivity_.class, done).setup().get();
        assertEquals("支付成功", text(complete, R.id.payStatusView));
        assertEquals("200 芮娜星", text(complete, R.id.priceView));
    }
}
