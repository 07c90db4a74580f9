/*
 * Screen that lists users in a pull-to-refresh list. After the views are bound, init adds a header
 * row, creates an AreaUserPager over listView and starts a refresh. loadUsers sends one paged
 * request through RequestManager, tagged with this activity, and onDestroy cancels every request
 * under that tag.
 */
package com.alreno.shopingmall.ui.user.distribution;

import android.content.Context;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.alreno.shopingmall.R;
import com.alreno.shopingmall.api.UserApi;
import com.alreno.shopingmall.model.User;
import com.alreno.shopingmall.ui.BaseActivity;
import com.alreno.shopingmall.util.RequestManager;
import com.alreno.shopingmall.widget.refresh.PullToRefreshListHelper;

import java.util.Collection;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_area_user)
public class AreaUserActivity extends BaseActivity {

    @ViewById
    TextView totalUserView;

    @ViewById
    TextView newUserView;

    @ViewById
    PullToRefreshListView listView;

    @ViewById
    ContentLoadingProgressBar progressBar;

    PullToRefreshListHelper<User> adapter;

    /**
     * The header is an AreaUserItemView on which bind is never called, so it shows the layout's
     * own texts.
     */
    private void addHeaderView2() {
        AreaUserItemView headerView = AreaUserItemView_.create(this);
        listView.getRefreshableView().addHeaderView(headerView);
    }

    @AfterViews
    void init() {
        addHeaderView2();
        adapter = new AreaUserPager(this, listView);
        // With PULL_FROM_END, only a pull at the bottom of the list triggers loading, not a pull
        // at the top.
        adapter.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        adapter.refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same tag that loadUsers passes to addRequest, so pending callbacks holding this
        // activity are cancelled with it.
        RequestManager.cancelAll(this);
    }


    void loadUsers(int pageNumber, int pageSize) {
        // The spinner appears only for the first page: pageNumber 1 shows it, and page 2 or later
        // sends the request without it.
        if (pageNumber == 1) {
            progressBar.show();
        }
        RequestManager.addRequest(UserApi.getAreaUsers(pageNumber, pageSize
                , new AreaUserStatsCallback(this)
                , new AreaUserErrorCallback(this, this)), this);
    }

    class AreaUserAdapter extends lib.devkit.core.widget.adapter.BaseListAdapter<User> {

        public AreaUserAdapter(Context context, Collection<? extends User> objects) {
            super(context, objects);
        }

        @Override
        public void bindView(int position, View view, User item) {
            ((AreaUserItemView) view).bind(item);
        }

        @Override
        public View newView(int position, ViewGroup parent) {
            return AreaUserItemView_.create(context);
        }
    }
}
