/*
 * Permission-grant callback for the main screen: it hides the tip, then starts the clean screen
 * through the activity's startClean helper.
 */
package com.cyvarel.lanbaoclean;

import com.yanzhenjie.permission.Action;
import com.cyvarel.lanbaoclean.clean.activity.CleanMainActivity;

public class MainCleanPermissionCallback implements Action {

    public final MainActivity activity;

    public MainCleanPermissionCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(Object data) {
        activity.tipGone();
        activity.startClean(CleanMainActivity.class);
    }
}
