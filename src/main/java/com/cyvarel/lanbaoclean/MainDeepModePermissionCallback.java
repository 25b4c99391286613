/*
 * Permission-grant callback that hides the main screen's tip and opens the clean screen directly.
 * The launch intent carries the boolean extra isDeepMode set to true.
 */
package com.cyvarel.lanbaoclean;

import android.content.Intent;

import com.yanzhenjie.permission.Action;
import com.cyvarel.lanbaoclean.clean.activity.CleanMainActivity;

public class MainDeepModePermissionCallback implements Action{
    public final MainActivity activity;

    public MainDeepModePermissionCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(Object data) {
        activity.tipGone();
        Intent intent = new Intent(activity, CleanMainActivity.class);
        intent.putExtra("isDeepMode", true);
        activity.startActivity(intent);
    }
}
