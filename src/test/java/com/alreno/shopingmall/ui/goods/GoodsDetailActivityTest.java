/*
 * Opens a goods detail from a category grid and checks that the banner really paints a picture.
 * Native graphics mode lets the decor view be drawn into a bitmap with real pixels. The test then
 * cuts the network and opens the same detail again to check that loading still ends. The server is
 * started before each test, and it is stopped and singletons are reset after.
 */
package com.alreno.shopingmall.ui.goods;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alreno.shopingmall.AppTestSupport;
import com.alreno.shopingmall.R;
import com.alreno.shopingmall.model.Category;
import com.alreno.shopingmall.ui.category.CategoryGoodsListActivity_;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import shopserver.ShopServer;

import static com.alreno.shopingmall.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Native graphics mode makes drawing produce real pixels, so the screenshot comparison below means
 * something.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GoodsDetailActivityTest {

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
    public void goodsFromTheCategoryGridShowsItsBannerPicture() throws Exception {
        Category category = new Category();
        category.setId(1);
        category.setName("食品");
        // The grid screen gets its category through the generated builder; only the id and name
        // are set.
        CategoryGoodsListActivity_ list = Robolectric.buildActivity(CategoryGoodsListActivity_.class,
                CategoryGoodsListActivity_.builderForContext(RuntimeEnvironment.getApplication()).category(category).get()).setup().get();
        GridView grid = ((PullToRefreshGridView) list.findViewById(R.id.gridView)).getRefreshableView();
        idleUntil(() -> grid.getChildCount() > 0);
        // The item id passed is the adapter's own id for row 0, so the detail intent matches a
        // real tap.
        grid.performItemClick(grid.getChildAt(0), 0, grid.getAdapter().getItemId(0));
        Intent intent = shadowOf(list).getNextStartedActivity();

        GoodsDetailActivity_ detail = Robolectric.buildActivity(GoodsDetailActivity_.class, intent).setup().get();
        // The name text stays empty until the goods request answers, so a non-empty name marks the
        // detail as loaded.
        idleUntil(() -> ((TextView) detail.findViewById(R.id.goodsName)).getText().length() > 0);
        assertEquals("有机大米 5kg", ((TextView) detail.findViewById(R.id.goodsName)).getText().toString());
        View gallery = detail.findViewById(R.id.gallery);
        ImageView picture = gallery.findViewById(R.id.imageView);
        // Picasso's fit() waits for a drawn frame with the view's size: frames need the clock to move.
        idleUntil(() -> {
            // Each pass moves the main looper clock on by 20 ms before the drawable is checked
            // again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return picture.getDrawable() != null;
        });

        View screen = detail.getWindow().getDecorView();
        // The bitmap takes the decor view's full size, so the banner's window coordinates index
        // straight into it.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // The screenshot is also written to target/goods-detail.png for looking at by eye; each
        // run overwrites it.
        try (FileOutputStream out = new FileOutputStream("target/goods-detail.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        int[] location = new int[2];
        gallery.getLocationInWindow(location);
        // Compares the pixel 5 px inside the banner's top-left corner with the pixel at the same
        // x, 5 px below the banner's bottom edge. Equal colours would mean the banner shows only
        // background.
        assertNotEquals("the banner shows a picture, not the background",
                shot.getPixel(location[0] + 5, location[1] + 5), shot.getPixel(location[0] + 5, location[1] + gallery.getHeight() + 5));

        // with no network the detail's loading still ends
        AppTestSupport.cutOff();
        // Reuses the same intent, so the offline screen asks for the same goods and has to fail.
        GoodsDetailActivity_ offline = Robolectric.buildActivity(GoodsDetailActivity_.class, intent).setup().get();
        // Loading counts as ended when the progress layout is gone, even though the request
        // failed.
        idleUntil(() -> offline.findViewById(R.id.progressLayout).getVisibility() == View.GONE);
    }
}
