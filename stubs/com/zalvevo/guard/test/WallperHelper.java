// Stand-in for the guard SDK's wallpaper helper: whether a live wallpaper is set.
package com.zalvevo.guard.test;

import android.app.WallpaperManager;
import android.content.Context;

public class WallperHelper {
    public static boolean isLiveWallpaperRunning(Context context) {
        return WallpaperManager.getInstance(context).getWallpaperInfo() != null;
    }
}
