package com.cyvarel.lanbaoclean.unistall.applist;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.cyvarel.lanbaoclean.MyApplication;

import java.util.ArrayList;
import java.util.List;

public class AppListHelper {

    /**
     * The MAIN/LAUNCHER activities of the installed apps.
     */
    public static List<AppItem> getAppItems() {
        PackageManager pm = MyApplication.getAppContext().getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<AppItem> items = new ArrayList<>();
        for (ResolveInfo info : pm.queryIntentActivities(intent, 0)) {
            ActivityInfo activity = info.activityInfo;
            items.add(new AppItem(activity.packageName, info.loadLabel(pm).toString(),
                    new ComponentName(activity.packageName, activity.name).flattenToString()));
        }
        return items;
    }

    public static List<String> getComponentNames() {
        List<String> names = new ArrayList<>();
        for (AppItem item : getAppItems()) {
            names.add(item.component);
        }
        return names;
    }
}
