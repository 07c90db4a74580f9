/*
 * Runs the moments feed against the server and covers its row kinds, its cache, the post actions,
 * gifts and the photo viewer. seedFeed fills the server and must come before openFeed. openFeed
 * sets the feed field that rowCount, row and comments read, so those helpers work only after it.
 * row scrolls the list to a row before reading its view, since only visible rows have views.
 * Payment answers come from the test switches PayTask.setTestResultStatus and
 * APPayAssistEx.setTestPaid and from AppTestSupport.answerAllinpay. tearDown stops the server only
 * when a test has not already stopped it.
 */
package com.alreno.shopingmall.ui.moments;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.allinpay.appayassistex.APPayAssistEx;
import com.alreno.shopingmall.AppTestSupport;
import com.alreno.shopingmall.R;
import com.alreno.shopingmall.config.AddressStore;
import com.alreno.shopingmall.ui.user.AccountActivity_;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lanmenex.devkit.view.VerticalSheetView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import shopserver.ShopServer;

import static com.alreno.shopingmall.AppTestSupport.idleUntil;
import static com.alreno.shopingmall.AppTestSupport.serverCall;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The moments feed, opened from the account centre, against the stand-in server: a second user 小李
 * posts a text, a video and two photos (小李 comments on the text, the seed user 店小二 replies), then
 * 店小二 forwards the photos and posts a text. Rows, newest first: 0 own text, 1 forward, 2 photos,
 * 3 video, 4 小李's text.
 */
@RunWith(RobolectricTestRunner.class)
public class MomentsActivityTest {

    /**
     * The mobile number the second account registers and logs in with.
     */
    static final String OTHER = "13900000001";

    ShopServer server;
    /**
     * The second account's user id, filled by seedFeed and used for follow and post-list checks.
     */
    int otherId;
    /**
     * Set by openFeed; each call replaces it, so the helpers read the feed opened last.
     */
    MomentsActivity_ feed;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() throws Exception {
        // A test that stops the server itself leaves the field null, so it is not stopped twice.
        if (server != null) server.stop();
        AppTestSupport.resetProcessSingletons();
    }

    void seedFeed() throws Exception {
        // The extra nick pair gives the second account the name that comments and the forward
        // label show.
        otherId = AppTestSupport.register(OTHER, "123456", "nick", "小李").getInt("uid");
        AppTestSupport.login(OTHER, "123456");
        // The text and photo post ids are kept to comment on and to forward as the seed account.
        int text = serverCall("post", "content", "B text").getJSONObject("result").getInt("id");
        serverCall("post", "content", "B video", "video", server.getBaseUrl() + "files/v.mp4");
        int photos = serverCall("post", "content", "B photos", "pics", server.getBaseUrl() + "image/p1.png,"
                + server.getBaseUrl() + "image/p2.png").getJSONObject("result").getInt("id");
        // Type 1 comments on a post; the comment id is kept so the seed account can reply to it.
        int comment = serverCall("comment", "post_id", text, "type", 1, "content", "B comment").getJSONObject("result").getInt("id");
        AppTestSupport.login();
        // Still logged in as 小李 until the seed user's login answers.
        idleUntil(() -> AddressStore.getUserId() == 1);
        // Type 2 with the comment id as post_id sends a reply, shown as the second comment line of
        // row 4.
        serverCall("comment", "post_id", comment, "type", 2, "content", "A reply");
        serverCall("forward", "post_id", photos);
        serverCall("post", "content", "A text");
    }

    MomentsActivity_ openFeed() throws Exception {
        // Opens the feed the way a user does, from the account screen's moments button.
        AccountActivity_ account = Robolectric.buildActivity(AccountActivity_.class).setup().get();
        account.findViewById(R.id.moments).performClick();
        Intent intent = shadowOf(account).getNextStartedActivity();
        feed = Robolectric.buildActivity(MomentsActivity_.class, intent).setup().get();
        return feed;
    }

    /**
     * Stays 0 until the helper has an adapter, so idleUntil can poll it before the first page
     * arrives.
     */
    int rowCount() {
        return feed.helper.getAdapter() == null ? 0 : feed.helper.getAdapter().getCount();
    }

    /** The on-screen view of row i, scrolled to. */
    MomentItemView row(int i) {
        ListView list = ((PullToRefreshListView) feed.findViewById(R.id.listView)).getRefreshableView();
        // Adapter positions count the header views, so row i is list position i plus the header
        // count.
        int position = i + list.getHeaderViewsCount();
        list.setSelection(position);
        // Lets 100 ms of main looper time pass so the selection is laid out before the child is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Children exist only for visible positions, counted from the first visible one. For
        // example, with one header, row 4 is position 5, and if position 3 is first visible, this
        // is child 2.
        return (MomentItemView) list.getChildAt(position - list.getFirstVisiblePosition());
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The texts of a row's comments, one a line. */
    String comments(int i) {
        LinearLayout container = row(i).commentContainer;
        StringBuilder texts = new StringBuilder();
        // Joins each comment view's content text with a newline after every one, so an empty
        // container gives an empty string.
        for (int c = 0; c < container.getChildCount(); c++) texts.append(text(container.getChildAt(c), R.id.content)).append('\n');
        return texts.toString();
    }

    JSONArray serverPosts() throws Exception {
        // Reads the first page of up to 20 posts from the server, newest first as in the feed.
        return serverCall("postlist", "page", 1, "pageSize", 20).getJSONObject("result").getJSONArray("posts");
    }

    @Test
    public void feedShowsEveryRowKindThenItsCachedPageWithTheServerDown() throws Exception {
        seedFeed();
        openFeed();
        // Five rows: three posts by the second account, its photos forwarded by the seed account,
        // and the seed account's text.
        idleUntil(() -> rowCount() == 5);
        assertEquals("A text", text(row(0), R.id.content));
        assertEquals("删除", text(row(0), R.id.subscribe));
        // The reward count is hidden on the seed account's own post.
        assertEquals(View.GONE, row(0).rewardCount.getVisibility());
        assertEquals("转发", text(row(1), R.id.content));
        // The forward row shows the forwarded post inside its container, under the original
        // author's nick.
        assertEquals("@小李", text(row(1).container.getChildAt(0), R.id.nick));
        assertTrue(row(2).container.getChildAt(0) instanceof MomentImageItemView);
        assertTrue(row(3).container.getChildAt(0) instanceof MomentVideoItemView);
        assertEquals("+ 关注", text(row(4), R.id.subscribe));
        assertEquals("小李: B comment\n店小二回复小李: A reply\n", comments(4));

        // The server is stopped and the field nulled, so the reopened feed has no server at all.
        feed.finish();
        server.stop();
        server = null;
        openFeed();
        // The five rows are there right after setup, so they come from the feed's cache and not
        // from a request.
        assertEquals(5, rowCount());
        // A second of idling lets any failed refresh finish, and it must not clear the cached
        // rows.
        AppTestSupport.idleFor(1000);
        assertEquals(5, rowCount());
        assertEquals("A text", text(row(0), R.id.content));
    }

    @Test
    public void postActionsShowOnScreenAndOnTheServerAndKeepTheFeed() throws Exception {
        seedFeed();
        openFeed();
        idleUntil(() -> rowCount() == 5);

        row(4).fabulousCount.performClick();
        idleUntil(() -> "1".equals(text(row(4), R.id.fabulousCount)));
        // Before any forward, server post 4 is the same post as feed row 4.
        assertEquals(1, serverPosts().getJSONObject(4).getInt("fav_num"));
        row(4).fabulousCount.performClick();
        // The count is blank again after the second tap undoes the like.
        idleUntil(() -> "".equals(text(row(4), R.id.fabulousCount)));
        assertEquals(5, rowCount());

        row(2).subscribe.performClick();
        idleUntil(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        // Rows 2 to 4 are all the second account's posts, so following the author of one marks all
        // three.
        for (int i = 2; i <= 4; i++) assertEquals("已关注", text(row(i), R.id.subscribe));
        assertEquals(1, serverCall("userinfo", "user_id", otherId).getJSONObject("result").getInt("subscribed_num"));

        row(2).share.performClick();
        idleUntil(() -> "转发成功".equals(ShadowToast.getTextOfLatestToast()));
        // The forward is the newest post, index 0 on the server, while the feed keeps its five
        // rows.
        assertEquals(1, serverPosts().getJSONObject(0).getInt("is_forward"));

        row(0).findViewById(R.id.comment).performClick();
        send("hello");
        idleUntil(() -> comments(0).equals("店小二: hello\n"));
        // Because of the new forward post, the commented row 0 is server post 1.
        assertEquals("hello", serverPosts().getJSONObject(1).getJSONArray("comments").getJSONObject(0).getString("content"));

        row(4).commentContainer.getChildAt(0).performClick();
        send("re");
        idleUntil(() -> comments(4).endsWith("店小二回复小李: re\n"));
        // Row 4 is now server post 5; it holds the first comment, the reply and this new reply,
        // three in all.
        assertEquals(3, serverPosts().getJSONObject(5).getJSONArray("comments").length());
        assertEquals(5, rowCount());

        // The delete button asks for confirmation, and its right button confirms.
        row(0).subscribe.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        idleUntil(() -> rowCount() == 4);
        assertEquals("转发", text(row(0), R.id.content));
        // The feed loses one row and shows four. The server goes from six posts, counting the
        // forward, to five.
        assertEquals(5, serverPosts().length());
    }

    /** Types into the comment pop-up that is open and sends. */
    static void send(String content) {
        // The comment box is a popup window, so it is found as the application's latest popup.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.editText)).setText(content);
        popup.findViewById(R.id.send).performClick();
    }

    @Test
    public void giftsThroughEachPayStandInAddTheRewardCommentOnlyWhenPaid() throws Exception {
        seedFeed();
        openFeed();
        idleUntil(() -> rowCount() == 5);
        row(4).rewardCount.performClick();
        // The gift chooser is also a popup, whose content view is the gift view.
        MomentGiftView gifts = (MomentGiftView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(6, gifts.giftContainer.getChildCount());
        assertEquals("火箭", text(gifts.giftContainer.getChildAt(5), R.id.giftName));

        // Tile 0 by method 0, 1 and 2 fails three ways: a cancel toast, no WeChat support, and a
        // failed Allinpay answer.
        pay(gifts, 0, 0);
        idleUntil(() -> "用户取消".equals(ShadowToast.getTextOfLatestToast()));
        pay(gifts, 0, 1);
        assertEquals("不支持微信支付", ShadowToast.getTextOfLatestToast());
        pay(gifts, 0, 2);
        AppTestSupport.answerAllinpay(feed);
        assertEquals("支付失败!", ShadowToast.getTextOfLatestToast());
        // Failed payments add no comment to the row and no amount to the server total.
        assertEquals("小李: B comment\n店小二回复小李: A reply\n", comments(4));
        assertEquals("0.00", rewardsOut());

        // With this PayTask status, method 0 succeeds from here on.
        PayTask.setTestResultStatus("9000");
        pay(gifts, 4, 0);
        idleUntil(() -> comments(4).endsWith("店小二: 送出了跑车\n"));
        assertEquals("打赏成功！", ShadowToast.getTextOfLatestToast());
        // Tile 4 paid alone makes the total 50.00.
        assertEquals("50.00", rewardsOut());

        // From here on the Allinpay answer is paid.
        APPayAssistEx.setTestPaid(true);
        pay(gifts, 5, 2);
        AppTestSupport.answerAllinpay(feed);
        idleUntil(() -> comments(4).endsWith("店小二: 送出了火箭\n"));
        assertEquals(5, rowCount());
        // Tile 5 brings the total to 150.00, so that gift is 150.00 minus 50.00, which is 100.00.
        // The feed still has five rows.
        assertEquals("150.00", rewardsOut());
    }

    /** The seed user's paid gifts in total, as the server counts them. */
    static String rewardsOut() throws Exception {
        return serverCall("rewardout", "page", 1, "pageSize", 20).getJSONObject("result").getString("amount");
    }

    @Test
    public void giftFromAUsersPostListThroughAllinpay() throws Exception {
        seedFeed();
        // Opens the second account's own post list directly; its first post row is the photos
        // post.
        Intent intent = UserMomentsActivity_.intent(RuntimeEnvironment.getApplication()).setUserId(otherId).get();
        UserMomentsActivity_ posts = Robolectric.buildActivity(UserMomentsActivity_.class, intent).setup().get();
        ListView list = ((PullToRefreshListView) posts.findViewById(R.id.listView)).getRefreshableView();
        idleUntil(() -> list.getChildCount() > list.getHeaderViewsCount());
        MomentItemView photos = (MomentItemView) list.getChildAt(list.getHeaderViewsCount());
        photos.rewardCount.performClick();
        MomentGiftView gifts = (MomentGiftView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();

        // The first Allinpay attempt is unpaid, so the total stays 0.00.
        pay(gifts, 0, 2);
        AppTestSupport.answerAllinpay(posts);
        assertEquals("支付失败!", ShadowToast.getTextOfLatestToast());
        assertEquals("0.00", rewardsOut());

        APPayAssistEx.setTestPaid(true);
        pay(gifts, 0, 2);
        AppTestSupport.answerAllinpay(posts);
        // After the paid switch, the same tile succeeds, and the row gains a comment and a total
        // of 1.00.
        assertEquals("打赏成功！", ShadowToast.getTextOfLatestToast());
        idleUntil(() -> photos.commentContainer.getChildCount() == 1);
        assertEquals("1.00", rewardsOut());
    }

    /** Taps gift tile `tile`, then pay method `method` (0 Alipay, 1 WeChat, 2 Allinpay). */
    static void pay(MomentGiftView gifts, int tile, int method) {
        // Each tile opens the sheet of payment methods, whose children are taken in order.
        gifts.giftContainer.getChildAt(tile).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((VerticalSheetView) sheet.findViewById(R.id.vs1)).getChildAt(method).performClick();
    }

    @Test
    public void photoViewerFillsEachPage() throws Exception {
        // Only the seed account posts here, so the feed has one row with two photos.
        AppTestSupport.login();
        serverCall("post", "content", "photos", "pics", server.getBaseUrl() + "image/p1.png," + server.getBaseUrl() + "image/p2.png");
        openFeed();
        idleUntil(() -> rowCount() == 1);
        // Tapping the second image opens the viewer on page 2 of 2.
        row(0).findViewById(R.id.image02_2).performClick();
        Intent intent = shadowOf(feed).getNextStartedActivity();
        MomentPhotoViewActivity_ viewer = Robolectric.buildActivity(MomentPhotoViewActivity_.class, intent).setup().get();
        assertEquals("2/2", viewer.getTitle().toString());
        ViewGroup pager = viewer.findViewById(R.id.viewPager);
        assertEquals(2, pager.getChildCount());
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The pager must have been laid out with a width, and each page's image view must be
            // exactly that wide.
            assertTrue(pager.getWidth() > 0);
            assertEquals(pager.getWidth(), pager.getChildAt(i).findViewById(R.id.imageView).getWidth());
        }
    }
}
