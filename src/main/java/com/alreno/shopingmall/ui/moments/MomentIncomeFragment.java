/*
 * Shows one kind of income record as a paged pull-to-refresh list. Once the views are bound,
 * setupList builds MomentIncomeListController, which asks for pages through loadPage, and loadData
 * sends a reward-page request with MomentIncomeLoadCallback and MomentIncomeErrorHandler. Both
 * callbacks reach back into the package-visible progressBar, type and adapter fields, so adapter
 * must exist before any reply arrives. Requests are tagged with the fragment, which cancels them
 * when it leaves.
 */
package com.alreno.shopingmall.ui.moments;

import android.content.Context;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.alreno.shopingmall.R;
import com.alreno.shopingmall.api.ApiRequests;
import com.alreno.shopingmall.model.IncomeRecord;
import com.alreno.shopingmall.ui.BaseFragment;
import com.alreno.shopingmall.util.RequestManager;
import com.alreno.shopingmall.widget.refresh.PullToRefreshListHelper;

import java.util.Collection;

@org.androidannotations.annotations.EFragment(R.layout.fragment_extension_order_list)
public class MomentIncomeFragment extends BaseFragment {
    @org.androidannotations.annotations.ViewById
    PullToRefreshListView listView;
    @org.androidannotations.annotations.ViewById
    TextView emptyView;
    @org.androidannotations.annotations.ViewById
    ContentLoadingProgressBar progressBar;

    /**
     * Chooses which records the request fetches; the load callback also posts the response message
     * when it equals 1.
     */
    @org.androidannotations.annotations.FragmentArg
    int type;
    /**
     * Assigned in setupList before the first refresh, because both request callbacks dereference
     * it.
     */
    PullToRefreshListHelper<IncomeRecord> adapter;

    // Lets the list controller request a page while loadData stays private
    static void loadPage(MomentIncomeFragment fragment, int offset, int pageSize) {
        // Static bridge so MomentIncomeListController, another class in the package, can reach the
        // private loadData.
        fragment.loadData(offset, pageSize);
    }

    @org.androidannotations.annotations.AfterViews
    void setupList() {
        com.orhanobut.logger.Logger.d("init type:" + type);
        adapter = new MomentIncomeListController(this, listView);
        emptyView.setText("您还没有相关数据");
        adapter.setEmptyView(emptyView);
        // Only the pull-up gesture is enabled, which serves to load further pages.
        adapter.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        adapter.refresh();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops every request queued with this fragment as tag, so no callback touches views after
        // destruction.
        RequestManager.cancelAll(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Repeated on detach so pending replies are dropped as soon as the fragment leaves its
        // activity.
        RequestManager.cancelAll(this);
    }

    private void loadData(int offset, int pageSize) {
        com.orhanobut.logger.Logger.d("load type:" + type);
        // Only the page at offset 1 shows the spinner; later pages load without it, and both
        // callbacks hide it.
        if (offset == 1) progressBar.show();
        // The fragment is passed as request tag, which is what cancelAll in onDestroy and onDetach
        // matches on.
        RequestManager.addRequest(ApiRequests.createRewardPage(type, offset,
                new MomentIncomeLoadCallback(this), new MomentIncomeErrorHandler(this, getContext())), this);
    }

    /**
     * Row adapter that makes one MomentIncomeItemView_ per row and binds an IncomeRecord into it.
     */
    class MomentIncomeAdapter extends lib.devkit.core.widget.adapter.BaseListAdapter<IncomeRecord> {
        public MomentIncomeAdapter(Context context, Collection<? extends IncomeRecord> users) {
            super(context, users);
        }

        @Override
        public View newView(int position, ViewGroup parent) {
            return MomentIncomeItemView_.build(context);
        }

        /**
         * The cast relies on every row view being one built by newView above.
         */
        @Override
        public void bindView(int position, View convertView, IncomeRecord item) {
            ((MomentIncomeItemView) convertView).bind(item);
        }
    }
}
