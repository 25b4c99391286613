// Stand-in for the Baidu content-feed view: no feed is reachable here, so requestData shows a plain placeholder
// text, and the lifecycle calls are kept in lifecycleState.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class CpuAdView extends FrameLayout {
    public final String appId;
    public final int channelId;
    public final CPUWebAdRequestParam param;
    public String lifecycleState = "created";

    public CpuAdView(Context context, String appId, int channelId, CPUWebAdRequestParam param) {
        super(context);
        this.appId = appId;
        this.channelId = channelId;
        this.param = param;
    }

    public void requestData() {
        TextView text = new TextView(getContext());
        text.setText("资讯内容");
        text.setTextColor(Color.parseColor("#333333"));
        text.setGravity(Gravity.CENTER);
        removeAllViews();
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void onPause() {
        lifecycleState = "paused";
    }

    public void onResume() {
        lifecycleState = "resumed";
    }

    public void onDestroy() {
        lifecycleState = "destroyed";
    }
}
