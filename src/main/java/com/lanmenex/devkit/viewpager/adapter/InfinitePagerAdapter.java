/*
 * Presents a wrapped PagerAdapter as a near-endless sequence by reporting Integer.MAX_VALUE pages
 * and mapping each position onto a real page with position % getRealCount(). Item creation and
 * destruction, update bracketing, observers and saved state are all forwarded to the wrapped
 * adapter, which keeps owning its pages.
 */
package com.lanmenex.devkit.viewpager.adapter;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wraps an adapter so that its pages repeat without end: page i shows real page i % realCount.
 */
public class InfinitePagerAdapter extends PagerAdapter {
    private final PagerAdapter adapter;

    public InfinitePagerAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
    }

    public int getRealCount() {
        return adapter.getCount();
    }

    @Override
    public int getCount() {
        // Reporting 0 for an empty adapter leaves the pager no positions to request, so the modulo
        // below is not reached with a divisor of zero.
        return getRealCount() == 0 ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // With 3 real pages, position 7 maps to real page 1, and so do positions 1, 4 and 10.
        return adapter.instantiateItem(container, position % getRealCount());
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        adapter.destroyItem(container, position % getRealCount(), object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return adapter.isViewFromObject(view, object);
    }

    @Override
    public void startUpdate(ViewGroup container) {
        adapter.startUpdate(container);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        adapter.finishUpdate(container);
    }

    @Override
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
        // Notifies the wrapped adapter first, then runs this adapter's own base-class
        // notification.
        super.notifyDataSetChanged();
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // Observers are attached to the wrapped adapter, so changes it announces reach them
        // directly.
        adapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        adapter.unregisterDataSetObserver(observer);
    }

    @Override
    public Parcelable saveState() {
        return adapter.saveState();
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        adapter.restoreState(state, loader);
    }
}
