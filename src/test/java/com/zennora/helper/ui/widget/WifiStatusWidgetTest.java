/*
 * Robolectric tests drive WifiHomeActivity's home fragment to check its Wi-Fi status card: the
 * description shown for each blocked state, what tapping the card's action does, and when the
 * Wi-Fi list takes the card's place. Each scenario goes through start, which rebuilds the activity
 * over an empty scan, sends a scan broadcast so the card appears, and then queues one network for
 * the next search. Location requests are answered by hand in answer, which reads the pending
 * request intent and returns a result to the activity. Posted UI work runs only when a test moves
 * the main looper with idle.
 */
package com.zennora.helper.ui.widget;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.cyvarel.lanbaoclean.WifiHomeActivity;
import com.zennora.helper.ui.fragment.WifiManagerFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WifiStatusWidgetTest {
    /**
     * setUp grants both, so every start sees location allowed unless startWithoutLocation revokes
     * it first.
     */
    static final String[] LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    Application app;
    WifiManager wm;
    ActivityController<WifiHomeActivity> home;
    WifiManagerFragment f;
    WifiStatusWidget card;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        wm = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        shadowOf(app).grantPermissions(LOCATION);
    }

    @After
    public void tearDown() {
        // Both tests call start, so home is set by the time this runs.
        home.pause().stop().destroy();
    }

    void start(String des) {
        // A second start in one test ends the earlier activity first, so only one home activity is
        // alive at a time.
        if (home != null) tearDown();
        // An empty list makes the first scan broadcast leave the card shown and the list hidden.
        shadowOf(wm).setScanResults(Collections.emptyList());
        home = Robolectric.buildActivity(WifiHomeActivity.class, new Intent(app, WifiHomeActivity.class)).setup();
        f = home.get().homeFragment;
        card = f.statusWidget;
        app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        idle(0);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals(View.GONE, f.wifiLayout.getVisibility());
        assertEquals(des, card.desText.getText().toString());
        // Queued only after the card checks, so the next search the card starts finds one network
        // and the list can appear.
        ScanResult r = new ScanResult();
        r.SSID = "Cafe";
        shadowOf(wm).setScanResults(Collections.singletonList(r));
    }

    void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * The list must show between 450 and 500 ms: still hidden at 450, visible after 50 more.
     */
    void listShownAfterHalfSecond() {
        idle(450);
        assertEquals(View.GONE, f.wifiLayout.getVisibility());
        idle(50);
        assertEquals(View.VISIBLE, f.wifiLayout.getVisibility());
        assertEquals(View.GONE, card.getVisibility());
    }

    // One result for both, or one each in the asked order (coarse, fine).
    void answer(int... results) {
        ShadowActivity.IntentForResult req = shadowOf(home.get()).getNextStartedActivityForResult();
        String[] names = req.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        // One value stands for both, so answer(PERMISSION_DENIED) becomes {DENIED, DENIED}.
        if (results.length == 1) results = new int[]{results[0], results[0]};
        // Only granted names are granted in the shadow, so a later permission check agrees with
        // the result sent.
        for (int i = 0; i < names.length; i++) if (results[i] == PERMISSION_GRANTED) shadowOf(app).grantPermissions(names[i]);
        // This prefix is the one Activity uses for its own permission requests, so the result
        // reaches onRequestPermissionsResult rather than onActivityResult.
        shadowOf(home.get()).internalCallDispatchActivityResult("@android:requestPermissions:", req.requestCode, Activity.RESULT_OK,
                new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    void rationale(boolean show) {
        // With false, a denial looks like a permanent one; the second scenario relies on that to
        // get the settings dialog.
        for (String p : LOCATION) shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(p, show);
    }

    void startWithoutLocation() {
        // The activity asks for location at startup; that request is answered as denied so the
        // card shows the location state before any tap.
        shadowOf(app).denyPermissions(LOCATION);
        rationale(true);
        start("定位已关闭");
        answer(PERMISSION_DENIED);
    }

    void askLocation(int... results) {
        card.actionText.performClick();
        idle(0);
        answer(results);
    }

    @Test
    public void cardSearchesAgainOrOpensWifi() {
        start("搜索不到附近可用Wi-Fi");
        card.actionText.performClick();
        assertEquals(View.VISIBLE, card.searchLayout.getVisibility());
        listShownAfterHalfSecond();

        wm.setWifiEnabled(false);
        start("Wi-Fi开关未开启");
        card.actionText.performClick();
        assertTrue(wm.isWifiEnabled());
        assertEquals(View.VISIBLE, card.searchLayout.getVisibility());
    }

    @Test
    public void locationCardRequestsPermissionOrSendsToSettings() {
        startWithoutLocation();
        // Denied while a rationale may still be shown, so no dialog follows.
        askLocation(PERMISSION_DENIED);
        assertNull(card.dialog);
        // Approximate location alone starts no search.
        askLocation(PERMISSION_GRANTED, PERMISSION_DENIED);
        assertEquals(View.GONE, card.searchLayout.getVisibility());
        // Granting both at once starts the search that shows the list.
        askLocation(PERMISSION_GRANTED);
        listShownAfterHalfSecond();

        startWithoutLocation();
        // Now a denial counts as final, so the card offers the app's settings page.
        rationale(false);
        askLocation(PERMISSION_DENIED);
        assertSame(card.dialog, ShadowDialog.getLatestDialog());
        assertTrue(card.dialog.isShowing());
        card.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        // Granting in the shadow then resuming makes the activity check again and search.
        shadowOf(app).grantPermissions(LOCATION);
        home.pause().resume();
        listShownAfterHalfSecond();
    }
}
