/*
 * Holds two static handlers. One is on the main looper and is created when the class loads; the
 * other runs on a single background HandlerThread named work.
 */
package com.cyvarel.lanbaoclean.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public class HandlerHolder {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static Handler workHandler;

    public static Handler getHandler() {
        return mainHandler;
    }

    /**
     * A handler on one background thread, started on first use.
     */
    public static synchronized Handler getWorkHandler() {
        // Because the method is synchronized, callers arriving at the same time share one thread.
        // getLooper waits until that thread's looper is ready.
        if (workHandler == null) {
            HandlerThread thread = new HandlerThread("work");
            thread.start();
            workHandler = new Handler(thread.getLooper());
        }
        return workHandler;
    }
}
