/*
 * Drives the home fragment of WifiHomeActivity under Robolectric with a 1000dp-tall screen
 * configuration. setUp clears the ad cache and PageState's static fields and grants location
 * permissions. Each test calls start to seed scan results and build the activity, and tearDown
 * destroys it. connect fakes the current Wi-Fi connection, and send broadcasts a Wi-Fi state.
 * item, tap, toast and started read the function grid and turn started intents into short strings
 * to compare. The tests check list order and detail, the header after connection, signal and boost
 * changes, the grid's behaviour by Wi-Fi state, the storage-permission path, and reloading of the
 * page ad.
 */
package com.zennora.helper.ui.fragment;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cyvarel.lanbaoclean.WifiHomeActivity;
import com.zalvevo.hdodenhof.adwarpper.AdWrapper;
import com.zalvevo.hdodenhof.adwarpper.PlaceholderAdView;
import com.zalvevo.hdodenhof.event.AdSuccessEvent;
import com.zalvevo.hdodenhof.manager.AppAdManager;
import com.zennora.helper.R;
import com.zennora.helper.model.FunctionEvent;
import com.zennora.helper.ui.activity.BoostPowerActivity;
import com.zennora.helper.ui.activity.CpuCollingActivity;
import com.zennora.helper.ui.activity.WifiAccelerateActivity;
import com.zennora.helper.ui.activity.WifiDetailActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class WifiManagerFragmentTest {
    Application app;
    WifiManager wm;
    ActivityController<WifiHomeActivity> home;
    WifiManagerFragment f;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppAdManager.getInstance().ads.clear();
        // PageState's fields are static and outlive a test within the same process, so they are
        // reset before each one.
        PageState.functionItems = null;
        PageState.connectionItem = null;
        PageState.clickCount = 0;
        wm = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() {
        // Every test must call start, because home is set only there.
        home.pause().stop().destroy();
    }

    static ScanResult net(String ssid, int level, String caps) {
        ScanResult r = new ScanResult();
        r.SSID = ssid;
        r.level = level;
        r.capabilities = caps;
        return r;
    }

    void start(ScanResult... nets) {
        // Scan results are seeded before the activity is built, so the first list the fragment
        // shows already holds them.
        shadowOf(wm).setScanResults(Arrays.asList(nets));
        home = Robolectric.buildActivity(WifiHomeActivity.class, new Intent(app, WifiHomeActivity.class)).setup();
        f = home.get().homeFragment;
        // Drains work the activity posted while it was set up.
        idle(0);
    }

    void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    void connect(boolean on) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        // The SSID carries quotes, and the header is expected to show it without them.
        shadowOf(info).setSSID("\"Cafe\"");
        shadowOf(info).setRssi(-60);
        shadowOf(wm).setConnectionInfo(info);
        // With on false there is no active network at all, not a disconnected one.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(on
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    void send(String action, int state) {
        // The state goes in EXTRA_WIFI_STATE, and draining the main looper lets the registered
        // receivers run before the caller asserts.
        app.sendBroadcast(new Intent(action).putExtra(WifiManager.EXTRA_WIFI_STATE, state));
        idle(0);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    View item(int i) {
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out, so
        // the grid's rows must fit on screen.
        return f.functionList.findViewHolderForAdapterPosition(i).itemView;
    }

    String tap(int i) {
        item(i).performClick();
        return started();
    }

    String toast(int i) {
        ShadowToast.reset();
        // A tap that only shows a toast must start no activity.
        assertEquals("", tap(i));
        return ShadowToast.getTextOfLatestToast();
    }

    String started() {
        idle(0);
        StringBuilder s = new StringBuilder();
        for (Intent n; (n = shadowOf(app).getNextStartedActivity()) != null; ) {
            // An intent with a component gives its simple class name, and one without gives the
            // last dotted part of its action, each followed by the "type" extra (-1 when absent)
            // and a space. For example, "SpeedTestActivity-1 " is the speed test started with no
            // type, and "REQUEST_PERMISSIONS-1 " is a permission request.
            String c = n.getComponent() == null ? n.getAction() : n.getComponent().getClassName();
            s.append(c.substring(c.lastIndexOf('.') + 1)).append(n.getIntExtra("type", -1)).append(' ');
        }
        return s.toString();
    }

    @Test
    public void listShowsStrongestFirstOpensDetailAndSpins() {
        // The list is ordered by level, so -55 comes before -90.
        start(net("Weak", -90, "[ESS]"), net("Cafe", -55, "[RSN-SAE-CCMP][ESS]"));
        assertEquals("Cafe", text(f.wifiList.getChildAt(0), R.id.ssid));
        assertEquals("Weak", text(f.wifiList.getChildAt(1), R.id.ssid));
        f.wifiList.getChildAt(0).performClick();
        View d = Robolectric.buildActivity(WifiDetailActivity.class,
                shadowOf(home.get()).getNextStartedActivity()).setup().get().getWindow().getDecorView();
        assertEquals("Cafe", text(d, R.id.ssid));
        // The detail page shows level -55 as 90% and the SAE capability as WPA3.
        assertEquals("信号强度：90%", text(d, R.id.signal));
        assertEquals("加密方式：WPA3", text(d, R.id.security));

        f.refreshButton.performClick();
        // After the first task the refresh button is not clickable while it spins, and draining
        // the rest of the queue makes it clickable again.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertFalse(f.refreshButton.isClickable());
        idle(0);
        assertTrue(f.refreshButton.isClickable());
    }

    @Test
    public void headerFollowsConnectionSignalAndBoost() {
        connect(true);
        start(net("Cafe", -60, null));
        // Right from the page's opening, with no broadcast sent.
        assertEquals("Cafe", f.wifiNameText.getText().toString());
        // Right after opening, a connected network is labelled as needing optimization, and level
        // -60 shows as 80%.
        assertEquals("已连接,急需优化", f.statusText.getText().toString());
        assertEquals("80%", text(item(0), R.id.status));
        assertEquals(R.drawable.ic_wifi_status_connected, shadowOf(f.wifiStateIcon.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, f.boostClickIcon.getVisibility());
        f.boostButton.performClick();
        Intent acc = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(WifiAccelerateActivity.class.getName(), acc.getComponent().getClassName());
        Robolectric.buildActivity(WifiAccelerateActivity.class, acc).setup();
        idle(0);
        // Once the accelerate activity has run, the status drops the optimization hint.
        assertEquals("已连接", f.statusText.getText().toString());

        shadowOf(wm.getConnectionInfo()).setRssi(-50);
        app.sendBroadcast(new Intent(WifiManager.RSSI_CHANGED_ACTION));
        idle(0);
        // An RSSI broadcast refreshes the signal row; level -50 shows as 100%.
        assertEquals("100%", text(item(0), R.id.status));
        // Its result is ignored; it only clears any started intents before the next step.
        tap(0);
        send(WifiManager.NETWORK_STATE_CHANGED_ACTION, 0);
        assertEquals(View.INVISIBLE, f.boostClickIcon.getVisibility());

        connect(false);
        wm.setWifiEnabled(false);
        shadowOf(wm).setScanResults(Arrays.asList());
        // Turning Wi-Fi off changes nothing on screen until the state broadcast arrives.
        assertEquals(View.VISIBLE, f.wifiLayout.getVisibility());
        send(WifiManager.WIFI_STATE_CHANGED_ACTION, WifiManager.WIFI_STATE_DISABLED);
        assertEquals("未连接", f.statusText.getText().toString());
        assertEquals(R.drawable.ic_wifi_status_no_coneccted, shadowOf(f.wifiStateIcon.getDrawable()).getCreatedFromResId());
        assertEquals("Wi-Fi开关未开启", f.statusWidget.desText.getText().toString());
        assertEquals(View.GONE, f.wifiLayout.getVisibility());
        // After the broadcast the header shows the disconnected icon and hint, the network list is
        // hidden, and the signal row reads 0%.
        assertEquals("0%", text(item(0), R.id.status));
        f.boostButton.performClick();
        // With Wi-Fi off, the boost button turns Wi-Fi back on.
        assertTrue(wm.isWifiEnabled());
    }

    @Test
    public void gridRunsEachFunctionByWifiState() {
        start();
        assertEquals("未连接", f.statusText.getText().toString());
        String[] titles = {"信号强度", "网络测速", "安全检测", "垃圾清理", "手机加速", "手机降温"};
        for (int i = 0; i < 6; i++) assertEquals(titles[i], text(item(i), R.id.title));
        // With Wi-Fi off, the speed and security items ask for Wi-Fi and turn it on; tapped again
        // while not connected, they ask for a connection instead.
        for (int i = 1; i < 3; i++) {
            wm.setWifiEnabled(false);
            assertEquals("请先打开WiFi", toast(i));
            assertTrue(wm.isWifiEnabled());
            assertEquals("请先连接WiFi后再试", toast(i));
        }
        connect(true);
        assertEquals("SpeedTestActivity-1 ", tap(1));
        assertEquals("WifiSecurityScanActivity-1 ", tap(2));
        assertEquals("CpuCollingActivity-1 ", tap(5));
        assertEquals("BoostPowerActivity-1 ", tap(4));
        // Running the boost and cooling activities marks their functions done, so later taps open
        // DoneActivity with type 4 or 5.
        Robolectric.buildActivity(BoostPowerActivity.class).setup();
        Robolectric.buildActivity(CpuCollingActivity.class).setup();
        idle(0);
        assertEquals("已优化", text(item(4), R.id.status));
        assertEquals("DoneActivity4 ", tap(4));
        assertEquals("DoneActivity5 ", tap(5));
    }

    @Test
    public void storageCleanAsksPermissionThenCleansElseBoosts() {
        start();
        // Without storage permission, the clean item requests permissions instead of starting an
        // activity.
        assertEquals("REQUEST_PERMISSIONS-1 ", tap(3));
        ShadowActivity.PermissionsRequest req = shadowOf(home.get()).getLastRequestedPermission();
        shadowOf(app).grantPermissions(req.requestedPermissions);
        // A results array of zeros means each permission is PERMISSION_GRANTED, and granting is
        // followed by the clean activity with type 2.
        home.get().onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[2]);
        assertTrue(started().contains("CleanMainActivity2"));
        // Once granted, tapping again opens the clean activity directly.
        assertTrue(tap(3).contains("CleanMainActivity2"));
        shadowOf(app).denyPermissions(req.requestedPermissions);
        // Storage refused when AnalyticsHelper itself asks.
        EventBus.getDefault().post(new FunctionEvent(0));
        assertTrue(started().contains("BoostPowerActivity"));
    }

    @Test
    public void pageAdLoadsOnEachResumeAndIgnoresOtherSlots() {
        start();
        // The page shows a placeholder ad once it has loaded.
        assertTrue(f.adContainer.getChildAt(0) instanceof PlaceholderAdView);
        f.adContainer.removeAllViews();
        EventBus.getDefault().post(new AdSuccessEvent(5, new AdWrapper(app, 5, false)));
        // A success event for another slot leaves the emptied container empty.
        assertEquals(0, f.adContainer.getChildCount());
        home.pause().resume();
        idle(0);
        // Resuming the page loads the ad again.
        assertTrue(f.adContainer.getChildAt(0) instanceof PlaceholderAdView);
    }
}
