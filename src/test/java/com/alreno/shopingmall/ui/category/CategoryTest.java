/*
 * Drives the category flow against a ShopServer started before each test. The category list loads,
 * a tap on its second row starts the goods grid for that category, and a tap on a grid cell starts
 * the goods detail. Each screen is built from the intent the previous screen started, so the taps
 * must happen in this order. After each test the server is stopped and process-wide singletons are
 * reset, so the next test starts from nothing.
 */
package com.alreno.shopingmall.ui.category;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alreno.shopingmall.AppTestSupport;
import com.alreno.shopingmall.R;
import com.alreno.shopingmall.model.Category;
import com.alreno.shopingmall.ui.goods.GoodsDetailActivity_;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shopserver.ShopServer;

import static com.alreno.shopingmall.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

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
    public void categoriesOpenTheirGoodsGridWhichOpensAGoods() throws Exception {
        CategoryActivity_ categories = Robolectric.buildActivity(CategoryActivity_.class,
                CategoryActivity_.intent(RuntimeEnvironment.getApplication()).get()).setup().get();
        ListView list = categories.findViewById(R.id.listView);
        // The rows come from the server after the screen is set up, so the test waits until the
        // list has an adapter before counting.
        idleUntil(() -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("日用", ((Category) list.getAdapter().getItem(1)).getName());
        // Position 1 is the second category, the one checked just above; no row view is passed,
        // only the position.
        list.performItemClick(null, 1, 0);

        Intent opened = shadowOf(categories).getNextStartedActivity();
        // The grid screen is built from the very intent the list started, so it receives the
        // tapped category.
        CategoryGoodsListActivity_ goods = Robolectric.buildActivity(CategoryGoodsListActivity_.class, opened).setup().get();
        assertEquals("日用", goods.getTitle().toString());
        GridView grid = ((PullToRefreshGridView) goods.findViewById(R.id.gridView)).getRefreshableView();
        // Waits for exactly two cells, the goods of that category.
        idleUntil(() -> grid.getChildCount() == 2);
        assertEquals("竹纤维毛巾", ((TextView) grid.getChildAt(0).findViewById(R.id.goodsName)).getText().toString());
        assertEquals("保温杯", ((TextView) grid.getChildAt(1).findViewById(R.id.goodsName)).getText().toString());

        // Taps the second cell; its goods must be the one whose id the detail intent carries.
        grid.performItemClick(grid.getChildAt(1), 1, 0);
        Intent detail = shadowOf(goods).getNextStartedActivity();
        assertEquals(GoodsDetailActivity_.class.getName(), detail.getComponent().getClassName());
        // The default of 0 makes a missing goodsId extra fail the check instead of passing.
        assertEquals(4, detail.getIntExtra("goodsId", 0));
    }
}
