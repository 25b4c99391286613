// Stand-in ad SDK receiver: turns the system's Wi-Fi broadcasts (state, network, scan results, signal) into
// listener calls.
package com.zalvevo.hdodenhof.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import com.zalvevo.hdodenhof.AdSdk;
import com.zalvevo.hdodenhof.utils.WifiAdmin;

import java.util.ArrayList;
import java.util.List;

public class WifiWatcherReceiver extends BroadcastReceiver {
    public static final List<WifiStatusListener> listeners = new ArrayList<>();
    /** True from a started scan until its results arrive. */
    public static boolean scanning;

    public static class WifiStatusListener {
        public void wifiDisabled(boolean enable) {
        }

        public void wifiEnableIng(boolean enable) {
        }

        public void wifiEnabled(boolean connected, boolean scanning) {
        }

        public void wifiResultRefresh(List<ScanResult> wifiList) {
        }

        public void wifiSignalChange(int rssi) {
        }
    }

    /** Like the system's sticky Wi-Fi broadcasts, a new listener is told the current state at once. */
    public static void addWifiStatusListener(WifiStatusListener listener) {
        listeners.add(listener);
        WifiManager wifiManager = WifiAdmin.getWifiManager(AdSdk.getApp());
        boolean connected = WifiAdmin.isWifiConnect(AdSdk.getApp());
        if (!wifiManager.isWifiEnabled()) {
            listener.wifiDisabled(false);
            return;
        }
        listener.wifiEnabled(connected, scanning);
        if (connected) {
            listener.wifiSignalChange(wifiManager.getConnectionInfo().getRssi());
        }
    }

    public static void removeWifiStatusListener(WifiStatusListener listener) {
        listeners.remove(listener);
    }

    public static void scan() {
        scanning = WifiAdmin.getWifiManager(AdSdk.getApp()).startScan();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        WifiManager wifiManager = WifiAdmin.getWifiManager(context);
        String action = intent.getAction();
        boolean connected = WifiAdmin.isWifiConnect(context);
        int state = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN);
        if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(action)) {
            scanning = false;
        }
        for (WifiStatusListener l : new ArrayList<>(listeners)) {
            if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(action)) {
                if (state == WifiManager.WIFI_STATE_DISABLED) {
                    l.wifiDisabled(false);
                } else if (state == WifiManager.WIFI_STATE_ENABLING) {
                    l.wifiEnableIng(true);
                } else if (state == WifiManager.WIFI_STATE_ENABLED) {
                    l.wifiEnabled(connected, scanning);
                }
            } else if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)) {
                if (wifiManager.isWifiEnabled()) {
                    l.wifiEnabled(connected, scanning);
                }
            } else if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(action)) {
                l.wifiResultRefresh(wifiManager.getScanResults());
            } else if (WifiManager.RSSI_CHANGED_ACTION.equals(action)) {
                l.wifiSignalChange(intent.getIntExtra(WifiManager.EXTRA_NEW_RSSI, 0));
            }
        }
    }
}
