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

@k.a.a.r(R.layout.fragment_extension_order_list)
public class MomentIncomeFragment extends BaseFragment {
    @k.a.a.xa
    PullToRefreshListView listView;
    @k.a.a.xa
    TextView emptyView;
    @k.a.a.xa
    ContentLoadingProgressBar progressBar;

    /**
     * Selects which reward page is requested; type 1 also posts each response message as a
     * TextState.
     */
    @k.a.a.B
    int type;
    PullToRefreshListHelper<IncomeRecord> adapter;

    // Lets the list controller request a page while loadData stays private
    static void loadPage(MomentIncomeFragment fragment, int offset, int pageSize) {
        fragment.loadData(offset, pageSize);
    }

    @k.a.a.e_2
    void setupList() {
        d.h.a.f_2.c("init type:" + type);
        adapter = new MomentIncomeListController(this, listView);
        emptyView.setText("您还没有相关数据");
        adapter.setEmptyView(emptyView);
        // Only pulling from the end is enabled, so new pages load by scrolling down, not by
        // pulling at the top.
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
        // Requests in loadData are executed against this fragment and released both here and in
        // onDetach.
        RequestManager.cancelAll(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        RequestManager.cancelAll(this);
    }

    private void loadData(int offset, int pageSize) {
        d.h.a.f_2.c("load type:" + type);
        // Offset 1 counts as the first page, the only load that shows the progress bar.
        if (offset == 1) progressBar.b();
        // Only type and offset reach the request; pageSize is not passed on.
        RequestManager.addRequest(ApiRequests.createRewardPage(type, offset,
                new MomentIncomeLoadCallback(this), new MomentIncomeErrorHandler(this, getContext())), this);
    }

    class MomentIncomeAdapter extends d.k.a.c.a.a_2<IncomeRecord> {
        public MomentIncomeAdapter(Context context, Collection<? extends IncomeRecord> users) {
            super(context, users);
        }

        @Override
        public View a(int position, ViewGroup parent) {
            // Each row is a new MomentIncomeItemView_, which bind needs because it casts
            // convertView to MomentIncomeItemView.
            return MomentIncomeItemView_.build(b);
        }

        @Override
        public void a(int position, View convertView, IncomeRecord item) {
            ((MomentIncomeItemView) convertView).bind(item);
        }
    }
}
