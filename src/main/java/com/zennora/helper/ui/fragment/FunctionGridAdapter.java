/*
 * Binds FunctionItems to item_function cells and passes taps to an optional listener together with
 * the cell's current adapter position. setItems keeps the caller's list, so an item changed in
 * place, as markDone does, shows its new state once updateItem notifies its cell.
 */
package com.zennora.helper.ui.fragment;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zennora.helper.R;
import com.zennora.helper.bean.FunctionItem;
import com.zennora.helper.ui.adapter.ItemViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The home function grid: icon, title and status of each FunctionItem. Each tap counts in
 * PageState before the listener runs.
 */
public class FunctionGridAdapter extends RecyclerView.Adapter<ItemViewHolder> {

    public Context context;
    public List<FunctionItem> items = new ArrayList<>();
    public OnItemClickListener listener;

    public FunctionGridAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<FunctionItem> items) {
        // Stores the reference, not a copy, so later edits to that list need a notify here.
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Returns false when the item is not in the grid.
     */
    public boolean updateItem(FunctionItem item) {
        // FunctionItem does not override equals, so this finds the same instance, not an item with
        // equal fields.
        int position = items.indexOf(item);
        if (position < 0) {
            return false;
        }
        // This only rebinds the cell; the item's status must already be current, as refresh sets
        // it.
        notifyItemChanged(position);
        return true;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_function, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        FunctionItem item = items.get(position);
        holder.setImageResource(R.id.icon, item.icon);
        holder.setText(R.id.title, item.title);
        holder.setText(R.id.status, item.status);
        holder.itemView.setOnClickListener(v -> {
            // Counts every tap, even when no listener is set.
            PageState.clickCount++;
            if (listener != null) {
                // The position is read at click time, so a row that has moved reports where it is
                // now; it is -1 (NO_POSITION) if the row was removed.
                listener.onItemClick(item, holder.getAdapterPosition(), holder);
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(FunctionItem item, int position, RecyclerView.ViewHolder holder);
    }
}
