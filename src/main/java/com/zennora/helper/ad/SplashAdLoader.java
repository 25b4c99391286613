/*
 * Sends ad loading and shown-reporting to AppAdManager under one position id, which is read from
 * the registry's main ad on every call rather than stored.
 */
package com.zennora.helper.ad;

import com.zalvevo.hdodenhof.ExtraParams;
import com.zalvevo.hdodenhof.manager.AppAdManager;
import com.zennora.helper.AppContext;

/**
 * Loads and reports the Wi-Fi page ad, the registry's main ad.
 */
public class SplashAdLoader {

    public static int getIndex() {
        return AppContext.registry.getMainAd().getPositionId();
    }

    public static void loadAdWithParams(ExtraParams extraParams) {
        AppAdManager.getInstance().loadAd(getIndex(), extraParams);
    }

    public static void adShown() {
        AppAdManager.getInstance().adShown(getIndex());
    }
}
