/*
 * Builds its title from the grid position passed in the intent.
 */
package com.zennora.helper.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.zennora.helper.R;

/**
 * Shown instead of a feature that ran recently; "type" is its grid position.
 */
public class DoneActivity extends AppCompatActivity {

    public static void start(Activity activity, int type) {
        activity.startActivity(new Intent(activity, DoneActivity.class).putExtra("type", type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple);
        // A missing extra reads as 0, which gets the generic text.
        int type = getIntent().getIntExtra("type", 0);
        // Only positions 4 and 5 have their own wording, so type 2, for example, gives 已优化
        // followed by the shared suffix.
        String text = type == 4 ? "手机已加速" : type == 5 ? "手机已降温" : "已优化";
        ((TextView) findViewById(R.id.title)).setText(text + "，无需再次优化");
    }
}
