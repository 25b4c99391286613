package com.zennora.helper.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kwad.sdk.api.KsFeedAd;
import com.qq.e.ads.nativ.NativeUnifiedADDataAdapter;
import com.zennora.helper.ui.fragment.AdClickListener;

/**
 * Home card that holds one ad's view; each show replaces what it held before.
 */
public class NativeAdView extends FrameLayout {

    public NativeAdView(Context context) {
        super(context);
    }

    public void showExpressAd(TTNativeExpressAd ad, AdClickListener listener) {
        if (getContext() instanceof Activity) {
            ad.setDislikeCallback((Activity) getContext(), listener);
        }
        showView(ad.getExpressAdView());
    }

    /**
     * Native data has no view of its own, so its title is shown as text. autoPlay concerns video
     * ads, which this card does not play.
     */
    public void showTencentAd(NativeUnifiedADDataAdapter tencentAd, boolean autoPlay) {
        TextView title = new TextView(getContext());
        title.setText(tencentAd.getTitle());
        showView(title);
    }

    public void showKsFeedAd(KsFeedAd feedAd) {
        showView(feedAd.getFeedView(getContext()));
    }

    public void showView(View view) {
        removeAllViews();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        addView(view);
    }
}
