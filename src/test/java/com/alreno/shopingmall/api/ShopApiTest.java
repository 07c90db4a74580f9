/*
 * Drives the app's api request builders (UserApi, GoodsApi, CartApi, AddressApi, OrderApi) through
 * Volley against a ShopServer. The server is started on a free port before each test, with
 * ApiConfig pointed at its URL. Each call is given an Outcome both as its success listener and,
 * through errors(), as its error callback. await queues the request and keeps running the main
 * looper, where Volley delivers replies, until that outcome is marked done. After each test the
 * server stops and process-wide singletons are cleared, so queued requests, the event bus and
 * stored preferences do not carry over. Tests that need a user either log in with MOBILE and
 * PASSWORD or register one with the SMS code the server prints to standard output.
 */
package com.alreno.shopingmall.api;

import android.os.Looper;

import com.alreno.shopingmall.AppTestSupport;
import com.alreno.shopingmall.MyApplication;
import com.alreno.shopingmall.api.request.ApiErrorCallback;
import com.alreno.shopingmall.bean.GoodsDetailInfo;
import com.alreno.shopingmall.bean.OrderDetail;
import com.alreno.shopingmall.config.AddressStore;
import com.alreno.shopingmall.config.ApiConfig;
import com.alreno.shopingmall.model.CartItem;
import com.alreno.shopingmall.model.Goods;
import com.alreno.shopingmall.model.Order;
import com.alreno.shopingmall.model.OrderInfo;
import com.alreno.shopingmall.model.Province;
import com.alreno.shopingmall.model.User;
import com.alreno.shopingmall.util.RequestManager;
import com.android.volley.Request;
import com.android.volley.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's api classes against the stand-in shop server, pointed at it through the URL setting.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopApiTest {

    /**
     * An account that login accepts without this class registering it first; tests that only need
     * some logged-in user use it directly.
     */
    static final String MOBILE = "13800000000";
    static final String PASSWORD = "123456";

    ShopServer server;

    /** What a call ended with: its result, or the code and message that reached onError. */
    static class Outcome<T> implements Response.Listener<T> {
        T result;
        /**
         * Set on either path; await polls it, so a reply that never arrives fails the test instead
         * of hanging it.
         */
        boolean done;
        /**
         * Stays 0 on success, so a nonzero value marks a rejected call, which the wrong-password
         * test relies on.
         */
        int code;
        String message;

        @Override
        public void onResponse(T response) {
            result = response;
            done = true;
        }

        ApiErrorCallback errors() {
            return new ApiErrorCallback(MyApplication.getInstance()) {
                @Override
                public void onError(int code, String msg) {
                    // Calling super first keeps ApiErrorCallback's own handling of the error in
                    // effect, so a test sees the app's side effects as well as the code and
                    // message.
                    super.onError(code, msg);
                    // Qualified with Outcome.this because the parameter named code hides the field
                    // of the same name.
                    Outcome.this.code = code;
                    message = msg;
                    done = true;
                }
            };
        }
    }

    /**
     * Queues the request under the tag "test" and polls up to 500 rounds, idling the main looper
     * and sleeping 10 ms each round. A reply therefore has roughly 5 seconds plus idle time to
     * arrive before "no answer" fails the test.
     */
    static <T> Outcome<T> await(Outcome<T> outcome, Request<?> request) throws InterruptedException {
        RequestManager.addRequest(request, "test");
        for (int i = 0; i < 500 && !outcome.done; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no answer", outcome.done);
        return outcome;
    }

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start(0);
        ApiConfig.setHost(server.getApiUrl());
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        // Runs after the server has stopped, so requests still queued against it are cancelled
        // here rather than answered during the next test.
        AppTestSupport.resetProcessSingletons();
    }

    /**
     * Fails with the server's error message as the assertion text if no user came back, then hands
     * the user to MyApplication so later requests carry the login params.
     */
    User login(String mobile, String password) throws InterruptedException {
        Outcome<User> login = new Outcome<>();
        await(login, UserApi.login(mobile, password, login, login.errors()));
        assertNotNull(login.message, login.result);
        MyApplication.getInstance().login(login.result);
        return login.result;
    }

    @Test
    public void registerLogInAndReadTheUserBackWithTheLoginParams() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Standard output is captured only around the sms call, because the server prints the code
        // there as "mobile: code". It is restored in finally even if await fails.
        System.setOut(new PrintStream(log, true));
        Outcome<Map<String, Object>> sms = new Outcome<>();
        try {
            await(sms, UserApi.sendSms("13900000001", UserApi.ACTION_REGISTER, sms, sms.errors()));
        } finally {
            System.setOut(out);
        }
        // The group takes the run of word characters after the number and colon, which register
        // then sends as the SMS code.
        Matcher code = Pattern.compile("13900000001: (\\w+)").matcher(log.toString());
        assertTrue(log.toString(), code.find());

        Outcome<User> register = new Outcome<>();
        await(register, UserApi.register("13900000001", code.group(1), "secret1", "Li Lei", "110101199001011234",
                "", register, register.errors()));
        assertNotNull(register.message, register.result);

        User user = login("13900000001", "secret1");
        assertTrue(AddressStore.isLoggedIn());
        Outcome<User> info = new Outcome<>();
        await(info, UserApi.getUserInfo(info, info.errors()));
        assertNotNull(info.message, info.result);
        assertEquals(user.getUserId(), info.result.getUserId());
        assertEquals("13900000001", info.result.getMobile());

        // Without the login params the server refuses the same call.
        MyApplication.getInstance().logout();
        Outcome<User> anonymous = new Outcome<>();
        await(anonymous, UserApi.getUserInfo(anonymous, anonymous.errors()));
        // With no login stored, the server's refusal reaches onError as CODE_LOGIN_EXPIRED, not as
        // a result.
        assertEquals(ApiErrorCallback.CODE_LOGIN_EXPIRED, anonymous.code);
    }

    @Test
    public void wrongPasswordReachesOnErrorWithTheServersMessage() throws Exception {
        Outcome<User> login = new Outcome<>();
        await(login, UserApi.login(MOBILE, "wrong", login, login.errors()));
        // Only a nonzero code is required; the message check below pins down which error it was.
        assertTrue(login.code != 0);
        assertEquals("用户名或密码错误", login.message);
        assertFalse(AddressStore.isLoggedIn());
    }

    @Test
    public void goodsListAndDetail() throws Exception {
        Outcome<List<Goods>> list = new Outcome<>();
        await(list, GoodsApi.getGoodsList(0, 1, 20, list, list.errors()));
        assertFalse(list.result.isEmpty());
        Goods first = list.result.get(0);

        Outcome<GoodsDetailInfo> detail = new Outcome<>();
        await(detail, GoodsApi.getGoodsDetail(first.getId(), detail, detail.errors()));
        assertEquals(first.getId(), detail.result.getGoods().getId());
        assertEquals(first.getName(), detail.result.getGoods().getName());
    }

    @Test
    public void addToCartThenCartListThenOrderInTheOrderList() throws Exception {
        login(MOBILE, PASSWORD);
        Outcome<List<Goods>> goods = new Outcome<>();
        await(goods, GoodsApi.getGoodsList(0, 1, 20, goods, goods.errors()));
        Goods item = goods.result.get(0);

        Outcome<Void> add = new Outcome<>();
        await(add, CartApi.addToCart(item.getId(), 2, add, add.errors()));
        // A Void outcome carries no result, so a null message is the only sign that the add
        // succeeded.
        assertEquals(null, add.message);
        Outcome<List<CartItem>> cart = new Outcome<>();
        await(cart, CartApi.cartList(1, 20, cart, cart.errors()));
        assertEquals(item.getId(), cart.result.get(0).getGoods().getId());

        OrderInfo address = new OrderInfo();
        address.setTitle("Li Lei");
        address.setCode(MOBILE);
        address.setTail("1 Main Street");
        // Each address level gets its own Province, named after the level, before the address is
        // saved.
        for (String level : new String[]{"first", "second", "third"}) {
            Province province = new Province();
            province.setName(level);
            if (level.equals("first")) address.setFirst(province);
            if (level.equals("second")) address.setSecond(province);
            if (level.equals("third")) address.setThird(province);
        }
        Outcome<OrderInfo> saved = new Outcome<>();
        await(saved, AddressApi.saveAddress(address, saved, saved.errors()));
        // The id is read from the object that was passed in, so this passes only if saveAddress
        // writes the new id back into it; otherwise the failure shows the message.
        assertTrue(saved.message, address.getId() > 0);

        item.setPackSize(1);
        Order order = new Order();
        order.setGoods(Collections.singletonList(item));
        OrderDetail submission = new OrderDetail();
        submission.setAddress(address);
        submission.setOrder(order);
        submission.setRemark("");
        Outcome<OrderDetail> created = new Outcome<>();
        await(created, OrderApi.addOrder(submission, created, created.errors()));
        assertNotNull(created.message, created.result);

        Outcome<List<Order>> orders = new Outcome<>();
        await(orders, OrderApi.orderList(0, 1, 20, orders, orders.errors()));
        // Exactly one order is expected: the list must hold only the order this test created.
        assertEquals(1, orders.result.size());
        assertEquals(created.result.getOrder().getId(), orders.result.get(0).getId());
    }
}
