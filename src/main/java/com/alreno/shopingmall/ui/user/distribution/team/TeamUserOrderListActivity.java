/*
 * Shows the commission records of one team member in a paged pull-to-refresh list. After the views
 * are bound, init adds a header row and builds the pager. It then refreshes, and the pager calls
 * back into loadOrders with a page and a limit. Each request carries a success callback and an
 * error callback, which pass the result to the pager and hide the progress bar. The user extra
 * must be set before init runs, because every request is built from it.
 */
package com.alreno.shopingmall.ui.user.distribution.team;

import android.content.Context;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.alreno.shopingmall.R;
import com.alreno.shopingmall.api.OrderApi;
import com.alreno.shopingmall.entity.CommissionRecord;
import com.alreno.shopingmall.model.User;
import com.alreno.shopingmall.ui.BaseActivity;
import com.alreno.shopingmall.util.RequestManager;
import com.alreno.shopingmall.widget.refresh.PullToRefreshListHelper;

import lib.devkit.core.widget.adapter.BaseListAdapter;

import java.util.Collection;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.Extra;

/**
 * 团队人员订单列表
 */
@EActivity(R.layout.activity_team_user_order_list)
public class TeamUserOrderListActivity extends BaseActivity {

    @Extra
    User user;
    @ViewById
    PullToRefreshListView orderListView;
    @ViewById
    TextView emptyView;
    @ViewById
    ContentLoadingProgressBar progressBar;

    /**
     * The pager is only assigned in init, and both callbacks read it directly.
     */
    PullToRefreshListHelper<CommissionRecord> pager;

    // lets the pager, a separate class, reach the private loader
    static void requestOrders(TeamUserOrderListActivity activity, int page, int limit) {
        activity.loadOrders(page, limit);
    }

    private void addHeader() {
        // Added before the pager is built, so the header is in place before any adapter the pager
        // installs; older ListView versions reject headers added after setAdapter.
        TeamUserOrderItemView headerView = TeamUserOrderItemView_.create(this);
        ListView actualListView = orderListView.getRefreshableView();
        actualListView.addHeaderView(headerView);
    }

    @AfterViews
    void init() {
        addHeader();

        pager = new TeamUserOrderPager(this, orderListView);
        pager.setEmptyView(emptyView);
        // Only pulling up at the end of the list loads more; there is no pull-down refresh.
        pager.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        pager.refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending requests that were queued under this same activity object, so no
        // callback reaches the pager or progress bar after destroy.
        RequestManager.cancelAll(this);
    }

    private void loadOrders(int page, int limit) {
        // Only the first page shows the progress bar; for example, page 2 queues its request
        // without showing it.
        if (page == 1) {
            progressBar.show();
        }

        RequestManager.addRequest(OrderApi.friendOrder(user, page, limit, new TeamUserOrderCallback(this), new TeamUserOrderErrorCallback(this, this)), this);
    }

    class TeamUserOrderAdapter extends BaseListAdapter<CommissionRecord> {

        public TeamUserOrderAdapter(Context context, Collection<? extends CommissionRecord> objects) {
            super(context, objects);
        }

        /**
         * The cast holds because newView always returns a TeamUserOrderItemView_.
         */
        @Override
        public void bindView(int position, View convertView, CommissionRecord item) {
            ((TeamUserOrderItemView) convertView).bind(item);
        }

        @Override
        public View newView(int position, ViewGroup parent) {
            return TeamUserOrderItemView_.create(context);
        }
    }
}
