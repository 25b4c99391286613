// Stand-in for the Umeng analytics agent: logs each event (android.util.Log) and keeps it in events instead of
// sending it anywhere.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class MobclickAgent {
    public enum PageMode { AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL }

    public static class Event {
        public final String name;
        public final Map<String, String> params;

        public Event(String name, Map<String, String> params) {
            this.name = name;
            this.params = params;
        }
    }

    public static final List<Event> events = new CopyOnWriteArrayList<>();
    public static PageMode pageMode;

    public static void onEvent(Context context, String name) {
        onEvent(context, name, null);
    }

    /**
     * Umeng reports the event to its analytics service, but this stub only writes it to the log
     * and appends it to events.
     */
    public static void onEvent(Context context, String name, Map<String, String> params) {
        Log.i("MobclickAgent", name + " " + params);
        events.add(new Event(name, params));
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}
