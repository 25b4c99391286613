// Stand-in for one Baidu content-feed item.
package com.baidu.mobads.sdk.api;

import android.view.View;

public interface IBasicCPUData {
    String getTitle();

    void onImpression(View view);

    void handleClick(View view);
}
