/*
 * Picks the next screen after the storage permission request made by AnalyticsHelper. A denial
 * opens BoostPowerActivity. A grant opens the clean screen with the same argument that is used
 * when the permissions were already held.
 */
package com.cyvarel.lanbaoclean.utils;

import android.content.Intent;

import com.hjq.permissions.OnPermissionCallback;
import com.zennora.helper.ui.activity.BoostPowerActivity;
import com.cyvarel.lanbaoclean.MyApplication;
import com.cyvarel.lanbaoclean.clean.activity.CleanMainActivity;

import java.util.List;

public class StoragePermissionCallback implements OnPermissionCallback {
    public final AnalyticsHelper owner;


    public StoragePermissionCallback(AnalyticsHelper owner) {

        this.owner = owner;
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        Intent boostIntent = new Intent(MyApplication.getAppContext(), BoostPowerActivity.class);
        // Started from the application context, so the new-task flag is required.
        boostIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getAppContext().startActivity(boostIntent);
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        // The all flag is not checked, so this screen opens whenever onGranted is called.
        MyApplication.getAppContext().startActivity(CleanMainActivity.newIntent(MyApplication.getAppContext(), 2));
    }
}
