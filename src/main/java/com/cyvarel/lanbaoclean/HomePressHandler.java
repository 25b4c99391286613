package com.cyvarel.lanbaoclean;

import com.zalvevo.hdodenhof.Receiver.HomeWatcherReceiver;

public class HomePressHandler extends HomeWatcherReceiver.HomePressListener {
    public final WelcomActivity activity;

    public HomePressHandler(WelcomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHomePressed() {
        super.onHomePressed();
        // A showing splash ad keeps the splash; otherwise it is left at once.
        if (!WelcomActivity.isSplashShown(activity)) {
            WelcomActivity.getJumpRunnable(activity).run();
        }
    }
}
