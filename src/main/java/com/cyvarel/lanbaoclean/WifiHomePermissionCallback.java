/*
 * Handles the Wi-Fi home screen's permission result. A grant makes the home fragment rescan Wi-Fi,
 * and a permanent denial opens requestLocationDialog.
 */
package com.cyvarel.lanbaoclean;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public class WifiHomePermissionCallback implements OnPermissionCallback {
    public final WifiHomeActivity activity;

    public WifiHomePermissionCallback(WifiHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        // This runs on any grant, including a partial one where all is false.
        WifiHomeActivity.getHomeFragment(activity).rescanWifi();
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        // Only a permanent denial needs the settings dialog; the system asks again otherwise.
        if (never) {
            WifiHomeActivity.requestLocationDialog(activity);
        }
    }
}
