package com.zennora.helper.util;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.zalvevo.hdodenhof.Receiver.WifiWatcherReceiver;
import com.zennora.helper.AppContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Wi-Fi state of the device, read through the application's WifiManager on every call.
 */
public class WifiAdmin {

    public static final WifiAdmin INSTANCE = new WifiAdmin();

    public static WifiAdmin getInstance() {
        return INSTANCE;
    }

    public WifiManager getWifiManager() {
        return (WifiManager) AppContext.getContext().getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * True from a scan started through WifiWatcherReceiver until its results arrive.
     */
    public boolean isScanning() {
        return WifiWatcherReceiver.scanning;
    }

    public List<ScanResult> getScanResults() {
        List<ScanResult> results = getWifiManager().getScanResults();
        return results == null ? new ArrayList<>() : results;
    }

    public boolean isWifiEnabled() {
        return getWifiManager().isWifiEnabled();
    }

    public boolean openWifi() {
        return getWifiManager().setWifiEnabled(true);
    }

    public WifiInfo getConnectionInfo() {
        return getWifiManager().getConnectionInfo();
    }

    public String getSsid() {
        return getConnectionInfo().getSSID();
    }

    /**
     * Maps -100 dBm or less to 0% and -50 dBm or more to 100%, linearly between.
     */
    public String getSignalPercent(int rssi) {
        int percent = Math.max(0, Math.min(100, (rssi + 100) * 2));
        return percent + "%";
    }
}
