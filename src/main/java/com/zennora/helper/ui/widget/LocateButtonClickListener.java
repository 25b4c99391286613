/*
 * Click handler for the widget's enable-location button. It requests coarse and fine location
 * together through XXPermissions and passes the result to LocationPermissionCallback, which
 * reaches the widget through this handler.
 */
package com.zennora.helper.ui.widget;

import android.view.View;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

public class LocateButtonClickListener implements View.OnClickListener {
    public final WifiStatusWidget widget;

    public LocateButtonClickListener(WifiStatusWidget widget) {
        this.widget = widget;
    }


    @Override
    public void onClick(View v) {
        XXPermissions.with(widget.getContext())
                .permission(Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION)
                .request(new LocationPermissionCallback(this));
    }
}
