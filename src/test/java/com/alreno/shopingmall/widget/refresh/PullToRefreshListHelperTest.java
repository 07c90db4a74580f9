/*
 * Checks PullToRefreshListHelper's paging on the moments feed and the empty view on the category
 * grid. Each test runs against a fresh ShopServer whose URL is set as the app's API host. waitFor
 * polls by idling the main looper. drag sends a two-event touch gesture. The feed test logs in
 * through UserApi, creates 25 posts, then checks the loaded items and the page counter after a
 * pull up and a pull down.
 */
package com.alreno.shopingmall.widget.refresh;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.alreno.shopingmall.AppTestSupport;
import com.alreno.shopingmall.MyApplication;
import com.alreno.shopingmall.R;
import com.alreno.shopingmall.api.ApiRequests;
import com.alreno.shopingmall.api.UserApi;
import com.alreno.shopingmall.config.ApiConfig;
import com.alreno.shopingmall.model.Category;
import com.alreno.shopingmall.model.Product;
import com.alreno.shopingmall.model.User;
import com.alreno.shopingmall.ui.category.CategoryGoodsListActivity_;
import com.alreno.shopingmall.ui.moments.MomentsActivity;
import com.alreno.shopingmall.ui.moments.MomentsActivity_;
import com.alreno.shopingmall.util.RequestManager;
import com.android.volley.Response;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The moments feed's and the category grid's pull-to-refresh helpers against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class PullToRefreshListHelperTest {

    ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start(0);
        // setHost points the app's API requests at this server's URL. It must run before any
        // request is queued.
        ApiConfig.setHost(server.getApiUrl());
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        AppTestSupport.resetProcessSingletons();
    }

    /**
     * Up to 500 rounds of idling plus a 10 ms sleep, about 5 seconds. Then one final check fails
     * with "timed out".
     */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.call());
    }

    /** A drag of the list by dy pixels: down (dy > 0) at the top, up (dy < 0) at the bottom. */
    public static void drag(PullToRefreshBase<?> view, float dy) {
        // DOWN and UP share one downTime, with UP 100 ms later and moved by dy. No MOVE events are
        // sent between them.
        long now = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 300, 0));
        view.onTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 10, 300 + dy, 0));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void feedLoadsPageOneThenPageTwoOnPullUpThenPageOneOnPullDown() throws Exception {
        // One-element arrays let the anonymous listeners write results that the waitFor lambdas
        // read.
        final User[] user = new User[1];
        RequestManager.addRequest(UserApi.login("13800000000", "123456", new Response.Listener<User>() {
            @Override
            public void onResponse(User response) {
                user[0] = response;
            }
        }, null));
        waitFor(() -> user[0] != null);
        // The returned user is stored as the logged-in user, so the feed and the posts below run
        // with that login.
        MyApplication.getInstance().login(user[0]);
        final int[] posted = new int[1];
        // 25 posts are created with covers "post 0" to "post 24", one page of 20 plus 5.
        for (int i = 0; i < 25; i++) {
            Product post = new Product();
            post.setCover("post " + i);
            RequestManager.addRequest(ApiRequests.createPost(post, new Response.Listener<Product>() {
                @Override
                public void onResponse(Product response) {
                    posted[0]++;
                }
            }, null));
        }
        waitFor(() -> posted[0] == 25);

        final MomentsActivity_ feed = Robolectric.buildActivity(MomentsActivity_.class).setup().get();
        Field field = MomentsActivity.class.getDeclaredField("helper");
        field.setAccessible(true);
        @SuppressWarnings("unchecked")
        final PullToRefreshListHelper<Product> helper = (PullToRefreshListHelper<Product>) field.get(feed);
        // The first page holds 20 posts, newest first, so "post 24" is item 0.
        waitFor(() -> helper.getItems().size() == 20);
        // The page state holds the next page to ask for.
        assertEquals(2, helper.pageState.getPage());
        assertEquals("post 24", helper.getItems().get(0).getCover());

        // Scrolled to the end of the list first, as a person would before pulling up.
        PullToRefreshBase<ListView> list = (PullToRefreshBase<ListView>) feed.findViewById(R.id.listView);
        list.getRefreshableView().setSelection(list.getRefreshableView().getCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Pulling up at the bottom fetches page 2's remaining 5 posts, giving 25 with "post 0"
        // last and 3 as the next page.
        drag(list, -400);
        waitFor(() -> helper.getItems().size() == 25);
        assertEquals(3, helper.pageState.getPage());
        assertEquals("post 0", helper.getItems().get(24).getCover());

        list.getRefreshableView().setSelection(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Pulling down at the top reloads page 1 alone. The list is back to 20 and the next page
        // to 2.
        drag(list, 400);
        waitFor(() -> helper.getItems().size() == 20);
        // The page state holds the next page to ask for.
        assertEquals(2, helper.pageState.getPage());
        assertEquals("post 24", helper.getItems().get(0).getCover());
    }

    @Test
    public void gridShowsItsEmptyViewForAnEmptyReply() throws Exception {
        // Category 999 is expected to have no goods, so the grid must show its empty view.
        Category empty = new Category();
        empty.setId(999);
        empty.setName("none");
        final CategoryGoodsListActivity_ screen = Robolectric.buildActivity(CategoryGoodsListActivity_.class,
                CategoryGoodsListActivity_.builderForContext(MyApplication.getInstance()).category(empty).get())
                .setup().get();
        final View emptyView = screen.findViewById(R.id.tv_empty);
        waitFor(() -> emptyView.getVisibility() == View.VISIBLE);
    }
}
