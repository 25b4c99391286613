/*
 * The home-key listener that AdInitializer registers. After the base handling, both a home press
 * and a recents press call HomeKeyUtils.onHomeKeyPressed, but only when AnalyticsHelper reports
 * that the app is not in the foreground.
 */
package com.cyvarel.lanbaoclean.ad;

import com.zalvevo.hdodenhof.Receiver.HomeWatcherReceiver;
import com.cyvarel.lanbaoclean.MyApplication;
import com.cyvarel.lanbaoclean.utils.AnalyticsHelper;
import com.cyvarel.lanbaoclean.utils.HomeKeyUtils;

public final class CleanHomePressListener extends HomeWatcherReceiver.HomePressListener {
    @Override
    public void onHomePressed() {
        super.onHomePressed();
        if (!AnalyticsHelper.isAppInForeground(MyApplication.getAppContext())) {
            HomeKeyUtils.onHomeKeyPressed();
        }

    }

    @Override
    public void onRecentPressed() {
        // The recents key gets the same foreground check and call as the home key.
        super.onRecentPressed();
        if (!AnalyticsHelper.isAppInForeground(MyApplication.getAppContext())) {
            HomeKeyUtils.onHomeKeyPressed();
        }
    }
}
