/*
 * Checks that the free goods grid shows only the free goods and that tapping a cell starts that
 * goods with its id. After the test, the server is stopped and singletons are reset.
 */
package com.alreno.shopingmall.ui.main.v1;

import android.widget.GridView;
import android.widget.TextView;

import com.alreno.shopingmall.AppTestSupport;
import com.alreno.shopingmall.R;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import org.junit.After;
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
public class FreeGoodsActivityTest {

    ShopServer server;

    @After
    public void tearDown() throws Exception {
        server.stop();
        AppTestSupport.resetProcessSingletons();
    }

    @Test
    public void gridShowsTheFreeGoodsOnlyAndATapOpensOne() throws Exception {
        // There is no setUp here, so the test starts the server itself and the field is what
        // tearDown stops.
        server = AppTestSupport.startServer();
        FreeGoodsActivity_ free = Robolectric.buildActivity(FreeGoodsActivity_.class,
                FreeGoodsActivity_.builderForContext(RuntimeEnvironment.getApplication()).get()).setup().get();
        GridView grid = ((PullToRefreshGridView) free.findViewById(R.id.gridView)).getRefreshableView();
        idleUntil(() -> grid.getChildCount() > 0);
        // The server's free goods are these two, in this order; other goods must not appear.
        assertEquals(2, grid.getChildCount());
        assertEquals("有机大米 5kg", ((TextView) grid.getChildAt(0).findViewById(R.id.goodsName)).getText().toString());
        assertEquals("竹纤维毛巾", ((TextView) grid.getChildAt(1).findViewById(R.id.goodsName)).getText().toString());

        grid.performItemClick(grid.getChildAt(1), 1, 0);
        // The extra is goods id 3, which comes from the tapped item: it is neither the position 1
        // nor the id 0 passed to the click.
        assertEquals(3, shadowOf(free).getNextStartedActivity().getIntExtra("goodsId", 0));
    }
}
