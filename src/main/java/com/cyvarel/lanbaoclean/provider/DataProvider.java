package com.cyvarel.lanbaoclean.provider;

import android.content.Context;
import android.content.pm.PackageManager;

import com.cyvarel.lanbaoclean.MyApplication;

/**
 * Holds the app's last update time (0 until refreshed or when it cannot be read).
 */
public class DataProvider {
    public long updateTime;

    public void refresh() {
        Context context = MyApplication.getAppContext();
        try {
            updateTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            updateTime = 0L;
        }
    }

    public long getUpdateTime() {
        return updateTime;
    }
}
