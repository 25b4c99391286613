/*
 * Handles the permission dialog's answer. Confirming saves agree_permission=true through SpHelper
 * and requests permissions; cancelling finishes the splash activity.
 */
package com.cyvarel.lanbaoclean;

import com.cyvarel.lanbaoclean.utils.SpHelper;

public class PermissionDialogListener implements PermissionDialogHelper.PermissionDialogListener {
    public final WelcomActivity activity;

    public PermissionDialogListener(WelcomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        SpHelper.getDefault().putBoolean("agree_permission", true);
        WelcomActivity.callRequestPermissions(activity);
    }

    @Override
    public void onCancel() {
        activity.finish();
    }
}
