/*
 * Its run() runs WelcomActivity's jump runnable, so the splash moves on with no ad shown.
 */
package com.cyvarel.lanbaoclean;

public class AdFailedTask implements Runnable {
    public final WelcomActivity activity;

    public AdFailedTask(WelcomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        WelcomActivity.getJumpRunnable(activity).run();
    }
}
