/*
 * Checks the dealer's two-level team list and a member's order list with its paging. A member
 * referred by the dealer gets 20 unpaid orders and then one received order, and a second user is
 * referred by the member's uid. The test opens the team list, taps the member, and checks the
 * newest order and its commission. It then pulls up from the end of the order list to load one
 * more order.
 */
package com.alreno.shopingmall.ui.user.distribution.team;

import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.alreno.shopingmall.AppTestSupport;
import com.alreno.shopingmall.R;
import com.alreno.shopingmall.ui.user.distribution.DistributionTest;
import com.alreno.shopingmall.widget.refresh.PullToRefreshListHelperTest;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import shopserver.ShopServer;

import static com.alreno.shopingmall.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TeamUserListActivityTest {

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

    @Test
    public void teamListOpensAMembersOrders() throws Exception {
        JSONObject member = DistributionTest.register("13900000071", "13800000000");
        // Twenty unpaid orders fill one page of 20. The received order created next is the 21st,
        // and the checks below expect it first in the list.
        for (int i = 0; i < 20; i++) DistributionTest.order(member, 1);
        JSONObject order = DistributionTest.order(member, 4);
        // Referral by uid rather than mobile puts this user one level below the member.
        DistributionTest.register("13900000072", String.valueOf(member.getInt("uid")));

        TeamUserListActivity_ team = Robolectric.buildActivity(TeamUserListActivity_.class,
                TeamUserListActivity_.intentBuilder(RuntimeEnvironment.getApplication()).get()).setup().get();
        ExpandableListView groups = team.findViewById(R.id.listView);
        // Two groups are expected. Group 1 holds the one user referred by the member, and group
        // 0's first child is the member.
        idleUntil(() -> groups.getExpandableListAdapter().getGroupCount() == 2);
        assertEquals(1, groups.getExpandableListAdapter().getChildrenCount(1));
        View row = groups.getExpandableListAdapter().getChildView(0, 0, true, null, groups);
        assertEquals("会员名 : 用户0071", ((TextView) row.findViewById(R.id.name)).getText().toString());
        // The click starts the member's order list. That intent is taken on the next line.
        row.performClick();

        TeamUserOrderListActivity_ orders = Robolectric.buildActivity(TeamUserOrderListActivity_.class,
                shadowOf(team).getNextStartedActivity()).setup().get();
        ListView list = ((PullToRefreshListView) orders.findViewById(R.id.rlv_orders)).getRefreshableView();
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount());
        View first = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals(order.getString("order_sn"), ((TextView) first.findViewById(R.id.orderNumber)).getText().toString());
        // 5.9 is the commission on the received 59.00 order.
        assertEquals("5.9", ((TextView) first.findViewById(R.id.fencheng)).getText().toString());

        // a pull from the end loads the member's next page of orders, not the first page again
        assertEquals(20, orders.pager.getItems().size());
        // The list is scrolled to its last row and idled for 500 ms before the drag, so the upward
        // pull happens at the bottom.
        list.setSelection(list.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        PullToRefreshListHelperTest.drag((PullToRefreshListView) orders.findViewById(R.id.rlv_orders), -400);
        idleUntil(() -> orders.pager.getItems().size() > 20);
        // Exactly 21: page 1's 20 plus page 2's single order. A second load of page 1 would give
        // another count.
        assertEquals(21, orders.pager.getItems().size());
    }
}
