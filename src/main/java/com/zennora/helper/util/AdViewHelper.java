package com.zennora.helper.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public class AdViewHelper {

    /**
     * Binds the ad's dislike choice to the activity; choosing it removes the ad view from its
     * parent.
     */
    public static void bindActivity(TTNativeExpressAd ad, Activity activity) {
        ad.setDislikeCallback(activity, () -> {
            View view = ad.getExpressAdView();
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        });
    }
}
