/*
 * Success handler for one page of comments: it appends the page to the fragment's shared list,
 * sets the load-more footer according to whether the page was full, and then refreshes the adapter
 * and the empty view.
 */
package com.alreno.shopingmall.ui.goods;

import android.view.View;

import com.alreno.shopingmall.model.Promotion;

import java.util.List;

import com.android.volley.Response;

class CommentsLoadCallback implements Response.Listener<List<Promotion>> {
    final int pageSize;
    final GoodsCommentFragment fragment;

    CommentsLoadCallback(GoodsCommentFragment fragment, int pageSize) {
        this.fragment = fragment;
        this.pageSize = pageSize;
    }

    public void onResponse(List<Promotion> promotions) {
        this.fragment.progressBar.hide();
        this.fragment.loadMoreView.setVisibility(View.VISIBLE);
        if (promotions != null) {
            this.fragment.comments.addAll(promotions);
            // A short page marks the end of the data: with pageSize 20, a page of 12 disables the
            // footer and shows "no more data", while a page of 20 keeps the footer tappable with
            // "tap to load more".
            if (promotions.size() < this.pageSize) {
                this.fragment.loadMoreView.setText("没有更多数据了");
                this.fragment.loadMoreView.setEnabled(false);
            } else {
                this.fragment.loadMoreView.setText("点击加载更多数据");
                this.fragment.loadMoreView.setEnabled(true);
            }
        }
        // This runs even when the page is null, so the list and the empty view still reflect the
        // pages loaded earlier.
        this.fragment.adapter.setItems(this.fragment.comments);
        this.fragment.emptyView.setVisibility(this.fragment.comments.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
