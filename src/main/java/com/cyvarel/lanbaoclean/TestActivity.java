/*
 * This test screen has a text toggle for notification clean, whose clicks go to
 * TestToggleClickListener. It also has a refresh layout whose refresh and load-more events go to
 * AdRefreshListener.
 */
package com.cyvarel.lanbaoclean;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zennora.suisholian.R;

/**
 * Test screen: a notification toggle and a refresh layout that loads ad 100.
 */
public class TestActivity extends AppCompatActivity {
    public boolean toggled;
    public TextView toggleView;

    public static boolean isToggled(TestActivity activity) {
        return activity.toggled;
    }

    /**
     * This keeps the flag and the label in step. toggleView must already be bound, or it throws
     * NullPointerException.
     */
    public static void setToggled(TestActivity activity, boolean toggled) {
        activity.toggled = toggled;
        activity.toggleView.setText(toggled ? "通知栏清理：开" : "通知栏清理：关");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        toggleView = findViewById(R.id.toggle);
        // The toggle starts off, so the off label shows from the first frame.
        setToggled(this, false);
        toggleView.setOnClickListener(new TestToggleClickListener(this));
        ((RefreshLayout) findViewById(R.id.refresh_layout)).setOnRefreshLoadMoreListener(new AdRefreshListener(this));
    }
}
