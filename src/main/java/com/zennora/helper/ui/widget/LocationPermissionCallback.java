/*
 * Routes the location permission result back to the widget. A full grant starts the Wi-Fi check
 * and scan, and a permanent denial opens the dialog that points to app settings; an ordinary
 * denial changes nothing.
 */
package com.zennora.helper.ui.widget;

import com.hjq.permissions.OnPermissionCallback;
import com.zennora.helper.AppContext;

import java.util.List;

public class LocationPermissionCallback implements OnPermissionCallback {

    public final LocateButtonClickListener clickHandler;

    public LocationPermissionCallback(LocateButtonClickListener handler) {
        clickHandler = handler;
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        if (never) {
            WifiStatusWidget.onLocationDenied(clickHandler.widget);
        }
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        // The grant event is logged even for a partial grant, because it comes before the all
        // check.
        AppContext.onEvent("locate_auth_get");
        // The card needs both; a partial grant is followed by onDenied.
        if (all) {
            WifiStatusWidget.onLocationGranted(clickHandler.widget);
        }
    }
}
