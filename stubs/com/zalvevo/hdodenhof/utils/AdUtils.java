// Stand-in ad SDK helper: destroying an ad detaches its placeholder view.
package com.zalvevo.hdodenhof.utils;

import android.view.View;
import android.view.ViewGroup;

import com.zalvevo.hdodenhof.adwarpper.AdWrapper;
import com.zalvevo.hdodenhof.adwarpper.IAdWrapper;

public class AdUtils {
    public static void adDestroy(IAdWrapper adWrapper) {
        if (adWrapper instanceof AdWrapper) {
            View view = ((AdWrapper) adWrapper).view;
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }
    }
}
