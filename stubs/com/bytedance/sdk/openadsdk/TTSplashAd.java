// Stand-in for the Pangle splash ad: holds a placeholder view (no ad network is reachable here).
package com.bytedance.sdk.openadsdk;

import android.view.View;

public class TTSplashAd {
    public final View view;

    public TTSplashAd(View view) {
        this.view = view;
    }

    public View getSplashView() {
        return view;
    }
}
