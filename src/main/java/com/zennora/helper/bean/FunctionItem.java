package com.zennora.helper.bean;

import android.content.Context;
import android.content.SharedPreferences;

import com.zennora.helper.AppContext;

import org.greenrobot.eventbus.EventBus;

/**
 * One function of the home screen. An item with a key needs optimizing when its feature never ran
 * or last ran more than 30 minutes ago; an item without a key (the signal item) never does.
 */
public class FunctionItem {

    public static final long OPTIMIZE_INTERVAL = 30 * 60 * 1000L;

    public String key;
    public String title;
    public int icon;
    public String status;
    public boolean needsOptimize;

    public FunctionItem(String key, String title, int icon, String status) {
        this.key = key;
        this.title = title;
        this.icon = icon;
        this.status = status;
        refresh();
    }

    public static SharedPreferences prefs() {
        return AppContext.getContext().getSharedPreferences("function_items", Context.MODE_PRIVATE);
    }

    public void refresh() {
        if (key == null) {
            return;
        }
        long last = prefs().getLong(key, 0L);
        needsOptimize = last == 0L || System.currentTimeMillis() - last > OPTIMIZE_INTERVAL;
        status = needsOptimize ? "待优化" : "已优化";
    }

    /**
     * Records that the feature ran now and posts this item so the home grid and header update.
     */
    public void markDone() {
        prefs().edit().putLong(key, System.currentTimeMillis()).apply();
        refresh();
        EventBus.getDefault().post(this);
    }

    public boolean needsOptimize() {
        return needsOptimize;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
