// Stand-in ad view of the ad SDK: a plain box "广告" with a "关闭" control. Clicking the box posts AdClickEvent,
// clicking close posts AdCloseEvent (after an express ad's dislike callback). No ad network is reachable here.
package com.zalvevo.hdodenhof.adwarpper;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.zalvevo.hdodenhof.event.AdClickEvent;
import com.zalvevo.hdodenhof.event.AdCloseEvent;

import org.greenrobot.eventbus.EventBus;

public class PlaceholderAdView extends FrameLayout {
    public final TextView close;

    public PlaceholderAdView(Context context, int index, IAdWrapper wrapper) {
        super(context);
        setBackgroundColor(Color.parseColor("#DDE3EA"));
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        TextView label = new TextView(context);
        label.setText("广告");
        label.setTextColor(Color.parseColor("#333333"));
        label.setGravity(Gravity.CENTER);
        label.setPadding(pad, pad, pad, pad);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        close = new TextView(context);
        close.setText("关闭");
        close.setTextColor(Color.parseColor("#333333"));
        close.setPadding(pad / 2, pad / 3, pad / 2, pad / 3);
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setOnClickListener(v -> EventBus.getDefault().post(new AdClickEvent(index, wrapper)));
        close.setOnClickListener(v -> {
            TTNativeExpressAd express = wrapper.optTTNativeExpressAd();
            if (express != null && express.dislikeCallback != null) {
                express.dislikeCallback.onSelected();
            }
            EventBus.getDefault().post(new AdCloseEvent(index));
        });
    }
}
