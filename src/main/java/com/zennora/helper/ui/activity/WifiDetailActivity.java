/*
 * Shows the SSID, signal percent and a security label for one scanned network, with the label
 * taken from its capabilities string.
 */
package com.zennora.helper.ui.activity;

import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.zennora.helper.R;
import com.zennora.helper.util.WifiAdmin;

/**
 * Details of the network passed as the ScanResult extra "data".
 */
public class WifiDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_detail);
        // The extra must be present, because a null result fails on the next line.
        ScanResult result = getIntent().getParcelableExtra("data");
        ((TextView) findViewById(R.id.ssid)).setText(result.SSID);
        ((TextView) findViewById(R.id.signal)).setText("信号强度：" + WifiAdmin.getInstance().getSignalPercent(result.level));
        ((TextView) findViewById(R.id.security)).setText("加密方式：" + getSecurity(result.capabilities));
    }

    /**
     * The checks run from most specific to least: a string such as [RSN-SAE-CCMP] contains both
     * RSN and SAE, and checking SAE first labels it WPA3 rather than WPA.
     */
    public static String getSecurity(String capabilities) {
        if (capabilities == null) {
            return "开放";
        }
        if (capabilities.contains("SAE")) {
            return "WPA3";
        }
        if (capabilities.contains("WPA") || capabilities.contains("RSN") || capabilities.contains("EAP")) {
            return "WPA";
        }
        // A string with none of the listed markers, like a null one, counts as open.
        return capabilities.contains("WEP") ? "WEP" : "开放";
    }
}
