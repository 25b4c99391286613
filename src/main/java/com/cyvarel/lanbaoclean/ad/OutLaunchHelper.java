package com.cyvarel.lanbaoclean.ad;

import android.content.Context;
import android.content.Intent;

import com.cyvarel.lanbaoclean.WifiHomeActivity;

/**
 * Launches of the splash from outside the app, by type. -2 (no type) and unknown types have no
 * name and no target.
 */
public class OutLaunchHelper {
    public static final int TYPE_HOME_KEY = 1;

    public static String getTypeName(int type) {
        return type == TYPE_HOME_KEY ? "home_key" : null;
    }

    public static Intent getLaunchIntent(int type, Context context) {
        return type == TYPE_HOME_KEY ? new Intent(context, WifiHomeActivity.class) : null;
    }
}
