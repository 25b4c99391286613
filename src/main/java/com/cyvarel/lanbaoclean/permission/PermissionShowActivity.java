/*
 * Shows the tip string passed to start. FLAG_ACTIVITY_NEW_TASK lets start be called from a context
 * that is not an activity, such as the application.
 */
package com.cyvarel.lanbaoclean.permission;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.zennora.suisholian.R;

/**
 * Hint shown over the settings page, telling the user which switch to turn on.
 */
public class PermissionShowActivity extends AppCompatActivity {

    public static void start(Context context, String tip) {
        Intent intent = new Intent(context, PermissionShowActivity.class);
        intent.putExtra("tip", tip);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_show);
        ((TextView) findViewById(R.id.tip)).setText(getIntent().getStringExtra("tip"));
    }
}
