package com.zennora.helper.util;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHelper {

    public static Handler handler;

    /**
     * One shared main-looper handler, so removeCallbacks finds what an earlier post queued.
     */
    public static Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
