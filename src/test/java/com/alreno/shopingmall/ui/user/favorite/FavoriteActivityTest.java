/*
 * Favourites goods 2 from its detail screen and checks the favourite list through the mycollect op
 * and through the favourites grid. Tapping the grid item must open goods 2. A second tap on the
 * same detail screen's favourite button then empties the list again.
 */
package com.alreno.shopingmall.ui.user.favorite;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.alreno.shopingmall.AppTestSupport;
import com.alreno.shopingmall.R;
import com.alreno.shopingmall.ui.goods.GoodsDetailActivity_;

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
public class FavoriteActivityTest {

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

    /**
     * Counts the favourites on page 1 with up to 10 per page. A failed server call is turned into
     * an AssertionError, so polling through idleUntil fails the test.
     */
    static int favourites() {
        try {
            return serverCall("mycollect", "page", 1, "page_size", 10).getJSONObject("result").getJSONArray("data").length();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void favouriteFromTheGoodsDetailShowsInFavouritesAndATapOpensIt() throws Exception {
        GoodsDetailActivity_ detail = Robolectric.buildActivity(GoodsDetailActivity_.class,
                GoodsDetailActivity_.intent(RuntimeEnvironment.getApplication()).goodsId(2).get()).setup().get();
        TextView name = detail.findViewById(R.id.goodsName);
        // The test waits for the goods name before tapping favourite, so the tap happens on a
        // loaded detail.
        idleUntil(() -> "山茶油 1L".contentEquals(name.getText()));
        detail.findViewById(R.id.favorite).performClick();
        idleUntil(() -> favourites() == 1);

        FavoriteActivity_ favorites = Robolectric.buildActivity(FavoriteActivity_.class,
                FavoriteActivity_.intent(RuntimeEnvironment.getApplication()).get()).setup().get();
        GridView grid = favorites.findViewById(R.id.gridView);
        // Counts rendered grid children, so the check passes only once the item is laid out.
        idleUntil(() -> grid.getChildCount() == 1);
        assertEquals("山茶油 1L", ((TextView) grid.getChildAt(0).findViewById(R.id.goodsName)).getText().toString());
        // Position and id are both 0 for the only cell. The started intent must carry goodsId 2.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent opened = shadowOf(favorites).getNextStartedActivity();
        assertEquals(2, opened.getIntExtra("goodsId", 0));

        // The detail activity is still alive, and a second tap on the same button removes the
        // favourite.
        detail.findViewById(R.id.favorite).performClick();
        idleUntil(() -> favourites() == 0);
    }
}
