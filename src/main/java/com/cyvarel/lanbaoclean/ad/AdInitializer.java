/*
 * Sets up the ad SDK and the helper library's ad registry at application start. initAds first
 * builds the SDK config and registers five loaders, with getAdIndex values 1, 2, 5, 6 and 10,
 * before calling AdSdk.init. Only then does it compute widths from the screen and fill an
 * AdConfigRegistry with six placement configs, an open-home action and an event reporter, which it
 * hands to AppContext.init. Last, it adds a home-key listener.
 */
package com.cyvarel.lanbaoclean.ad;

import android.content.Intent;

import com.zalvevo.hdodenhof.AdSdk;
import com.zalvevo.hdodenhof.Receiver.HomeWatcherReceiver;
import com.zalvevo.hdodenhof.SdkConfig;
import com.zalvevo.hdodenhof.config.ad.AdParamsBean;
import com.zalvevo.hdodenhof.config.tecent.TencentApiKey;
import com.zalvevo.hdodenhof.utils.ScreenUtil;
import com.zennora.helper.AppContext;
import com.zennora.helper.ad.AdConfig;
import com.zennora.suisholian.R;
import com.cyvarel.lanbaoclean.MyApplication;
import com.cyvarel.lanbaoclean.WifiHomeActivity;
import com.cyvarel.lanbaoclean.utils.AnalyticsHelper;
import com.cyvarel.lanbaoclean.utils.HomeKeyUtils;

import java.util.Random;

import net.idik.lib.cipher.so.CipherClient;

public class AdInitializer {

    public static Random random = new Random();

    public static void initAds(MyApplication app) {

        AdSdk.Builder sdkBuilder = new AdSdk.Builder();
        sdkBuilder.setDebug(false);
        // The secret id and key are read from CipherClient at runtime, and the two cos paths name
        // the JSON resources the SDK is pointed at.
        sdkBuilder.setTencentApiKey(new TencentApiKey()
                .setSecretId(CipherClient.b())
                .setSecretKey(CipherClient.c())
                .setActionCosPath("suishow_wifi_config.json")
                .setAdControlCosPath("suishow_wifi_ad_ks.json")
                .setTuiCosPath(""));
        SdkConfig sdkConfig = new SdkConfig();
        // Secret, key and TT app id also come from CipherClient; the other ids are set as given.
        sdkConfig.setAppSecret(CipherClient.e());
        sdkConfig.setAppKey(CipherClient.d());
        sdkConfig.setAppName(app.getResources().getString(R.string.app_name));
        sdkConfig.setProductCode("YOUR_PRODUCT_CODE");

        sdkConfig.setTtAppId(CipherClient.a());
        sdkConfig.setGdtAppId("YOUR_GDT_APP_ID");
        sdkConfig.setKsAppId("YOUR_KS_APP_ID");
        sdkConfig.setBaiduAppId("YOUR_BAIDU_APP_ID");

        sdkBuilder.setConfig(sdkConfig);
        // Each loader carries its own index and module id, so the SDK can tell them apart by
        // index.
        sdkBuilder.setAdLoaders(new CleanBannerAdLoader(), new CleanFullAdLoader(),
                new BoostBannerAdLoader(), new BoostFullAdLoader(), new SplashBannerAdLoader());
        AdSdk.init(app, sdkBuilder);

        // Banner width is the screen width minus 48 dp, in dp: a 1080 px screen at density 3 gives
        // 1080 - 144 = 936 px, or 312 dp. CleanBannerParams and BoostBannerParams compute the same
        // value.
        int bannerWidth = ScreenUtil.px2dip(app,
                ScreenUtil.getScreenWidth(app) - ScreenUtil.dip2px(app, 48.0F));
        // Full width is the whole screen in dp, 360 for the same screen.
        int fullWidth = ScreenUtil.px2dip(app, ScreenUtil.getScreenWidth(app));
        // HomeKeyUtils is initialized before the listener that calls it is registered at the end.
        HomeKeyUtils.init(app);

        AppContext.AdConfigRegistry registry = new AppContext.AdConfigRegistry(app);

        // This config sets only a module id and params, with no position id, width or mode.
        AdConfig burialPositionAdBanner = new AdConfig();
        burialPositionAdBanner.setModuleId(26);
        burialPositionAdBanner.setAdParams(AdParamsBean.defaultAdParamsBean(4, 7, "YOUR_BAIDU_APP_ID", 2000));
        registry.setBurialPositionAd(burialPositionAdBanner);

        AdConfig featureRecommendedFull = new AdConfig();
        featureRecommendedFull.setModuleId(29);
        featureRecommendedFull.setPositionId(13);
        featureRecommendedFull.setAdParams(AdParamsBean.defaultAdParamsBean(5, 1, "7562000017", 2000));
        featureRecommendedFull.setWidth(fullWidth);
        featureRecommendedFull.setMode(0);
        registry.setFeatureRecommendedAd(featureRecommendedFull);

        // No width or mode is set for the clean-success config, unlike the three configs after it.
        AdConfig cleanSuccessFull = new AdConfig();
        cleanSuccessFull.setModuleId(28);
        cleanSuccessFull.setPositionId(22);
        cleanSuccessFull.setAdParams(AdParamsBean.defaultAdParamsBean(5, 3, "7562000014", 2000));
        registry.setCleanSuccessAd(cleanSuccessFull);

        // The result and main configs use the banner width; the popup and feature-recommended
        // configs use the full width.
        final AdConfig resultConfig = new AdConfig();
        resultConfig.setAdParams(AdParamsBean.defaultAdParamsBean(1, 1, "9022835551091458", 2000));
        resultConfig.setWidth(bannerWidth);
        resultConfig.setModuleId(19);
        resultConfig.setMode(0);
        resultConfig.setPositionId(10);
        registry.setResultAd(resultConfig);

        final AdConfig main = new AdConfig();
        main.setAdParams(AdParamsBean.defaultAdParamsBean(1, 6, "1012531591191490", 2000));
        main.setModuleId(17);
        main.setPositionId(11);
        main.setMode(0);
        main.setWidth(bannerWidth);
        registry.setMainAd(main);

        final AdConfig popup = new AdConfig();
        popup.setAdParams(AdParamsBean.defaultAdParamsBean(5, 1, "7562000015", 2000));
        popup.setMode(0);
        popup.setWidth(fullWidth);
        popup.setModuleId(18);
        popup.setPositionId(12);
        registry.setPopupAd(popup);

        // Starts WifiHomeActivity from the given activity only when no instance is alive, as
        // tracked by WifiHomeActivity.isActive.
        registry.setOpenHomeAction(activity -> {
            if (activity != null && !WifiHomeActivity.isActive) {
                activity.startActivity(new Intent(activity, WifiHomeActivity.class));
            }
        });
        // Forwards each event name and its parameters unchanged to AnalyticsHelper.reportEvent.
        registry.setEventReporter((eventName, params) -> {
            AnalyticsHelper.reportEvent(eventName, params);
        });
        // Called after every setter, so AppContext receives a fully filled registry.
        AppContext.init(registry);
        // Nothing here removes this listener, unlike the one WifiHomeActivity adds and removes
        // with its own resume and pause.
        HomeWatcherReceiver.addHomePressListeners(new CleanHomePressListener());
    }

    public static void onInitFinished() {

    }
}
