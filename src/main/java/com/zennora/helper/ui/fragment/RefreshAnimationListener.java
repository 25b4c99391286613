/*
 * Keeps the refresh button from being pressed again while its spin runs, and cuts a repeating spin
 * short once a WiFi scan has begun after the click.
 */
package com.zennora.helper.ui.fragment;

import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.zennora.helper.util.WifiAdmin;

public class RefreshAnimationListener implements Animation.AnimationListener {

    public final WifiManagerFragment fragment;
    public final boolean wasScanning;
    public final RotateAnimation animation;

    public RefreshAnimationListener(WifiManagerFragment fragment, boolean wasScanning, RotateAnimation animation) {
        this.fragment = fragment;
        this.wasScanning = wasScanning;
        this.animation = animation;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        WifiManagerFragment.getRefreshButton(fragment).setClickable(true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // Repeats happen only when no scan was running at the start; the spin stops after the
        // first turn in which WifiAdmin reports scanning.
        if (!wasScanning && WifiAdmin.getInstance().isScanning()) {
            this.animation.cancel();
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
        WifiManagerFragment.getRefreshButton(fragment).setClickable(false);
    }
}
