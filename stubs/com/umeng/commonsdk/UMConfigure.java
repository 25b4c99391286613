// Stand-in for the Umeng setup: keeps the key, channel and switches it is given; nothing is sent.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static volatile String appKey, channel;
    public static volatile boolean logEnabled, encryptEnabled, processEvent, initialized;

    public static void preInit(Context context, String key, String channel) {
        appKey = key;
        UMConfigure.channel = channel;
    }

    /**
     * deviceType and pushSecret are ignored in this stub, while the real UMConfigure.init uses
     * them in its setup.
     */
    public static void init(Context context, String key, String channel, int deviceType, String pushSecret) {
        appKey = key;
        UMConfigure.channel = channel;
        initialized = true;
        Log.i("UMConfigure", "init " + key + " " + channel);
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void setEncryptEnabled(boolean enabled) {
        encryptEnabled = enabled;
    }

    public static void setProcessEvent(boolean enabled) {
        processEvent = enabled;
    }
}
