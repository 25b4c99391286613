// Stand-in for the Pangle express ad: holds a placeholder view and the dislike callback its close control calls.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

public class TTNativeExpressAd {
    public final View view;
    public DislikeCallback dislikeCallback;

    public interface DislikeCallback {
        void onSelected();
    }

    public TTNativeExpressAd(View view) {
        this.view = view;
    }

    public View getExpressAdView() {
        return view;
    }

    public void setDislikeCallback(Activity activity, DislikeCallback callback) {
        dislikeCallback = callback;
    }
}
