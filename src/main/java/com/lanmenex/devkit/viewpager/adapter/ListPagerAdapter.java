/*
 * Base adapter that shows one page per list item. Subclasses create a view in newView and fill it
 * in bindView. instantiateItem tags each page view with its position and shares one click
 * listener, which passes clicks to the OnItemClickListener.
 */
package com.lanmenex.devkit.viewpager.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ListPagerAdapter<T> extends PagerAdapter {
    protected final Object lock = new Object();
    protected List<T> items = new ArrayList<>();
    private View.OnClickListener clickListener = new ItemClickListener(this);
    protected OnItemClickListener<T> itemClickListener;
    protected Activity activity;

    public ListPagerAdapter(Activity activity, List<T> items) {
        // The given list is copied, so later changes to the caller's list are not seen until
        // setItems is called.
        this.items.addAll(items);
        this.activity = activity;
    }

    public void setItems(List<T> items) {
        // The list is replaced under the lock. The change is announced after the lock is released.
        synchronized (lock) {
            this.items.clear();
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public ListPagerAdapter(Activity activity, T[] items) {
        Collections.addAll(this.items, items);
        this.activity = activity;
    }

    public void setItems(T[] items) {
        synchronized (lock) {
            this.items.clear();
            Collections.addAll(this.items, items);
        }
        notifyDataSetChanged();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Pages are keyed by their view, because instantiateItem returns the view itself.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public T getItem(int position) {
        // An empty list gives null. A non-empty list with an out-of-range position reaches
        // List.get unchecked.
        return items.isEmpty() ? null : items.get(position);
    }

    protected abstract View newView(int position, ViewGroup container);

    protected abstract void bindView(View view, T item);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = newView(position, container);
        bindView(view, getItem(position));
        // The position tag is what ItemClickListener casts back to an int to find the clicked
        // item.
        view.setTag(position);
        view.setOnClickListener(clickListener);
        container.addView(view);
        return view;
    }

    public void setOnItemClickListener(OnItemClickListener<T> clickListener) {
        this.itemClickListener = clickListener;
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes each notifyDataSetChanged destroy and rebuild all
        // pages, so the bound data and position tags stay current.
        return POSITION_NONE;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(int position, T item);
    }
}
