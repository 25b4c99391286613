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
     * The component names of the last listing. A removed package is already gone from the device
     * when its broadcast arrives, so removals are matched against this list.
     */
    public static volatile List<String> componentNames = new ArrayList<>();

    /**
     * The MAIN/LAUNCHER activities of the installed apps.
     */
    public static List<AppItem> getAppItems() {
        PackageManager pm = MyApplication.getAppContext().getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<AppItem> items = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (ResolveInfo info : pm.queryIntentActivities(intent, 0)) {
            ActivityInfo activity = info.activityInfo;
            String component = new ComponentName(activity.packageName, activity.name).flattenToString();
            items.add(new AppItem(activity.packageName, info.loadLabel(pm).toString(), component));
            names.add(component);
        }
        componentNames = names;
        return items;
    }

    public static List<String> getComponentNames() {
        return componentNames;
    }
}
