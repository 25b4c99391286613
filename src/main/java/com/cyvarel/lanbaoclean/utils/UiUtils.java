package com.cyvarel.lanbaoclean.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import com.cyvarel.lanbaoclean.WebViewActivity;

/**
 * Window and status-bar styles: the Wi-Fi tab has light icons over its coloured header, the news
 * tab dark icons over its white feed.
 */
public class UiUtils {

    public static void setupWindow(Activity activity) {
        WebViewActivity.applyImmersiveWindow(activity);
    }

    public static void applyWifiStyle(Activity activity) {
        setLightStatusBar(activity, false);
    }

    public static void applyNewsStyle(Activity activity) {
        setLightStatusBar(activity, true);
    }

    /**
     * light = dark icons. The flag exists from API 23; below that nothing changes.
     */
    public static void setLightStatusBar(Activity activity, boolean light) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
