// Stand-in ad SDK receiver: tells listeners about Home ("homekey") and recent-apps presses from
// ACTION_CLOSE_SYSTEM_DIALOGS.
package com.zalvevo.hdodenhof.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class HomeWatcherReceiver extends BroadcastReceiver {
    public static final List<HomePressListener> listeners = new ArrayList<>();

    public static class HomePressListener {
        public void onHomePressed() {
        }

        public void onRecentPressed() {
        }
    }

    public static void addHomePressListeners(HomePressListener listener) {
        listeners.add(listener);
    }

    public static void removeHomePressListener(HomePressListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String reason = intent.getStringExtra("reason");
        // A copy: listeners may remove themselves.
        for (HomePressListener listener : new ArrayList<>(listeners)) {
            if ("homekey".equals(reason)) {
                listener.onHomePressed();
            } else if ("recentapps".equals(reason)) {
                listener.onRecentPressed();
            }
        }
    }
}
