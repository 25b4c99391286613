// Stand-in for the ad SDK's loaded-ad wrapper: one network's ad at most, the others null.
package com.zalvevo.hdodenhof.adwarpper;

import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.SplashAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.kwad.sdk.api.KsFeedAd;
import com.qq.e.ads.nativ.NativeUnifiedADDataAdapter;
import com.qq.e.ads.splash.SplashAD;

public interface IAdWrapper {
    TTSplashAd optTTSplashAd();

    SplashAD optTencentSplashAD();

    KsSplashWrapper optKsSplashAd();

    SplashAd optBaiduSplashAd();

    NativeUnifiedADDataAdapter optTencentNativeAd();

    TTNativeExpressAd optTTNativeExpressAd();

    KsFeedAd optKsFeedAd();

    FrameLayout optTencentNativeExpressADView();
}
