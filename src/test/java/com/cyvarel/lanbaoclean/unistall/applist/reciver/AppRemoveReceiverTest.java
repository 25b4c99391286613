/*
 * Checks that removing a package posts one AppRemoveEvent for each launcher activity the app
 * listing had recorded for it, and none for a package it never listed. The test registers two
 * launcher activities, takes the listing, deletes them from the package manager, and only then
 * broadcasts the removal. This means the receiver can match components only through the kept
 * listing. The test subscribes itself to the default EventBus only inside the try block, and each
 * removal drains two loopers before the count is read.
 */
package com.cyvarel.lanbaoclean.unistall.applist.reciver;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.cyvarel.lanbaoclean.unistall.applist.AppListHelper;
import com.cyvarel.lanbaoclean.utils.HandlerHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppRemoveReceiverTest {
    /**
     * Counts the events delivered to onRemoved; it is read only after remove has drained both
     * loopers.
     */
    final AtomicInteger removed = new AtomicInteger();

    @Subscribe
    public void onRemoved(AppRemoveEvent e) {
        removed.incrementAndGet();
    }

    void remove(Application app, String pkg) {
        // The package name travels in a "package:<name>" data URI, so the receiver's filter
        // matches only once the package scheme is added to it.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:" + pkg)));
        // The main looper delivers the broadcast; the work handler's looper is drained next so any
        // task queued there during delivery also finishes before the count is checked.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(HandlerHolder.getWorkHandler().getLooper()).idle();
    }

    @Test
    public void postsOneEventPerListedComponentOfRemovedPackage() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // Two activities in one package, so one removal is expected to give exactly two events.
        for (String name : new String[]{"Main", "Alias"}) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = "com.example.two";
            info.activityInfo.name = "com.example.two." + name;
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(launcher, info);
        }
        // Robolectric registers the manifest receiver by its actions only: add the manifest's package scheme.
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            if (w.broadcastReceiver instanceof AppRemoveReceiver) w.intentFilter.addDataScheme("package");
        }
        // The listing is kept; by the broadcast the package is gone from the device.
        AppListHelper.getAppItems();
        shadowOf(app.getPackageManager()).removeResolveInfosForIntent(launcher, "com.example.two");
        EventBus.getDefault().register(this);
        try {
            remove(app, "com.example.two");
            // Two listed components of the removed package give two events.
            assertEquals(2, removed.get());
            remove(app, "com.example.other");
            // A package with no listed components adds nothing, so the count stays at 2.
            assertEquals(2, removed.get());
        } finally {
            // Unregistering in finally keeps this instance off the shared default bus for later
            // tests, even when an assertion fails.
            EventBus.getDefault().unregister(this);
        }
    }
}
