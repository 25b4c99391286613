// Stand-in for the ad aggregation SDK's entry point: keeps the app and loaders, records install time and a UUID,
// and registers the Home and Wi-Fi receivers. No ad network is reachable here.
package com.zalvevo.hdodenhof;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;

import com.zalvevo.hdodenhof.Receiver.HomeWatcherReceiver;
import com.zalvevo.hdodenhof.Receiver.WifiWatcherReceiver;
import com.zalvevo.hdodenhof.base.BaseAdLoader;
import com.zalvevo.hdodenhof.config.tecent.TencentApiKey;
import com.zalvevo.hdodenhof.manager.AppAdManager;
import com.zalvevo.hdodenhof.utils.SpUtils;

import java.util.UUID;

public class AdSdk {
    public static Application app;
    public static Builder builder;

    public static class Builder {
        public boolean debug;
        public TencentApiKey tencentApiKey;
        public SdkConfig config;
        public BaseAdLoader[] adLoaders = new BaseAdLoader[0];

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setTencentApiKey(TencentApiKey key) {
            tencentApiKey = key;
            return this;
        }

        public Builder setConfig(SdkConfig config) {
            this.config = config;
            return this;
        }

        public Builder setAdLoaders(BaseAdLoader... loaders) {
            adLoaders = loaders;
            return this;
        }
    }

    public static Application getApp() {
        return app;
    }

    public static void init(Application application, Builder sdkBuilder) {
        app = application;
        builder = sdkBuilder;
        for (BaseAdLoader loader : sdkBuilder.adLoaders) {
            AppAdManager.getInstance().addLoader(loader);
        }
        SpUtils sp = SpUtils.obtain();
        if (sp.getLong("app_install_time", -1) == -1) {
            sp.save("app_install_time", System.currentTimeMillis());
        }
        if (sp.prefs().getString("uuid", null) == null) {
            sp.save("uuid", UUID.randomUUID().toString());
        }
        application.registerReceiver(new HomeWatcherReceiver(), new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        IntentFilter wifi = new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION);
        wifi.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        wifi.addAction(WifiManager.RSSI_CHANGED_ACTION);
        wifi.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        application.registerReceiver(new WifiWatcherReceiver(), wifi);
    }

    public static String getUUID() {
        return SpUtils.obtain().prefs().getString("uuid", null);
    }

    /** -1 when unknown. */
    public static long getAppInstallTime() {
        return SpUtils.obtain().getLong("app_install_time", -1);
    }
}
