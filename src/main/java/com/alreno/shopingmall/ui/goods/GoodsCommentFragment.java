/*
 * Shows a goods item's comments in a paged list. Once the views are bound, the list is set up and
 * the first page is requested straight away; each tap on the load-more footer then requests the
 * next page. The callbacks and the footer listener work directly on this fragment's
 * package-visible fields: comments collects every loaded page, page is moved forward before a load
 * and moved back on error, and the views are updated from the callbacks. Requests are tagged with
 * the fragment, and that tag is cancelled in onDestroy.
 */
package com.alreno.shopingmall.ui.goods;

import android.content.Context;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alreno.shopingmall.R;
import com.alreno.shopingmall.api.CommentApi;
import com.alreno.shopingmall.model.Goods;
import com.alreno.shopingmall.model.Promotion;
import com.alreno.shopingmall.ui.BaseFragment;
import com.alreno.shopingmall.util.RequestManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_goods_detail_comment_list)
public class GoodsCommentFragment
        extends BaseFragment {

    @FragmentArg
    Goods goods;

    @ViewById
    ListView listView;

    @ViewById
    TextView emptyView;

    @ViewById
    ContentLoadingProgressBar progressBar;

    /**
     * Every loaded page is appended to this list, and the adapter holds the same list instance.
     */
    List<Promotion> comments = new ArrayList<>();

    CommentAdapter adapter;

    TextView loadMoreView;

    /**
     * Number of the page most recently requested, starting at 1; LoadMoreClickListener and
     * CommentsErrorCallback change it from outside this class.
     */
    int page = 1;
    int pageSize = 20;

    // Entry point for the load-more listener, which cannot reach the private loader directly.
    static void access$1400(GoodsCommentFragment fragment, int page, int pageSize) {
        fragment.loadComments(page, pageSize);
    }

    private void addLoadMoreFooter() {
        this.loadMoreView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.view_load_more, this.listView, false);
        // The footer stays hidden until a page arrives, and CommentsLoadCallback then makes it
        // visible.
        this.loadMoreView.setVisibility(View.GONE);
        this.loadMoreView.setOnClickListener(new LoadMoreClickListener(this));
        this.listView.addFooterView(this.loadMoreView);
    }

    @AfterViews
    void initList() {
        this.adapter = new CommentAdapter(getActivity(), this.comments);
        // The footer is added before setAdapter, because older ListView versions require footers
        // to be added before the adapter is set.
        addLoadMoreFooter();
        this.listView.setAdapter(this.adapter);

        loadComments(page, pageSize);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the requests that loadComments registered with this fragment as their tag.
        RequestManager.cancelAll(this);
    }

    private void loadComments(int page, int pageSize) {
        // The request uses this field, not the page argument. The field is clamped to at least 1,
        // so a page stepped back to 0 by a failed first load becomes 1 again. Only page 1 shows
        // the progress bar.
        this.page = this.page < 1 ? 1 : this.page;

        if ( this.page == 1 ) {
            progressBar.show();
        }

        RequestManager.addRequest(CommentApi.goodsCommentRequest(goods.getId(), this.page, pageSize,
                new CommentsLoadCallback(this, pageSize),
                new CommentsErrorCallback(this, getContext())), this);
    }

    class CommentAdapter extends lib.devkit.core.widget.adapter.BaseListAdapter<Promotion> {

        public CommentAdapter(Context context, Collection<? extends Promotion> list) {
            super(context, list);
        }

        @Override
        public void bindView(int i, View convertView, Promotion item) {
            ((GoodsCommentItemView) convertView).bind(item);
        }

        @Override
        public View newView(int i, ViewGroup parent) {
            return GoodsCommentItemView_.build(context);
        }
    }

}
