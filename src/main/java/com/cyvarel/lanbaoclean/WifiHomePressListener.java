package com.cyvarel.lanbaoclean;

import com.zalvevo.hdodenhof.Receiver.HomeWatcherReceiver;
import com.cyvarel.lanbaoclean.utils.HandlerHolder;

public class WifiHomePressListener extends HomeWatcherReceiver.HomePressListener {
    public final WifiHomeActivity activity;

    public WifiHomePressListener(WifiHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHomePressed() {
        super.onHomePressed();
        // onResume removes the task again if the user comes back within 5 s.
        HandlerHolder.getHandler().postDelayed(WifiHomeActivity.getHideAdTask(activity), 5_000L);
    }
}
