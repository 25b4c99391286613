/*
 * Walks the whole launch path in one Robolectric test. It checks the application's startup wiring,
 * follows the launcher intent into WelcomActivity, and agrees to the consent dialog with
 * permissions already granted. It then closes the splash ad and builds the activity that the
 * splash started next. EventBus and SpHelper are reset first so that screens and preferences from
 * earlier tests do not affect this one.
 */
package com.cyvarel.lanbaoclean;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.cyvarel.lanbaoclean.ad.CleanHomePressListener;
import com.zalvevo.hdodenhof.Receiver.HomeWatcherReceiver;
import com.zalvevo.hdodenhof.adwarpper.PlaceholderAdView;
import com.zalvevo.hdodenhof.manager.AppAdManager;
import com.cyvarel.lanbaoclean.utils.SpHelper;
import com.zennora.helper.AppContext;
import com.zennora.suisholian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start: MyApplication, the launcher WelcomActivity with the first-run consent dialog,
 * the splash ad, then WifiHomeActivity. Prints each screen it goes through.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsFromApplicationThroughSplashToHome() throws Exception {
        // Unregisters activities and fragments still on the default EventBus, so posted events
        // reach only screens created here.
        WelcomActivityTest.dropOldScreens();
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // Points SpHelper at this application and empties its preference cache, so the stored
        // consent flag is read fresh and the dialog can appear.
        SpHelper.appContext = app;
        SpHelper.sharedPrefsCache.clear();
        assertSame(app, MyApplication.getInstance());
        assertSame(app, AppContext.getContext());
        assertNotNull(AppContext.registry.mainAd);
        // Startup must register loaders for exactly ad slots 1, 2, 5, 6 and 10; comparing as sets
        // ignores order.
        assertEquals(new HashSet<>(Arrays.asList(1, 2, 5, 6, 10)), AppAdManager.getInstance().loaders.keySet());
        assertTrue(HomeWatcherReceiver.listeners.stream().anyMatch(l -> l instanceof CleanHomePressListener));
        System.out.println("[start] MyApplication: analytics and ad SDK set up");

        // Resolving the launcher intent through the package manager checks the manifest entry
        // point, not only the class.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(WelcomActivity.class.getName(), launch.getComponent().getClassName());
        WelcomActivity splash = Robolectric.buildActivity(WelcomActivity.class, launch).setup().get();
        System.out.println("[start] screen: WelcomActivity");

        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        System.out.println("[start] consent dialog shown");
        // Granted before agreeing, so the request made on confirm is satisfied and the flow goes
        // on to the ad.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        consent.findViewById(R.id.start).performClick();
        System.out.println("[start] consent agreed, permissions granted");

        // Idling runs the work posted after agreement, which must leave exactly one child, the
        // splash ad view, in adContainer.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, splash.adContainer.getChildCount());
        System.out.println("[start] splash ad shown");
        ((PlaceholderAdView) splash.adContainer.getChildAt(0)).close.performClick();

        // Closing the ad must start WifiHomeActivity and also finish the splash.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(WifiHomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        WifiHomeActivity home = Robolectric.buildActivity(WifiHomeActivity.class, next).setup().get();
        // The home screen opens on pager page 1, not page 0.
        assertEquals(1, home.viewPager.getCurrentItem());
        System.out.println("[start] screen: WifiHomeActivity");
    }
}
