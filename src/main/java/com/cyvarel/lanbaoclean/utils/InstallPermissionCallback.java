/*
 * Gives AdRefreshTimer its condition and action for the install-permission wait. Polling stops
 * once the app may request package installs; the app is then brought to the front and the grant is
 * reported.
 */
package com.cyvarel.lanbaoclean.utils;

import com.cyvarel.lanbaoclean.MyApplication;

public class InstallPermissionCallback implements AdRefreshTimer.ConditionalRunnable {
    public final AnalyticsHelper owner;

    public InstallPermissionCallback(AnalyticsHelper owner) {

        this.owner = owner;
    }

    @Override
    public boolean isAllow() {
        return MyApplication.getAppContext()
                .getPackageManager()
                .canRequestPackageInstalls();
    }

    @Override
    public void run() {
        AnalyticsHelper.bringAppToFront(MyApplication.getAppContext());
        AnalyticsHelper.onEvent("ad_install_permission_agree");
    }
}
