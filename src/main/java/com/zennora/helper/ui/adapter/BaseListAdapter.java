/*
 * Holds a growing item list and lets the callback choose the view type and view for each item; by
 * default, binding writes the item's text into the row view.
 */
package com.zennora.helper.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter whose callback tells each item's view type and creates the view for a type.
 * Without a callback every item is a plain text row showing String.valueOf(item).
 */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<ItemViewHolder> {

    public Context context;
    public ItemCallback<T> callback;
    /**
     * Starts empty and grows only through addItems; getItems hands out this live list.
     */
    public List<T> items = new ArrayList<>();

    public BaseListAdapter(Context context, ItemCallback<T> callback) {
        this.context = context;
        this.callback = callback;
    }

    public List<T> getItems() {
        return items;
    }

    public void addItems(List<T> list) {
        // Appends without removing duplicates, and the full refresh after it redraws every row.
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Without a callback, type 0 matches the TextView made in onCreateViewHolder.
        return callback == null ? 0 : callback.getItemType(items.get(position));
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = callback == null ? new TextView(parent.getContext()) : callback.createView(parent, viewType);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        bindItem(holder, items.get(position));
    }

    /**
     * The default casts the row view to TextView, so subclasses whose callback creates other views
     * must override this.
     */
    public void bindItem(ItemViewHolder holder, T item) {
        ((TextView) holder.getContentView()).setText(String.valueOf(item));
    }

    public interface ItemCallback<T> {
        int getItemType(T item);

        View createView(ViewGroup parent, int type);
    }
}
