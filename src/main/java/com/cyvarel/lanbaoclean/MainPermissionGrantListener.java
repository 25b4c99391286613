package com.cyvarel.lanbaoclean;

import com.yanzhenjie.permission.Action;
import com.cyvarel.lanbaoclean.clean.activity.CleanMainActivity;

import java.util.List;

public class MainPermissionGrantListener implements Action<List<String>> {
    public final MainActivity activity;

    public MainPermissionGrantListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(List<String> data) {
        // Runs on grant and ignores the granted list. 2 is passed to newIntent as given.
        activity.startActivity(CleanMainActivity.newIntent(activity, 2));
    }
}
