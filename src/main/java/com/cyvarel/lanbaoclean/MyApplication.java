/*
 * The application stores itself in a static and then sets up analytics and ads. getInstance and
 * getAppContext return null until onCreate runs.
 */
package com.cyvarel.lanbaoclean;

import android.app.Application;
import android.content.Context;

import com.cyvarel.lanbaoclean.ad.AdInitializer;
import com.cyvarel.lanbaoclean.utils.AnalyticsHelper;

public class MyApplication extends Application {
    public static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This is assigned before both init calls, so code they run can already use getAppContext.
        instance = this;
        AnalyticsHelper.init(this);
        AdInitializer.initAds(this);
    }
}
