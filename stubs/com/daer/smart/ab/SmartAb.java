// Stand-in for the A/B test SDK: keeps its setup; there is no config server here.
package com.daer.smart.ab;

import android.content.Context;

public class SmartAb {
    public static Context context;
    public static boolean debug;
    public static boolean started;

    public static void init(Context appContext, boolean isDebug) {
        context = appContext;
        debug = isDebug;
    }

    public static void start() {
        started = true;
    }
}
