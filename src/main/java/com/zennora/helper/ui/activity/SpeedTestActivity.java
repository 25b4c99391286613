/*
 * Shows the current connection's signal percent, marks grid item 1 done, and on back can open the
 * home screen first.
 */
package com.zennora.helper.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.zennora.helper.AppContext;
import com.zennora.helper.R;
import com.zennora.helper.ui.fragment.PageState;
import com.zennora.helper.util.WifiAdmin;

/**
 * Speed test, grid item 1: shows the connection's signal. Opening it counts as running the
 * feature. With "open_home" set, leaving it opens the app's home screen.
 */
public class SpeedTestActivity extends AppCompatActivity {

    /**
     * openHome is stored as the open_home extra that onBackPressed reads.
     */
    public static void start(Activity activity, boolean openHome) {
        activity.startActivity(new Intent(activity, SpeedTestActivity.class).putExtra("open_home", openHome));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple);
        WifiAdmin admin = WifiAdmin.getInstance();
        ((TextView) findViewById(R.id.title)).setText("网络测速完成，信号强度 " + admin.getSignalPercent(admin.getConnectionInfo().getRssi()));
        // The item is marked done on create, so it counts as run even if the user leaves at once.
        PageState.getFunctionItems().get(1).markDone();
    }

    @Override
    public void onBackPressed() {
        // Home is opened before super.onBackPressed finishes this activity; without the extra,
        // back only closes it.
        if (getIntent().getBooleanExtra("open_home", false)) {
            AppContext.registry.openHomeAction.open(this);
        }
        super.onBackPressed();
    }
}
