/*
 * Tests the analytics reporting that is driven by ad events posted on the default EventBus, and
 * reads the reports back from MobclickAgent.events. reset points SpHelper at the application and
 * clears the preference cache and the recorded events, so each test starts with no reports.
 * reported looks for an event by name and, when a type is given, by type, today's date and an
 * install-time entry. The tests cover position labels in ad reports, the channel init picks from
 * the build's manufacturer or brand, a repeating toast tied to position 28, and the
 * install-permission flow started by an ad download.
 */
package com.cyvarel.lanbaoclean.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.cyvarel.lanbaoclean.WelcomActivity;
import com.cyvarel.lanbaoclean.permission.PermissionShowActivity;
import com.daer.smart.ab.SmartAb;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.zalvevo.hdodenhof.event.*;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

import java.time.Duration;

import io.reactivex.disposables.Disposable;

import static android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES;
import static java.util.Collections.singletonList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsHelperTest {
    Application app = RuntimeEnvironment.getApplication();
    EventBus bus = EventBus.getDefault();

    @Before
    public void reset() {
        SpHelper.appContext = app;
        SpHelper.sharedPrefsCache.clear();
        MobclickAgent.events.clear();
    }

    static void idle(long ms) {
        // idleFor advances the main looper's clock by ms and runs every task that falls due within
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static boolean reported(String name, String type) {
        String today = DateFormatter.format(System.currentTimeMillis(), DateFormatter.DATE_FORMAT);
        for (MobclickAgent.Event e : MobclickAgent.events) {
            // Because && binds tighter than ||, a null type checks only the name, while a given
            // type also requires "now_time" to equal today and "install_time" to be present.
            if (e.name.equals(name) && (type == null || type.equals(e.params.get("type"))
                    && today.equals(e.params.get("now_time")) && e.params.containsKey("install_time"))) return true;
        }
        return false;
    }

    @Test
    public void reportsAdEventsByPositionLabel() {
        // Events built with the extra third argument produce no report, as the empty list checked
        // below shows.
        bus.post(new AdClickEvent(10, null, "k"));
        bus.post(new AdSuccessEvent(77, null, "k"));
        bus.post(new AdShowEvent(10, "k"));
        bus.post(new AdFailedEvent(10, "e", "k"));
        bus.post(new AdPreLoadEvent(10, "k"));
        assertTrue(MobclickAgent.events.isEmpty());
        bus.post(new AdClickEvent(10, null));
        bus.post(new AdSuccessEvent(77, null));
        bus.post(new AdShowEvent(10));
        bus.post(new AdFailedEvent(77, "timeout"));
        bus.post(new AdPreLoadEvent(10));
        // Position 10 is reported under the SPLASH label; position 77 falls back to the
        // unknown-position label.
        assertTrue(reported("onAdClick", "SPLASH"));
        assertTrue(reported("onAdLoader", "未知"));
        assertTrue(reported("onAdShow", "SPLASH"));
        assertTrue(reported("onAdFailed", "未知"));
        assertTrue(reported("onAdPreLoad", "SPLASH"));
        for (MobclickAgent.Event e : MobclickAgent.events) {
            // The failure message joins the position label, " - " and the error text.
            if (e.name.equals("onAdFailed")) assertEquals("未知 - timeout", e.params.get("errorMsg"));
        }
    }

    @Test
    public void initSetsUpAbAndChannelByRomAndToastOnPosition28() {
        // These hold before the test calls init, so the test expects the ab client to be started
        // and the default build's channel to be set already.
        assertSame(app, SmartAb.context);
        assertTrue(SmartAb.started);
        assertEquals("toutiao_vivo", UMConfigure.channel);
        // The manufacturer alone, and on the next call the brand alone, selects the same channel.
        ShadowBuild.setManufacturer("HUAWEI");
        AnalyticsHelper.init(app);
        assertEquals("toutiao_huawei", UMConfigure.channel);
        ShadowBuild.setManufacturer("x");
        ShadowBuild.setBrand("HONOR");
        AnalyticsHelper.init(app);
        assertEquals("toutiao_huawei", UMConfigure.channel);

        bus.post(new AdShowEvent(28));
        // Running the posted tasks shows the first toast; the disposable stays live, so the toast
        // keeps repeating.
        idle(0);
        Disposable toast = AnalyticsHelper.toastDisposable;
        assertFalse(toast.isDisposed());
        assertTrue(ShadowToast.shownToastCount() > 0);
        // Show, click and close events for other positions leave the same toast disposable
        // running.
        bus.post(new AdShowEvent(10));
        bus.post(new AdClickEvent(5, null));
        bus.post(new AdCloseEvent(5));
        assertSame(toast, AnalyticsHelper.toastDisposable);
        assertFalse(toast.isDisposed());
        // A click at position 28 stops the toast.
        bus.post(new AdClickEvent(28, null));
        assertTrue(toast.isDisposed());
        bus.post(new AdShowEvent(28));
        toast = AnalyticsHelper.toastDisposable;
        // A new show at 28 creates a new disposable, and closing the ad at 28 disposes it.
        bus.post(new AdCloseEvent(28));
        assertTrue(toast.isDisposed());
    }

    @Test
    public void installPermissionFlowOnAdDownload() throws Exception {
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        ShadowApplication sa = shadowOf(app);
        ShadowActivityManager am = shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE));
        // The top task is the welcome activity, the process is marked cached, and install requests
        // are not allowed, which is the state in which a download start should ask for permission.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, WelcomActivity.class);
        am.setTasks(singletonList(task));
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        am.setProcesses(singletonList(process));
        pm.setCanRequestPackageInstalls(false);

        // With the permission missing, a download start opens the unknown-sources settings screen
        // for this package and reports the start event.
        bus.post(new AdStartDownloadEvent());
        Intent settings = sa.getNextStartedActivity();
        assertEquals(ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        assertTrue(reported("ad_install_permission_start", null));
        idle(300);
        // In the first 300 ms only intents without a component are started; the hint activity
        // follows within the next 60 ms.
        for (Intent i; (i = sa.getNextStartedActivity()) != null; ) assertNull(i.getComponent());
        idle(60);
        Intent hint = sa.getNextStartedActivity();
        assertEquals(PermissionShowActivity.class.getName(), hint.getComponent().getClassName());
        assertEquals("找到「WiFi助手」并授予权限", hint.getStringExtra("tip"));

        // The agree report needs real time to pass as well as a drained main looper, so the test
        // waits with wall-clock sleeps and polls for at most 10 seconds after the permission is
        // granted.
        Thread.sleep(500);
        idle(0);
        // After half a second with the permission still off, no agree report has been sent.
        assertFalse(reported("ad_install_permission_agree", null));
        pm.setCanRequestPackageInstalls(true);
        for (long end = System.currentTimeMillis() + 10_000; !reported("ad_install_permission_agree", null); Thread.sleep(20)) {
            assertTrue(System.currentTimeMillis() < end);
            idle(0);
        }

        pm.setCanRequestPackageInstalls(false);
        while (sa.getNextStartedActivity() != null) ;
        bus.post(new AdStartDownloadEvent());
        assertEquals(ACTION_MANAGE_UNKNOWN_APP_SOURCES, sa.getNextStartedActivity().getAction());
        // With the permission off again and versionCode set to 22, a later download start opens no
        // activity within 400 ms.
        pm.getInternalMutablePackageInfo(app.getPackageName()).versionCode = 22;
        idle(400);
        while (sa.getNextStartedActivity() != null) ;
        bus.post(new AdStartDownloadEvent());
        idle(400);
        assertNull(sa.getNextStartedActivity());
    }
}
