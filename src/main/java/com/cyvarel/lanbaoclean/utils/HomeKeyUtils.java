package com.cyvarel.lanbaoclean.utils;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.cyvarel.lanbaoclean.WelcomActivity;
import com.cyvarel.lanbaoclean.ad.OutLaunchHelper;

public class HomeKeyUtils {
    public static Application application;

    public static void init(Application app) {
        application = app;
    }

    /**
     * Opens the splash from outside the app, marked as a Home-key launch.
     */
    public static void onHomeKeyPressed() {
        Intent intent = new Intent(application, WelcomActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(WelcomActivity.fromExtraKey, OutLaunchHelper.TYPE_HOME_KEY);
        application.startActivity(intent);
    }

    /**
     * The installed versionCode, or -1 when the package cannot be read.
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}
