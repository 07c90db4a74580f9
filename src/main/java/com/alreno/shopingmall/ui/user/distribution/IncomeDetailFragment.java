/*
 * Shows a paged list of income records for the `type` fragment argument, loading more when the
 * user pulls up at the end of the list. init runs once the views are bound. It wraps listView in a
 * UserListPager, sets the empty-state text and starts the first load. loadData queues an
 * OrderApi.incomeDetail request tagged with this fragment, so onDestroyView can cancel every
 * pending request by that tag.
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
import com.alreno.shopingmall.api.OrderApi;
import com.alreno.shopingmall.model.Order;
import com.alreno.shopingmall.ui.BaseFragment;
import com.alreno.shopingmall.util.RequestManager;
import com.alreno.shopingmall.widget.refresh.PullToRefreshListHelper;

import java.util.Collection;

import com.orhanobut.logger.Logger;
import org.androidannotations.annotations.ViewById;

@org.androidannotations.annotations.EFragment(R.layout.fragment_extension_order_list)
public class IncomeDetailFragment extends BaseFragment {

    @ViewById
    PullToRefreshListView listView;
    @ViewById
    TextView emptyView;
    @org.androidannotations.annotations.FragmentArg
    int type;
    @ViewById
    ContentLoadingProgressBar progressBar;
    PullToRefreshListHelper<Order> adapter;

    @org.androidannotations.annotations.AfterViews
    void init() {

        Logger.d("init type:"+type);
        adapter = new UserListPager(this, listView);
        emptyView.setText("您还没有相关积分明细");
        adapter.setEmptyView(emptyView);

        // PULL_FROM_END allows only the pull-up gesture at the bottom of the list, so there is no
        // pull-down refresh from the top.
        adapter.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        adapter.refresh();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels every request queued with this fragment as its tag, as in loadData.
        RequestManager.cancelAll(this);
    }

    void loadData(int page, int perPage) {
        Logger.d("load type:"+type);
        // The spinner is shown only for the first page, so loading later pages does not cover the
        // list already shown.
        if (page == 1)
            progressBar.show();
        RequestManager.addRequest(OrderApi.incomeDetail(type, page, perPage, new UserListCallback(this),
                        new UserListErrorCallback(this, getContext()))
                , this
        );
    }

    /**
     * Builds one IncomeDetailItemView_ per row and binds an Order to it.
     */
    class IncomeDetailAdapter extends lib.devkit.core.widget.adapter.BaseListAdapter<Order> {

        public IncomeDetailAdapter(Context context, Collection<? extends Order> objects) {
            super(context, objects);
        }

        @Override
        public void bindView(int viewId, View itemView, Order item) {
            // The cast relies on newView being the only source of row views.
            IncomeDetailItemView view = (IncomeDetailItemView)itemView;
            view.bind(item);
        }

        @Override
        public View newView(int viewId, ViewGroup parent) {
            return IncomeDetailItemView_.build(context);
        }
    }
}
