/*
 * Drives the shopping cart end to end against a local shop server. Each test first seeds an
 * address and cart items through direct server calls. It then works the cart screen (select all,
 * uncheck, delete, raise a quantity), checks out into the points-order confirm screen and pays.
 * Finally it reads the result back from the server's order list and the user's balance. Each test
 * gets a new server and a logged-in user, and tearDown stops the server and clears process-wide
 * state so nothing leaks into the next test.
 */
package com.alreno.shopingmall.ui.shoppingCart;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.alreno.shopingmall.AppTestSupport;
import com.alreno.shopingmall.R;
import com.alreno.shopingmall.ui.integral.ConfirmIntegralOrderActivity_;
import com.alreno.shopingmall.ui.order.OrderPayCompleteActivity_;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shopserver.ShopServer;

import static com.alreno.shopingmall.AppTestSupport.idleUntil;
import static com.alreno.shopingmall.AppTestSupport.serverCall;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShoppingCartTest {

    ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.login();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        // Runs after the server stops so state held for the whole process by this test is not seen
        // by the next one.
        AppTestSupport.resetProcessSingletons();
    }

    /**
     * Casts whatever view the id finds to TextView, so a wrong id fails with a cast or null error
     * rather than a wrong value.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void cartQuantitiesSelectDeleteThenCheckoutAndPayInPoints() throws Exception {
        serverCall("address_save", "consignee", "李四", "mobile", "13900000000", "address", "科技园1号");
        // Goods 1 is added twice with one unit each; the cart merges it into one row of quantity
        // 2, which is why the list shows two rows, not three.
        serverCall("addcart", "goods_id", 5, "goods_number", 1);
        serverCall("addcart", "goods_id", 1, "goods_number", 1);
        serverCall("addcart", "goods_id", 1, "goods_number", 1);

        ShoppingCartActivity_ cart = Robolectric.buildActivity(ShoppingCartActivity_.class,
                ShoppingCartActivity_.builder(RuntimeEnvironment.getApplication()).get()).setup().get();
        ListView rows = cart.findViewById(R.id.listView);
        TextView total = cart.findViewById(R.id.totalPrice);
        // The cart loads from the server asynchronously, so the test idles until both rows are
        // laid out before reading them.
        idleUntil(() -> rows.getChildCount() == 2);
        assertEquals("200 芮娜星", text(rows.getChildAt(0), R.id.priceView));
        assertEquals("1", text(rows.getChildAt(0), R.id.number));
        assertEquals("2", text(rows.getChildAt(1), R.id.number));

        // Per the asserted totals, select all gives 200 and unchecking row 0 gives 0, so only row
        // 0 (200 points, one unit) counts toward the shown total here.
        cart.findViewById(R.id.selectAll).performClick();
        assertEquals("合计: 200 芮娜星", total.getText().toString());
        // Waits until select all has reached row 0's checkbox; clicking earlier would toggle it on
        // instead of off.
        idleUntil(() -> ((CheckBox) rows.getChildAt(0).findViewById(R.id.checkBox)).isChecked());
        rows.getChildAt(0).findViewById(R.id.checkBox).performClick();
        assertEquals("合计: 0 芮娜星", total.getText().toString());
        // The first action removes the rows still checked, which after the uncheck is only row 1,
        // so goods 5 is the row left.
        cart.findViewById(R.id.firstAction).performClick();
        idleUntil(() -> rows.getChildCount() == 1);
        assertEquals(1, serverCall("cartlist").getJSONObject("result").getJSONArray("data").length());

        View row = rows.getChildAt(0);
        row.findViewById(R.id.checkBox).performClick();
        // One tap on plus takes the quantity from 1 to 2, and the total follows as 2 × 200 = 400.
        row.findViewById(R.id.plus).performClick();
        assertEquals("2", text(row, R.id.number));
        assertEquals("合计: 400 芮娜星", total.getText().toString());
        cart.findViewById(R.id.secondAction).performClick();

        // Checkout starts the confirm screen; its intent is taken from the cart and run here as
        // Android would.
        ConfirmIntegralOrderActivity_ confirm = Robolectric.buildActivity(ConfirmIntegralOrderActivity_.class,
                shadowOf(cart).getNextStartedActivity()).setup().get();
        // The consignee name only becomes visible once the saved address has loaded.
        idleUntil(() -> confirm.findViewById(R.id.name).getVisibility() == View.VISIBLE);
        assertEquals("400 芮娜星", ((TextView) confirm.findViewById(R.id.totalPrice)).getText().toString());
        // Choosing points payment shows a freight of 10 points.
        confirm.findViewById(R.id.integral).performClick();
        assertEquals("10 芮娜星", ((TextView) confirm.findViewById(R.id.freight)).getText().toString());
        confirm.findViewById(R.id.submit).performClick();
        idleUntil(confirm::isFinishing);

        JSONObject order = serverCall("orderlist", "status", 0).getJSONObject("result").getJSONArray("info").getJSONObject(0);
        assertEquals(5, order.getJSONArray("goods").getJSONObject(0).getInt("goods_id"));
        assertEquals(2, order.getJSONArray("goods").getJSONObject(0).getInt("goods_number"));
        // The order is charged 400 for the goods plus 10 freight = 410 points.
        assertEquals(410, order.getInt("integral"));
        assertEquals(3, order.getInt("status"));
        // The user has 90 points left after paying the 410.
        assertEquals(90, serverCall("getuserinfo").getJSONObject("result").getInt("pay_points"));
        // Submitting the order starts the pay-complete screen, built here from that intent.
        Intent done = shadowOf(confirm).getNextStartedActivity();
        OrderPayCompleteActivity_ complete = Robolectric.buildActivity(OrderPayCompleteActivity_.class, done).setup().get();
        assertEquals("支付成功", ((TextView) complete.findViewById(R.id.payStatusView)).getText().toString());
    }
}
