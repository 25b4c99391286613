// Stand-in for the ad SDK's Kuaishou splash holder: keeps a placeholder view.
package com.zalvevo.hdodenhof.adwarpper;

import android.view.View;

public class KsSplashWrapper {
    public final View view;

    public KsSplashWrapper(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
