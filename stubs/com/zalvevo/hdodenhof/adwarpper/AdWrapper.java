// Stand-in wrapper the ad SDK hands out: a placeholder box as a splash or express ad (no ad network is reachable).
package com.zalvevo.hdodenhof.adwarpper;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.SplashAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.kwad.sdk.api.KsFeedAd;
import com.qq.e.ads.nativ.NativeUnifiedADDataAdapter;
import com.qq.e.ads.splash.SplashAD;

public class AdWrapper implements IAdWrapper {
    public final View view;
    public TTSplashAd splashAd;
    public TTNativeExpressAd expressAd;

    public AdWrapper(Context context, int index, boolean splash) {
        view = new PlaceholderAdView(context, index, this);
        if (splash) {
            splashAd = new TTSplashAd(view);
        } else {
            expressAd = new TTNativeExpressAd(view);
        }
    }

    @Override
    public TTSplashAd optTTSplashAd() { return splashAd; }

    @Override
    public SplashAD optTencentSplashAD() { return null; }

    @Override
    public KsSplashWrapper optKsSplashAd() { return null; }

    @Override
    public SplashAd optBaiduSplashAd() { return null; }

    @Override
    public NativeUnifiedADDataAdapter optTencentNativeAd() { return null; }

    @Override
    public TTNativeExpressAd optTTNativeExpressAd() { return expressAd; }

    @Override
    public KsFeedAd optKsFeedAd() { return null; }

    @Override
    public FrameLayout optTencentNativeExpressADView() { return null; }
}
