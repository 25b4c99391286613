package com.cyvarel.lanbaoclean;

import com.zalvevo.hdodenhof.adwarpper.IAdWrapper;
import com.zalvevo.hdodenhof.manager.AppAdManager;

public class ActivityResultTask implements Runnable {
    public final WelcomActivity activity;

    public ActivityResultTask(WelcomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A slot-10 ad already loaded is shown; without one the splash is left.
        IAdWrapper ad = AppAdManager.getInstance().getAd(10);
        if (ad != null) {
            WelcomActivity.callShowSplashAd(activity, ad);
        } else {
            WelcomActivity.getJumpRunnable(activity).run();
        }
    }
}
