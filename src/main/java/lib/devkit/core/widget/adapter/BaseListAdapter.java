/*
 * Holds the items in its own list, copied from the constructor's collection. getView reuses a
 * recycled view when it is given one and otherwise asks newView, then always calls bindView so
 * every row is refilled. Each mutator changes the list and then notifies the attached views.
 */
package lib.devkit.core.widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A BaseAdapter over a list: subclasses create a row in newView and fill it in bindView.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    protected final Context context;
    private final List<T> items = new ArrayList<>();

    public BaseListAdapter(Context context, Collection<? extends T> collection) {
        this.context = context;
        if (collection != null) {
            // A null collection starts the adapter empty.
            items.addAll(collection);
        }
    }

    public abstract View newView(int position, ViewGroup parent);

    public abstract void bindView(int position, View view, T item);

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes when items are inserted before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view keeps its old content until bindView overwrites it, so bindView must set
        // every field.
        View view = convertView != null ? convertView : newView(position, parent);
        bindView(position, view, getItem(position));
        return view;
    }

    public List<T> getItems() {
        // The live list: changes made through it are not announced until notifyDataSetChanged is
        // called.
        return items;
    }

    public void addAll(List<T> list) {
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void add(int index, T item) {
        // index must lie within 0..size, or ArrayList throws.
        items.add(index, item);
        notifyDataSetChanged();
    }

    /** Callers may hand back getItems() itself: it is copied before the list is cleared. */
    public void setItems(List<T> list) {
        List<T> copy = new ArrayList<>(list);
        items.clear();
        items.addAll(copy);
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }
}
