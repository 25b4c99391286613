/*
 * Shows the title of one content-feed item in a padded text view; setItemData replaces the text,
 * so a reused card shows only the latest item.
 */
package com.zennora.helper.ui.widget;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.IBasicCPUData;

/**
 * Home card for one content-feed item, showing its title.
 */
public class WifiNativeCPUView extends FrameLayout {

    public TextView title;

    public WifiNativeCPUView(Context context) {
        super(context);
        title = new TextView(context);
        title.setTextSize(16);
        title.setPadding(24, 24, 24, 24);
        addView(title);
    }

    public void setItemData(IBasicCPUData data) {
        title.setText(data.getTitle());
    }
}
