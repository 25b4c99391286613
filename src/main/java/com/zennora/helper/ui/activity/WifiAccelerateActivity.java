package com.zennora.helper.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.zennora.helper.AppContext;
import com.zennora.helper.R;
import com.zennora.helper.ui.fragment.PageState;
import com.zennora.helper.util.WifiAdmin;

/**
 * Wi-Fi acceleration for the connected network (the connection item). Opening it counts as
 * running it. With "open_home" set (a start from the splash), leaving it opens the home screen.
 */
public class WifiAccelerateActivity extends AppCompatActivity {

    public static void start(Context context, boolean openHome) {
        Intent intent = new Intent(context, WifiAccelerateActivity.class).putExtra("open_home", openHome);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple);
        String ssid = WifiAdmin.getInstance().getSsid().replace("\"", "");
        ((TextView) findViewById(R.id.title)).setText(ssid + " 已加速");
        PageState.getConnectionItem().markDone();
    }

    @Override
    public void onBackPressed() {
        if (getIntent().getBooleanExtra("open_home", false)) {
            AppContext.registry.openHomeAction.open(this);
        }
        super.onBackPressed();
    }
}
