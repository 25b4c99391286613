/*
 * Classifies home cards for BaseListAdapter: an ad wrapper takes precedence over content data, and
 * content data over text, with a separate view for each type.
 */
package com.zennora.helper.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zennora.helper.R;
import com.zennora.helper.bean.HomeCardItem;
import com.zennora.helper.ui.adapter.BaseListAdapter;
import com.zennora.helper.ui.widget.NativeAdView;
import com.zennora.helper.ui.widget.WifiNativeCPUView;

/**
 * HomeCardAdapter's view types: ad cards, CPU content cards and text cards.
 */
public class ListItemCallback implements BaseListAdapter.ItemCallback<HomeCardItem> {

    public static final int TYPE_TEXT = 0;
    public static final int TYPE_AD = 1;
    public static final int TYPE_CPU = 2;

    @Override
    public int getItemType(HomeCardItem item) {
        // An item that carries both an ad and content data is shown as an ad.
        if (item.getAdWrapper() != null) {
            return TYPE_AD;
        }
        return item.getCpuData() != null ? TYPE_CPU : TYPE_TEXT;
    }

    @Override
    public View createView(ViewGroup parent, int type) {
        View view;
        if (type == TYPE_AD) {
            view = new NativeAdView(parent.getContext());
        } else if (type == TYPE_CPU) {
            view = new WifiNativeCPUView(parent.getContext());
        } else {
            // Inflating with the parent and attachToRoot false already gives the view RecyclerView
            // layout params, so this branch returns early.
            return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_card, parent, false);
        }
        // Binding reads the layout params before RecyclerView would add default ones.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }
}
