// Stand-in for the ad SDK's per-load extras: the activity an ad is loaded for.
package com.zalvevo.hdodenhof;

import android.app.Activity;

public class ExtraParams {
    public final Activity activity;

    public ExtraParams(Activity activity) {
        this.activity = activity;
    }
}
