/*
 * Footer click that advances the comment fragment's shared page counter and then asks the fragment
 * to load.
 */
package com.alreno.shopingmall.ui.goods;

import android.view.View;

class LoadMoreClickListener implements View.OnClickListener {
    final GoodsCommentFragment fragment;

    LoadMoreClickListener(GoodsCommentFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View paramView) {
        GoodsCommentFragment target = this.fragment;
        // The post-increment moves the field forward before the load, which reads the field; for
        // example, page 2 becomes 3 and i keeps 2.
        int i = target.page++;
        GoodsCommentFragment.access$1400(target, i, target.pageSize);
    }
}
