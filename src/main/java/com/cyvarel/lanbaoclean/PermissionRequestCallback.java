package com.cyvarel.lanbaoclean;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

/**
 * The splash goes on to the ad whether the permissions were granted or not.
 */
public class PermissionRequestCallback implements OnPermissionCallback {
    public final WelcomActivity activity;

    public PermissionRequestCallback(WelcomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        // A partial grant is followed by onDenied, which goes on.
        if (all) {
            WelcomActivity.callStartAdFlow(activity);
        }
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        WelcomActivity.callStartAdFlow(activity);
    }
}
