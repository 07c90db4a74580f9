/*
 * Forwards a page click to the adapter's item listener. It uses the position that instantiateItem
 * stored as the view's tag.
 */
package com.lanmenex.devkit.viewpager.adapter;

import android.view.View;

class ItemClickListener implements View.OnClickListener {

    final ListPagerAdapter adapter;

    ItemClickListener(ListPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        ListPagerAdapter.OnItemClickListener listener = adapter.itemClickListener;
        if(listener != null) {
            listener.onItemClick(position, adapter.getItem(position));
        }
    }
}
