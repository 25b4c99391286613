/*
 * Backs a ListView of AppItem rows. Each row uses the platform two-line layout, with the label on
 * the first line and the package name on the second, and the data comes from the current items
 * list.
 */
package com.cyvarel.lanbaoclean;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyvarel.lanbaoclean.unistall.applist.AppItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of label and package name.
 */
public class StatisticAdapter extends BaseAdapter {
    public List<AppItem> items = new ArrayList<>();

    public void setData(List<AppItem> list) {
        // A null list becomes an empty one, so getCount never throws. A non-null list is stored as
        // given, not copied.
        items = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public AppItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the id, so ids change whenever setData reorders the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row the ListView recycled is reused; a new one is inflated only when there is none.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        AppItem item = getItem(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(item.label);
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(item.packageName);
        return convertView;
    }
}
