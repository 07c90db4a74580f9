package com.alreno.shopingmall.ui.user.coupon;

import android.view.View;
import android.widget.ListView;

import com.alreno.shopingmall.AppTestSupport;
import com.alreno.shopingmall.R;
import com.lanmenex.devkit.view.ClearableEditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.crypto.Md5Utils;
import shopserver.ShopServer;

import static com.alreno.shopingmall.AppTestSupport.idleUntil;
import static com.alreno.shopingmall.AppTestSupport.serverCall;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CouponListTest {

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

    /** Registers a new user with the SMS code the stand-in prints to its log, and logs in as that user. */
    static void registerAndLogin(String mobile) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true, "UTF-8"));
        try {
            serverCall("sms", "mobile", mobile, "flag", "register");
        } finally {
            System.setOut(out);
        }
        Matcher code = Pattern.compile(mobile + ": (\\d+)").matcher(log.toString("UTF-8"));
        assertTrue(code.find());
        String password = Md5Utils.md5Hex("abc123");
        serverCall("register", "mobile", mobile, "password", password, "agian_password", password, "code", code.group(1));
        AppTestSupport.login(mobile, "abc123");
    }

    @Test
    public void newUserAddsCouponsByCode() throws Exception {
        registerAndLogin("13600000000");
        CouponListActivity_ coupons = Robolectric.buildActivity(CouponListActivity_.class,
                CouponListActivity_.builder(RuntimeEnvironment.getApplication()).get()).setup().get();
        View empty = coupons.findViewById(R.id.tv_empty);
        idleUntil(() -> empty.getVisibility() == View.VISIBLE);

        ((ClearableEditText) coupons.findViewById(R.id.couponSn)).setText("999999");
        coupons.findViewById(R.id.addBtn).performClick();
        idleUntil(() -> "红包序列号不存在".equals(ShadowToast.getTextOfLatestToast()));

        ((ClearableEditText) coupons.findViewById(R.id.couponSn)).setText("200001");
        coupons.findViewById(R.id.addBtn).performClick();
        ListView list = coupons.findViewById(R.id.listView);
        idleUntil(() -> list.getChildCount() == 1);
        assertEquals("添加成功!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, empty.getVisibility());
    }
}
