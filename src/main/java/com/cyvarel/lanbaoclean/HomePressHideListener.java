/*
 * On a home-button press, runs the base handling and then schedules the activity's hideRunnable on
 * the shared handler to run five seconds later.
 */
package com.cyvarel.lanbaoclean;

import com.zalvevo.hdodenhof.Receiver.HomeWatcherReceiver;
import com.cyvarel.lanbaoclean.utils.HandlerHolder;

public class HomePressHideListener extends HomeWatcherReceiver.HomePressListener {
    public final MainActivity activity;

    public HomePressHideListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHomePressed() {
        super.onHomePressed();
        HandlerHolder.getHandler().postDelayed(activity.hideRunnable, 5_000L);
    }
}
