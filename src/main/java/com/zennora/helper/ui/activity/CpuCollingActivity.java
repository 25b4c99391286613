/*
 * Shows a fixed completion title and marks grid item 5 done as soon as the screen is created.
 */
package com.zennora.helper.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.zennora.helper.R;
import com.zennora.helper.ui.fragment.PageState;

/**
 * Cooling, grid item 5. Opening it counts as running the feature.
 */
public class CpuCollingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple);
        ((TextView) findViewById(R.id.title)).setText("手机降温完成");
        // Index 5 relies on PageState's fixed item order; markDone stores the time and posts the
        // item so the grid can update.
        PageState.getFunctionItems().get(5).markDone();
    }
}
