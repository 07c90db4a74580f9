/*
 * Lists the points goods in the store grid, opens one and checks its detail, then shows that
 * buying needs a login. The first buy tap, made while logged out, starts the login screen. After
 * AppTestSupport.login, the same detail screen starts the confirm screen instead. Last, the
 * network is cut, and the test checks that adding to the cart and reloading the detail both end
 * their progress. The server is started before each test and stopped after.
 */
package com.alreno.shopingmall.ui.integral;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.alreno.shopingmall.AppTestSupport;
import com.alreno.shopingmall.R;
import com.alreno.shopingmall.ui.user.login.LoginActivity_;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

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
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IntegralStoreTest {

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
    public void storeListsThePointsGoodsWhoseDetailShowsThePriceAndBuysWhenLoggedIn() throws Exception {
        IntegralStoreActivity_ store = Robolectric.buildActivity(IntegralStoreActivity_.class,
                IntegralStoreActivity_.intent(RuntimeEnvironment.getApplication()).get()).setup().get();
        GridView grid = ((PullToRefreshGridView) store.findViewById(R.id.gridView)).getRefreshableView();
        // The grid fills after its request answers, so the count is checked only once a first cell
        // exists.
        idleUntil(() -> grid.getChildCount() > 0);
        assertEquals(1, grid.getChildCount());
        assertEquals("帆布袋", ((TextView) grid.getChildAt(0).findViewById(R.id.goodsName)).getText().toString());
        // Taps the only cell, at position 0, to start its detail screen.
        grid.performItemClick(grid.getChildAt(0), 0, 0);

        Intent opened = shadowOf(store).getNextStartedActivity();
        IntegralGoodsDetailActivity_ detail = Robolectric.buildActivity(IntegralGoodsDetailActivity_.class, opened).setup().get();
        TextView name = detail.findViewById(R.id.goodsName);
        // contentEquals compares the CharSequence as is, and the name is empty until the detail
        // request answers.
        idleUntil(() -> "帆布袋".contentEquals(name.getText()));
        assertEquals("单价 200 芮娜星", ((TextView) detail.findViewById(R.id.goodsPrice)).getText().toString());

        detail.findViewById(R.id.buy).performClick();
        // Logged out, buying starts the login screen rather than the order.
        assertEquals(LoginActivity_.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // Logs in without rebuilding the detail, so the second tap on the same button must see the
        // new session.
        AppTestSupport.login();
        detail.findViewById(R.id.buy).performClick();
        assertEquals(ConfirmIntegralOrderActivity_.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        // with no network, adding to the cart and loading the detail end their progress
        AppTestSupport.cutOff();
        // With the network cut, the add-to-cart request fails and must end in the network error
        // toast.
        detail.findViewById(R.id.addShoppingCart).performClick();
        idleUntil(() -> detail.getString(R.string.network_error).equals(ShadowToast.getTextOfLatestToast()));
        // The progress dialog shown for the request must be closed again after the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A fresh detail built from the same intent shows that a failing load also hides the
        // progress layout.
        IntegralGoodsDetailActivity_ offline = Robolectric.buildActivity(IntegralGoodsDetailActivity_.class, opened).setup().get();
        idleUntil(() -> offline.findViewById(R.id.progressLayout).getVisibility() == View.GONE);
    }
}
