/*
 * Shows a copied list of scan results, one item_wifi row each, with the signal given as a percent
 * by WifiAdmin; tapping a row passes its ScanResult to the listener.
 */
package com.zennora.helper.ui.adapter;

import android.net.wifi.ScanResult;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zennora.helper.R;
import com.zennora.helper.util.WifiAdmin;

import java.util.ArrayList;
import java.util.List;

/**
 * Scanned networks with SSID and signal percent; a tap hands the ScanResult to the listener.
 */
public class WifiListAdapter extends RecyclerView.Adapter<ItemViewHolder> {

    public final OnWifiClickListener listener;
    public final RecyclerView recyclerView;
    public List<ScanResult> data = new ArrayList<>();

    public WifiListAdapter(OnWifiClickListener listener, RecyclerView recyclerView) {
        this.listener = listener;
        this.recyclerView = recyclerView;
    }

    /**
     * Replaces the list; a forced refresh also scrolls back to the top.
     */
    public void setData(List<ScanResult> list, boolean force) {
        // Copying keeps later changes to the caller's list from reaching the adapter without a
        // notify.
        data = new ArrayList<>(list);
        notifyDataSetChanged();
        if (force) {
            // The scroll comes after the notify so the top of the new list shows; a refresh that
            // is not forced keeps the scroll position.
            recyclerView.scrollToPosition(0);
        }
    }

    public void onDestroy() {
        // Empties the list so the view shows no rows after teardown.
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wifi, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        ScanResult result = data.get(position);
        holder.setText(R.id.ssid, result.SSID);
        holder.setText(R.id.signal, WifiAdmin.getInstance().getSignalPercent(result.level));
        // The lambda captures this bind's result, and every rebind replaces the listener, so a
        // reused row reports the network it shows now.
        holder.itemView.setOnClickListener(v -> listener.onWifiClick(result));
    }

    public interface OnWifiClickListener {
        void onWifiClick(ScanResult scanResult);
    }
}
