/*
 * Opens the profile zone for the signed-in user and for another user, and checks the parts that
 * differ between the two. On the own zone these are the gender dialog, the edit icon and the
 * delete label on posts. On another user's zone, the posts carry a follow button that changes the
 * fan count. The static helpers openZone, text, openPosts, switchUser and register are shared with
 * MomentIncomeActivityTest. Each needs the server that setUp started, and switchUser changes who
 * every later server call acts as.
 */
package com.alreno.shopingmall.ui.moments;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alreno.shopingmall.AppTestSupport;
import com.alreno.shopingmall.MyApplication;
import com.alreno.shopingmall.R;
import com.alreno.shopingmall.config.AddressStore;
import com.alreno.shopingmall.model.User;
import com.handmark.pulltorefresh.library.PullToRefreshListView;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import shopserver.ShopServer;

import static com.alreno.shopingmall.AppTestSupport.idleUntil;
import static com.alreno.shopingmall.AppTestSupport.serverCall;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile zone of the signed-in user and of another user, with the user's posts. */
@RunWith(RobolectricTestRunner.class)
public class MomentProfileZoneActivityTest {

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

    /**
     * Builds the zone through the generated builder for the given user.
     */
    static MomentProfileZoneActivity_ openZone(User user) throws Exception {
        MomentProfileZoneActivity_ zone = Robolectric.buildActivity(MomentProfileZoneActivity_.class,
                MomentProfileZoneActivity_.createBuilder(MyApplication.getInstance()).withUser(user).get()).setup().get();
        // The nick stays empty until the profile request answers, so a filled nick marks the zone
        // as loaded.
        idleUntil(() -> !text(zone, R.id.nick).isEmpty());
        return zone;
    }

    static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Opens the zone's posts row and returns the list once its rows are there. */
    static ListView openPosts(MomentProfileZoneActivity_ zone) throws Exception {
        // The posts row starts the user's post list, which is built here from that intent.
        zone.findViewById(R.id.publishRow).performClick();
        Intent intent = shadowOf(zone).getNextStartedActivity();
        ListView rows = ((PullToRefreshListView) Robolectric.buildActivity(UserMomentsActivity_.class, intent).setup().get()
                .findViewById(R.id.listView)).getRefreshableView();
        // Header views come first in the list, so a post row exists only once the child count
        // passes the header count.
        idleUntil(() -> rows.getChildCount() > rows.getHeaderViewsCount());
        return rows;
    }

    @Test
    public void ownZoneSetsTheGenderAndListsOwnPosts() throws Exception {
        // The seed account has to be signed in for its own post and for its zone.
        AppTestSupport.login();
        serverCall("post", "content", "我的动态");
        MomentProfileZoneActivity_ zone = openZone(AddressStore.getUser());
        assertEquals("我的专区", zone.getTitle().toString());
        // A user who never set a gender shows the unset label.
        assertEquals("未设置", text(zone, R.id.genderText));
        assertEquals(View.VISIBLE, zone.findViewById(R.id.editIcon).getVisibility());

        // Chooses men in the gender dialog and confirms with its right button; the label updates
        // after the save answers.
        zone.findViewById(R.id.genderRow).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.men).performClick();
        dialog.findViewById(R.id.tv_right).performClick();
        idleUntil(() -> "男".equals(text(zone, R.id.genderText)));
        // The server then reports sex 1 for the signed-in user.
        assertEquals(1, serverCall("selfinfo").getJSONObject("result").getInt("sex"));

        ListView rows = openPosts(zone);
        // The first post row sits just after the header views.
        View row = rows.getChildAt(rows.getHeaderViewsCount());
        assertEquals("我的动态", ((TextView) row.findViewById(R.id.content)).getText().toString());
        // On the user's own posts, the follow button's place shows the delete label.
        assertEquals("删除", ((TextView) row.findViewById(R.id.subscribe)).getText().toString());
    }

    @Test
    public void otherUsersZoneShowsTheirGenderAndPostsToFollowAndUnfollow() throws Exception {
        // The other account sets sex 2 and posts while signed in, then the session goes back to
        // the seed account.
        int other = register("13900000002", "secret2");
        switchUser("13900000002", "secret2");
        serverCall("changesex", "sex", 2);
        serverCall("post", "content", "她的动态");
        switchUser("13800000000", "123456");
        // A user with only its id set is enough for the zone to load the rest from the server.
        User user = new User();
        user.setUserId(other);

        MomentProfileZoneActivity_ zone = openZone(user);
        assertEquals("Ta的专区", zone.getTitle().toString());
        assertEquals("Ta的发布", text(zone, R.id.publishLabel));
        assertTrue(zone.findViewById(R.id.genderText).isShown());
        assertEquals("女", text(zone, R.id.genderText));
        assertEquals(View.GONE, zone.findViewById(R.id.editIcon).getVisibility());
        // If the dialog after the tap is the same as before it, the gender row opened no dialog on
        // another user's zone.
        Dialog before = ShadowDialog.getLatestDialog();
        zone.findViewById(R.id.genderRow).performClick();
        assertEquals(before, ShadowDialog.getLatestDialog());

        ListView rows = openPosts(zone);
        View row = rows.getChildAt(rows.getHeaderViewsCount());
        assertEquals("她的动态", ((TextView) row.findViewById(R.id.content)).getText().toString());
        TextView follow = row.findViewById(R.id.subscribe);
        assertEquals("+ 关注", follow.getText().toString());
        follow.performClick();
        idleUntil(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        // Looks the button up again in the list after following, and it must show the followed
        // label.
        follow = rows.getChildAt(rows.getHeaderViewsCount()).findViewById(R.id.subscribe);
        assertEquals("已关注", follow.getText().toString());
        User fresh = new User();
        fresh.setUserId(other);
        // A new zone for the same user, loaded after the follow, shows one fan.
        assertEquals("1", text(openZone(fresh), R.id.fansCount));
        follow.performClick();
        idleUntil(() -> "已取消关注".equals(ShadowToast.getTextOfLatestToast()));
        // After unfollowing, the server counts no subscribers for that user.
        assertEquals(0, serverCall("userinfo", "user_id", other).getJSONObject("result").getInt("subscribed_num"));
    }

    /** Logs out, then in as another user through the login screen. */
    static void switchUser(String mobile, String password) throws Exception {
        // Logs out first, so the login that follows starts from a signed-out state.
        MyApplication.getInstance().logout();
        AppTestSupport.login(mobile, password);
    }

    /** Registers a user on the stand-in server as the app does (the SMS code is read from its log); returns the user id. */
    static int register(String mobile, String password) throws Exception {
        // The register answer is a JSON object, and its uid is the new user's id.
        return AppTestSupport.register(mobile, password).getInt("uid");
    }
}
