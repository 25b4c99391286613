package com.zennora.helper.ui.fragment;

import com.zennora.helper.R;
import com.zennora.helper.bean.FunctionItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen's function items, created once for the process, and the grid tap count.
 */
public class PageState {

    public static List<FunctionItem> functionItems;
    public static FunctionItem connectionItem;
    public static int clickCount;

    /**
     * Fixed order: 0 signal strength, 1 speed test, 2 security scan, 3 storage clean, 4 power boost,
     * 5 cooling.
     */
    public static List<FunctionItem> getFunctionItems() {
        if (functionItems == null) {
            functionItems = new ArrayList<>();
            functionItems.add(new FunctionItem(null, "信号强度", R.drawable.ic_function, "0%"));
            functionItems.add(new FunctionItem("speed_test", "网络测速", R.drawable.ic_function, null));
            functionItems.add(new FunctionItem("security_scan", "安全检测", R.drawable.ic_function, null));
            functionItems.add(new FunctionItem("storage_clean", "垃圾清理", R.drawable.ic_function, null));
            functionItems.add(new FunctionItem("power_boost", "手机加速", R.drawable.ic_function, null));
            functionItems.add(new FunctionItem("cooling", "手机降温", R.drawable.ic_function, null));
        }
        return functionItems;
    }

    public static FunctionItem getConnectionItem() {
        if (connectionItem == null) {
            connectionItem = new FunctionItem("wifi_accelerate", "WiFi加速", R.drawable.ic_function, null);
        }
        return connectionItem;
    }

    /**
     * Index of the first item that needs optimizing (6 for the connection item), or -1 when none
     * does.
     */
    public static int getCurrentState() {
        List<FunctionItem> items = getFunctionItems();
        for (int i = 0; i < items.size(); i++) {
            items.get(i).refresh();
            if (items.get(i).needsOptimize()) {
                return i;
            }
        }
        getConnectionItem().refresh();
        return getConnectionItem().needsOptimize() ? items.size() : -1;
    }

    public static int getClickCount() {
        return clickCount;
    }
}
