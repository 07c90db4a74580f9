/*
 * Checks adding coupons by code for a new account. It registers and logs in a new user, whose
 * coupon list loads empty and shows the empty view. An unknown code must be refused with a toast.
 * A valid code must add one row, toast success and hide the empty view.
 */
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


import shopserver.ShopServer;

import static com.alreno.shopingmall.AppTestSupport.idleUntil;
import static com.alreno.shopingmall.AppTestSupport.serverCall;
import static org.junit.Assert.assertEquals;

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

    @Test
    public void newUserAddsCouponsByCode() throws Exception {
        // A newly registered account is used so the list starts empty.
        AppTestSupport.register("13600000000", "abc123");
        AppTestSupport.login("13600000000", "abc123");
        CouponListActivity_ coupons = Robolectric.buildActivity(CouponListActivity_.class,
                CouponListActivity_.builder(RuntimeEnvironment.getApplication()).get()).setup().get();
        View empty = coupons.findViewById(R.id.tv_empty);
        // The empty view only shows once the list has loaded from the server.
        idleUntil(() -> empty.getVisibility() == View.VISIBLE);

        ((ClearableEditText) coupons.findViewById(R.id.couponSn)).setText("999999");
        // 999999 is not a code the server knows, so it answers with a "does not exist" toast.
        coupons.findViewById(R.id.addBtn).performClick();
        idleUntil(() -> "红包序列号不存在".equals(ShadowToast.getTextOfLatestToast()));

        ((ClearableEditText) coupons.findViewById(R.id.couponSn)).setText("200001");
        coupons.findViewById(R.id.addBtn).performClick();
        ListView list = coupons.findViewById(R.id.listView);
        // The added coupon shows as the list's only row.
        idleUntil(() -> list.getChildCount() == 1);
        // The success toast is checked once the row is there, after the earlier error toast.
        assertEquals("添加成功!", ShadowToast.getTextOfLatestToast());
        // With a row present, the empty view is hidden again.
        assertEquals(View.GONE, empty.getVisibility());
    }
}
