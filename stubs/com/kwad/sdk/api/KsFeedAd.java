// Stand-in for the Kuaishou feed ad: holds a placeholder view (no ad network is reachable here).
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public class KsFeedAd {
    public final View view;

    public KsFeedAd(View view) {
        this.view = view;
    }

    public View getFeedView(Context context) {
        return view;
    }
}
