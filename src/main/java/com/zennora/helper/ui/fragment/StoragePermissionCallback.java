/*
 * Single shared callback for the storage permission request made from the function grid, passing a
 * grant to WifiManagerFragment.postFunctionChange, which posts a FunctionEvent only when all
 * permissions were granted.
 */
package com.zennora.helper.ui.fragment;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public final class StoragePermissionCallback implements OnPermissionCallback {

    public static final StoragePermissionCallback INSTANCE = new StoragePermissionCallback();

    private StoragePermissionCallback() {
    }

    @Override
    public void onDenied(List<String> list, boolean never) {
        OnPermissionCallback.super.onDenied(list, never);
    }

    @Override
    public final void onGranted(List permissions, boolean all) {
        WifiManagerFragment.postFunctionChange(permissions, all);
    }
}
