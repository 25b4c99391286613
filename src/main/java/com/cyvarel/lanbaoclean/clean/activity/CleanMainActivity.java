package com.cyvarel.lanbaoclean.clean.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.zennora.helper.ui.fragment.PageState;
import com.zennora.suisholian.R;

public class CleanMainActivity extends AppCompatActivity {

    /**
     * type is the launch source, kept in extra "type".
     */
    public static Intent newIntent(Context context, int type) {
        Intent intent = new Intent(context, CleanMainActivity.class);
        intent.putExtra("type", type);
        // AnalyticsHelper starts this from the application context, which has no task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clean_main);
        boolean deepMode = getIntent().getBooleanExtra("isDeepMode", false);
        ((TextView) findViewById(R.id.mode)).setText(deepMode ? "深度清理" : "垃圾清理");
        // Item 3 of the home grid is storage clean.
        PageState.getFunctionItems().get(3).markDone();
    }
}
