/*
 * Launches MainActivity_ with a launcher intent against a freshly started ShopServer. It checks
 * the home screen's views, the pop-up opened from the server's indexpop reply, and the screens
 * that the home page's JavaScript bridge opens. launch waits for the pop-up before returning.
 * Tests then read the started intents from the activity's shadow instead of running the new
 * screens. Bridge methods are invoked by reflection on the object registered under "android", as
 * page script would call them. After each test the server stops and process singletons are
 * cleared.
 */
package com.alreno.shopingmall.ui;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.webkit.WebView;

import com.alreno.shopingmall.AppTestSupport;
import com.alreno.shopingmall.R;
import com.alreno.shopingmall.config.ApiConfig;
import com.alreno.shopingmall.ui.category.CategoryGoodsListActivity_;
import com.alreno.shopingmall.ui.common.NavigationView;
import com.alreno.shopingmall.ui.goods.GoodsDetailActivity_;
import com.alreno.shopingmall.ui.main.v1.MainWebFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start(0);
        ApiConfig.setHost(server.getApiUrl());
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        AppTestSupport.resetProcessSingletons();
    }

    MainActivity_ launch() throws InterruptedException {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        MainActivity_ activity = Robolectric.buildActivity(MainActivity_.class, launcher).setup().get();
        // Bounded at 300 rounds of idle plus 10 ms, about 3 seconds. launch returns even if no
        // pop-up came, leaving the test's own assertion to report that.
        for (int i = 0; i < 300 && (activity.popDialog == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return activity;
    }

    @Test
    public void launcherShowsHomePageDrawerAndThePopUpFromIndexpop() throws Exception {
        MainActivity_ activity = launch();
        assertNotNull(activity.findViewById(R.id.toolbar));
        assertTrue(activity.findViewById(R.id.drawerLayout) instanceof DrawerLayout);
        assertTrue(activity.findViewById(R.id.navigationView) instanceof NavigationView);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MainWebFragment);
        assertNotNull("indexpop shows the pop-up", activity.popDialog);
        assertTrue(activity.popDialog.isShowing());

        activity.findViewById(R.id.freeGoods).performClick();
        // The started screen is matched by class name, and getNextStartedActivity only records the
        // intent, so the free-goods screen is never built.
        assertEquals("com.alreno.shopingmall.ui.main.v1.FreeGoodsActivity_",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homePageBridgeOpensCategoryAndGoodsScreens() throws Exception {
        MainActivity_ activity = launch();
        MainWebFragment home = (MainWebFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        Object bridge = shadowOf((WebView) home.webView).getJavascriptInterface("android");

        // The argument is the JSON the page would pass, with the category id, parent id and name
        // all as strings.
        call(bridge, "jumpcategory", "{\"id\":\"2\",\"parentid\":\"0\",\"name\":\"Drinks\"}");
        Intent category = shadowOf(activity).getNextStartedActivity();
        assertEquals(CategoryGoodsListActivity_.class.getName(), category.getComponent().getClassName());

        // Calling toastMessage with "3" must start the goods detail screen, with 3 in its int
        // extra goodsId.
        call(bridge, "toastMessage", "3");
        Intent goods = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailActivity_.class.getName(), goods.getComponent().getClassName());
        assertEquals(3, goods.getIntExtra("goodsId", 0));
    }

    static void call(Object bridge, String method, String argument) throws Exception {
        Method m = bridge.getClass().getMethod(method, String.class);
        // getMethod finds only public methods; setAccessible also lets the invoke through when the
        // bridge's class itself is not public.
        m.setAccessible(true);
        m.invoke(bridge, argument);
    }
}
