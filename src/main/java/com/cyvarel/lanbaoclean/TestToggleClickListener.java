/*
 * On each click, starts the clean service with the application context, then flips the activity's
 * toggled flag through its static accessors.
 */
package com.cyvarel.lanbaoclean;

import android.view.View;

import com.cyvarel.lanbaoclean.notification.CleanService;

public class TestToggleClickListener implements View.OnClickListener {
    public final TestActivity activity;

    public TestToggleClickListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CleanService.start(this.activity.getApplicationContext());
        TestActivity.setToggled(this.activity, !TestActivity.isToggled(this.activity));
    }
}
