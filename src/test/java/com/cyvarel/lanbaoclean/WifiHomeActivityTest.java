/*
 * Checks WifiHomeActivity's tabs, its location permission handling and rescans, the back
 * confirmation and the slot-10 ad overlay. Each test builds a fresh resumed activity after
 * clearing stale EventBus screens, cached ads and analytics events. answer fakes one scan result
 * and feeds a permission outcome to the XXPermissions fragment. dialog returns the latest dialog
 * cast to the support AlertDialog.
 */
package com.cyvarel.lanbaoclean;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;

import com.hjq.permissions.XXPermissions;
import com.umeng.analytics.MobclickAgent;
import com.zalvevo.hdodenhof.event.AdClickEvent;
import com.zalvevo.hdodenhof.event.AdCloseEvent;
import com.zalvevo.hdodenhof.manager.AppAdManager;
import com.zennora.helper.bean.FunctionItem;
import com.zennora.helper.ui.fragment.PageState;
import com.zennora.suisholian.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static android.Manifest.permission.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WifiHomeActivityTest {
    Application app = RuntimeEnvironment.getApplication();
    /**
     * The permissions that the home screen requests and that answer reports on, in this order.
     */
    String[] location = {ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION};
    ActivityController<WifiHomeActivity> c;
    WifiHomeActivity h;

    @Before
    public void reset() throws Exception {
        WelcomActivityTest.dropOldScreens();
        AppAdManager.getInstance().ads.clear();
        MobclickAgent.events.clear();
        c = Robolectric.buildActivity(WifiHomeActivity.class).setup();
        h = c.get();
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets one scan result named home, delivers result for both location permissions to each
     * XXPermissions fragment, then idles so the scan and list update run.
     */
    void answer(int result) {
        ScanResult r = new ScanResult();
        r.SSID = "home";
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setScanResults(Arrays.asList(r));
        for (Fragment f : h.getSupportFragmentManager().getFragments()) {
            if (f instanceof XXPermissions.PermissionFragment) f.onRequestPermissionsResult(XXPermissions.REQUEST_CODE, location, new int[]{result, result});
        }
        idle();
    }

    AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    // Opens on the Wi-Fi tab, the news tab switches; the missing location permission is asked and granting rescans.
    @Test
    public void tabsAndLocationGrantRescans() {
        // Page 1 is the Wi-Fi tab; clicking the sms item switches to page 0 and logs a news event.
        assertEquals(1, h.viewPager.getCurrentItem());
        h.bottomNavigation.findViewById(R.id.sms).performClick();
        assertEquals(0, h.viewPager.getCurrentItem());
        assertTrue(MobclickAgent.events.stream().anyMatch(e -> e.name.equals("news")));
        assertTrue(Arrays.asList(shadowOf(h).getLastRequestedPermission().requestedPermissions).containsAll(Arrays.asList(location)));
        // The shadow grant makes later permission checks agree with the granted result fed in
        // next.
        shadowOf(app).grantPermissions(location);
        answer(PackageManager.PERMISSION_GRANTED);
        // The single fake result shows as one adapter item.
        assertEquals(1, h.homeFragment.wifiAdapter.getItemCount());
    }

    // Denied for ever: the settings dialog opens the app's settings page, and coming back granted rescans.
    @Test
    public void deniedForEverGoesToSettings() {
        // After a denied result, the latest dialog must be the activity's permissionDialog.
        answer(PackageManager.PERMISSION_DENIED);
        assertSame(h.permissionDialog, dialog());
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent settings = shadowOf(app).getNextStartedActivity();
        // The settings intent targets this app's details page through a package: URI.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getData().toString());
        shadowOf(app).grantPermissions(location);
        // Resuming after the grant plays the return from settings and must rescan to one item.
        c.pause().resume();
        idle();
        assertEquals(1, h.homeFragment.wifiAdapter.getItemCount());
        // Only that return rescans, not each later resume.
        ScanResult r = new ScanResult();
        r.SSID = "cafe";
        // Two results now, so a rescan on a later resume would change the count to 2.
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setScanResults(Arrays.asList(r, r));
        c.pause().resume();
        idle();
        assertEquals(1, h.homeFragment.wifiAdapter.getItemCount());
    }

    // Back asks while something is pending and confirm leaves; with nothing pending back leaves at once.
    @Test
    public void backConfirmUnlessNothingPending() {
        // Back first shows a confirm dialog, and its positive button finishes the activity.
        h.onBackPressed();
        assertFalse(h.isFinishing());
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(h.isFinishing());
        // Marking every keyed function item and the connection item done leaves nothing pending,
        // so a fresh activity finishes on back without a dialog.
        for (FunctionItem i : PageState.getFunctionItems()) if (i.key != null) i.markDone();
        PageState.getConnectionItem().markDone();
        h = Robolectric.buildActivity(WifiHomeActivity.class).setup().get();
        h.onBackPressed();
        assertTrue(h.isFinishing());
    }

    // A slot-10 load shows the ad over the screen; a click or close on slot 10 clears it, other slots do not.
    @Test
    public void slotTenAdOverlay() {
        // The looper is idled so that the slot-10 load's callback adds the overlay view.
        AppAdManager.getInstance().loadAd(10);
        idle();
        assertEquals(1, h.adContainer.getChildCount());
        // Click and close events for slot 5 must leave the slot-10 overlay in place.
        EventBus.getDefault().post(new AdClickEvent(5, null));
        EventBus.getDefault().post(new AdCloseEvent(5));
        assertEquals(1, h.adContainer.getChildCount());
        // Clicking the shown ad view empties the container.
        h.adContainer.getChildAt(0).performClick();
        assertEquals(0, h.adContainer.getChildCount());
        AppAdManager.getInstance().loadAd(10);
        idle();
        assertEquals(1, h.adContainer.getChildCount());
        // A close event for slot 10 also removes the overlay.
        EventBus.getDefault().post(new AdCloseEvent(10));
        assertEquals(0, h.adContainer.getChildCount());
    }
}
