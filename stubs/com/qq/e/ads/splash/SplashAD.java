// Stand-in for the Tencent splash ad: shows a placeholder view (no ad network is reachable here).
package com.qq.e.ads.splash;

import android.view.View;
import android.view.ViewGroup;

public class SplashAD {
    public final View view;

    public SplashAD(View view) {
        this.view = view;
    }

    public void showAd(ViewGroup container) {
        container.addView(view);
    }
}
