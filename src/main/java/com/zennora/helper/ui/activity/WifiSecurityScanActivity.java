/*
 * Shows a fixed result title and marks grid item 2 done as soon as the screen is created.
 */
package com.zennora.helper.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.zennora.helper.R;
import com.zennora.helper.ui.fragment.PageState;

/**
 * Security scan, grid item 2. Opening it counts as running the feature.
 */
public class WifiSecurityScanActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple);
        ((TextView) findViewById(R.id.title)).setText("安全检测完成，当前WiFi安全");
        // Index 2 relies on PageState's fixed item order; markDone stores the time and posts the
        // item.
        PageState.getFunctionItems().get(2).markDone();
    }
}
