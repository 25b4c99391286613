/*
 * Covers WelcomActivity's splash flow after consent. It checks when the slot-10 ad shows, how
 * Home, back and the ad click hold or release the jump, and what a partial grant and a failed load
 * do. It also checks how the jump target is chosen and the return from the wallpaper picker. Each
 * test starts with consent stored, storage and location granted, the ad cache, recorded analytics
 * events and Home listeners emptied, and stale screens off EventBus. Preferences are wiped
 * afterward.
 */
package com.cyvarel.lanbaoclean;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.cyvarel.lanbaoclean.utils.SpHelper;
import com.hjq.permissions.XXPermissions;
import com.umeng.analytics.MobclickAgent;
import com.zalvevo.hdodenhof.Receiver.HomeWatcherReceiver;
import com.zalvevo.hdodenhof.adwarpper.PlaceholderAdView;
import com.zalvevo.hdodenhof.event.AdFailedEvent;
import com.zalvevo.hdodenhof.manager.AppAdManager;
import com.zalvevo.hdodenhof.utils.SpUtils;
import com.zennora.helper.ui.activity.WifiAccelerateActivity;
import com.zennora.helper.ui.widget.AutoProgressBar;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import android.support.v4.app.Fragment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import static android.Manifest.permission.*;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WelcomActivityTest {
    Application app = RuntimeEnvironment.getApplication();

    /**
     * Reads EventBus's private typesBySubscriber map by reflection to find every registered
     * subscriber and unregisters the activities and fragments among them. The keys are copied with
     * toArray first because unregister removes entries from that map while the loop runs.
     */
    @SuppressWarnings("unchecked")
    static void dropOldScreens() throws Exception {
        Field f = EventBus.class.getDeclaredField("typesBySubscriber");
        f.setAccessible(true);
        for (Object o : ((Map<Object, ?>) f.get(EventBus.getDefault())).keySet().toArray()) {
            if (o instanceof Activity || o instanceof Fragment) EventBus.getDefault().unregister(o);
        }
    }

    @Before
    public void reset() throws Exception {
        dropOldScreens();
        SpHelper.appContext = app;
        SpHelper.sharedPrefsCache.clear();
        AppAdManager.getInstance().ads.clear();
        MobclickAgent.events.clear();
        HomeWatcherReceiver.listeners.clear();
        // Storing consent skips the dialog, so each test starts at the ad flow.
        SpHelper.getDefault().putBoolean("agree_permission", true);
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void forget() {
        SpHelper.getDefault().edit().clear().commit();
    }

    Intent launch() {
        return new Intent(app, WelcomActivity.class);
    }

    ActivityController<WelcomActivity> start(Intent i) {
        return Robolectric.buildActivity(WelcomActivity.class, i).setup();
    }

    void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Sends the close-system-dialogs broadcast with reason homekey, as a Home press does; idle(0)
     * delivers it.
     */
    void home() {
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        idle(0);
    }

    void close(WelcomActivity s) {
        ((PlaceholderAdView) s.adContainer.getChildAt(0)).close.performClick();
    }

    /**
     * The next started activity must be the target, and the splash must be finishing.
     */
    void jumped(WelcomActivity s, Class<?> to) {
        assertEquals(to.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(s.isFinishing());
    }

    /**
     * Matches a recorded analytics event by name, and also by its type parameter unless type is
     * null.
     */
    boolean logged(String name, String type) {
        return MobclickAgent.events.stream().anyMatch(e -> e.name.equals(name) && (type == null || type.equals(e.params.get("type"))));
    }

    // The shown slot-10 ad cancels the timed jump, holds Home and back; returning after its click jumps.
    @Test
    public void shownAdHoldsSplashUntilClickedAndBack() {
        ActivityController<WelcomActivity> c = start(launch());
        WelcomActivity s = c.get();
        assertTrue(s.adContainer.getChildAt(0) instanceof PlaceholderAdView);
        // By the end of setup the progress bar is complete and is_first_show_sp has been saved.
        assertEquals(AutoProgressBar.STATE_COMPLETE, s.progressBar.state);
        assertTrue(SpUtils.obtain().getBoolean("is_first_show_sp", false));
        home();
        s.onBackPressed();
        // Idling for delayMillis lets the timed jump fire if it is still scheduled; with the ad
        // shown, nothing may start.
        idle(s.delayMillis);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(s.isFinishing());
        s.adContainer.getChildAt(0).performClick();
        // Pause followed by resume plays the return from the clicked ad, which triggers the jump.
        c.pause().resume();
        jumped(s, WifiHomeActivity.class);
    }

    // A partial grant (onGranted, then onDenied) goes on to the ad once: the first run logs no repeat load.
    @Test
    public void partialGrantStartsAdFlowOnce() {
        // Storage is denied, so the XXPermissions fragment waits; its result is then fed by hand
        // with location granted and storage denied.
        shadowOf(app).denyPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        WelcomActivity s = start(launch()).get();
        for (Fragment f : s.getSupportFragmentManager().getFragments()) {
            if (f instanceof XXPermissions.PermissionFragment) f.onRequestPermissionsResult(XXPermissions.REQUEST_CODE,
                    ((XXPermissions.PermissionFragment) f).permissions,
                    new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED, PERMISSION_DENIED, PERMISSION_DENIED});
        }
        // One child in adContainer and no main_qdyfir_6 event mean that the second callback did
        // not start the ad again.
        idle(0);
        assertEquals(1, s.adContainer.getChildCount());
        assertFalse(logged("main_qdyfir_6", null));
    }

    // A failed load jumps; the jump follows from_out, then Wi-Fi and the 6 h scan rule.
    @Test
    public void failureAndJumpTargets() {
        // Marks the splash as shown before; in this case a failed load logs main_qdyfir_6.
        SpUtils.obtain().save("is_first_show_sp", true);
        WelcomActivity s = start(launch()).get();
        // A slot-10 failure changes the progress title at once, and the jump runs after idling.
        EventBus.getDefault().post(new AdFailedEvent(10, "x"));
        assertEquals("网络优化失败", s.progressBar.titleView.getText().toString());
        idle(0);
        jumped(s, WifiHomeActivity.class);
        assertTrue(logged("main_qdyfir_6", null));

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Connected and enabled Wi-Fi, but the launch carries fromExtraKey 1. from_out wins:
        // start_10 is logged with type home_key, the jump goes home, and no last_scan is saved.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
        s = start(launch().putExtra(WelcomActivity.fromExtraKey, 1)).get();
        assertTrue(logged("start_10", "home_key"));
        close(s);
        jumped(s, WifiHomeActivity.class);
        assertEquals(-1, SpUtils.obtain().getLong("last_scan", -1));

        // The same Wi-Fi without the extra and with no last_scan goes to WifiAccelerateActivity
        // and stores a scan time.
        s = start(launch()).get();
        close(s);
        jumped(s, WifiAccelerateActivity.class);
        assertTrue(SpUtils.obtain().getLong("last_scan", -1) > 0);
        // A scan 3 600 000 ms (1 h) ago is inside the 6 h window, so the next launch goes home
        // instead.
        SpUtils.obtain().save("last_scan", System.currentTimeMillis() - 3_600_000L);
        s = start(launch()).get();
        close(s);
        jumped(s, WifiHomeActivity.class);
    }

    // Back from the wallpaper picker: a loaded ad shows, else it jumps; new from_out intents log; Home unshown jumps.
    @Test
    public void resultHomeAndNewIntent() {
        // Only create runs, so no ad is shown yet and onActivityResult plays the return from the
        // picker.
        ActivityController<WelcomActivity> c = Robolectric.buildActivity(WelcomActivity.class, launch()).create();
        WelcomActivity s = c.get();
        assertEquals(0, s.adContainer.getChildCount());
        // RESULT_OK logs wallpaper_succeeded, and within 50 ms a loaded ad is shown.
        s.onActivityResult(1, Activity.RESULT_OK, null);
        idle(50);
        assertTrue(logged("wallpaper_succeeded", null));
        assertEquals(1, s.adContainer.getChildCount());
        MobclickAgent.events.clear();
        // A new intent with from_out on the running splash also logs start_10 with type home_key.
        c.newIntent(launch().putExtra(WelcomActivity.fromExtraKey, 1));
        assertTrue(logged("start_10", "home_key"));
        // A canceled result logs no success and jumps home.
        s.onActivityResult(1, Activity.RESULT_CANCELED, null);
        idle(50);
        assertFalse(logged("wallpaper_succeeded", null));
        jumped(s, WifiHomeActivity.class);

        // A second splash that never showed an ad jumps home when Home is pressed.
        s = Robolectric.buildActivity(WelcomActivity.class, launch()).create().get();
        home();
        jumped(s, WifiHomeActivity.class);
    }
}
