/*
 * Watches for app uninstalls and tells the rest of the app when a removed package had a component
 * stored by AppListHelper. onReceive reads the package name from the broadcast data, then compares
 * it on the work handler against each stored flattened component name, posting an AppRemoveEvent
 * on EventBus for each match.
 */
package com.cyvarel.lanbaoclean.unistall.applist.reciver;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cyvarel.lanbaoclean.unistall.applist.AppListHelper;
import com.cyvarel.lanbaoclean.utils.HandlerHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AppRemoveReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (!TextUtils.isEmpty(action)) {
            if (action.equals(Intent.ACTION_PACKAGE_REMOVED)) {
                //接收卸载广播
                final String packageName = intent.getData().getSchemeSpecificPart();
                // The list lookup and matching run on the work handler, so onReceive returns
                // without waiting for them; any exception there is swallowed and no event is
                // posted.
                HandlerHolder.getWorkHandler().post(() -> {
                    try {
                        List<String> list = AppListHelper.getComponentNames();
                        if (list != null) {
                            for (String activeComponentName : list) {
                                // Strings that cannot be parsed give null and are skipped instead
                                // of throwing.
                                ComponentName componentName = ComponentName.unflattenFromString(activeComponentName);
                                if (componentName != null && componentName.getPackageName().equals(packageName)) {
                                    // An event is posted for every matching entry, so a package
                                    // with two stored components produces two events.
                                    EventBus.getDefault().post(new AppRemoveEvent());
                                }
                            }
                        }
                    } catch (Exception ignored) {
                    }
                });

            }
        }
    }

}
