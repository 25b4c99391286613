// Stand-in for the Baidu splash ad: shows a placeholder view (no ad network is reachable here).
package com.baidu.mobads.sdk.api;

import android.view.View;
import android.view.ViewGroup;

public class SplashAd {
    public final View view;

    public SplashAd(View view) {
        this.view = view;
    }

    public void show(ViewGroup container) {
        container.addView(view);
    }
}
