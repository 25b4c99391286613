package com.cyvarel.lanbaoclean;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.cyvarel.lanbaoclean.utils.HandlerHolder;

/**
 * Opens and closes itself again on the next main-loop turn.
 */
public class DownActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HandlerHolder.getHandler().post(new FinishActivityTask(this));
    }
}
