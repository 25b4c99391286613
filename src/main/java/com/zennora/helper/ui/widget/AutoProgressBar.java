/*
 * Builds a vertical title and a horizontal 0 to 100 bar in code, and moves the bar through idle,
 * running, complete and failed states. start, complete and fail each cancel any running animation
 * first, so the latest call decides what the bar shows.
 */
package com.zennora.helper.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A title over a progress bar. start() runs the bar to 99 over the default time; complete() fills
 * it and fail() shows the failure as the title.
 */
public class AutoProgressBar extends LinearLayout {

    public static final int STATE_IDLE = 0;
    public static final int STATE_RUNNING = 1;
    public static final int STATE_COMPLETE = 2;
    public static final int STATE_FAILED = 3;

    public TextView titleView;
    public ProgressBar progressBar;
    public ValueAnimator animator;
    public String title;
    public String logTag = "AutoProgressBar";
    public int defaultTime = 3000;
    /**
     * Set by start, complete and fail; stop leaves it unchanged.
     */
    public int state = STATE_IDLE;

    public AutoProgressBar(Context context) {
        this(context, null);
    }

    public AutoProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        addView(titleView);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // A maximum of 100 puts start's 99 and complete's 100 on one scale.
        progressBar.setMax(100);
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTitle(String title) {
        this.title = title;
        titleView.setText(title);
    }

    /**
     * Tag under which state changes are logged.
     */
    public void setLogTag(String logTag) {
        this.logTag = logTag;
    }

    public void setDefaultTime(int ms) {
        // Takes effect at the next start; an animation already running keeps its duration.
        defaultTime = ms;
    }

    public void start() {
        stop();
        state = STATE_RUNNING;
        Log.d(logTag, "start");
        // The animation stops at 99, so the bar is full only after complete.
        animator = ValueAnimator.ofInt(0, 99);
        animator.setDuration(defaultTime);
        animator.addUpdateListener(a -> progressBar.setProgress((Integer) a.getAnimatedValue()));
        animator.start();
    }

    public void complete() {
        stop();
        state = STATE_COMPLETE;
        Log.d(logTag, "complete");
        progressBar.setProgress(100);
    }

    public void fail(String msg) {
        stop();
        state = STATE_FAILED;
        Log.d(logTag, "fail: " + msg);
        // The bar keeps whatever progress it had when the animation was cancelled.
        setTitle(msg);
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
        }
    }
}
