/*
 * Covers small utilities. SpHelper shares one preferences object per name and reads JSON lists
 * through Gson. DateFormatter and FileSizeUtils are checked for their exact text output.
 * AdRefreshTimer runs its listener once, and only after the listener allows it.
 */
package com.cyvarel.lanbaoclean.utils;

import android.os.Looper;

import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void spHelperCachesPreferencesAndReadsJsonList() {
        // SpHelper keeps its context and cache in static fields, so the test sets the context and
        // empties the cache first.
        SpHelper.appContext = RuntimeEnvironment.getApplication();
        SpHelper.sharedPrefsCache.clear();
        SpHelper a = SpHelper.getByName("t"), b = SpHelper.getByName("t");
        // Each getByName call builds a new wrapper, but the name-keyed cache hands both wrappers
        // the same SharedPreferences.
        assertNotSame(a, b);
        assertSame(a.preferences, b.preferences);
        TypeToken<List<String>> type = new TypeToken<List<String>>() { };
        // A missing key gives null rather than an empty list.
        assertNull(a.getList("k", type));
        a.edit().putString("k", "[\"x\",\"y\"]").apply();
        // A string written through one wrapper is read through the other and parsed as JSON into
        // the list type the TypeToken describes.
        assertEquals(Arrays.asList("x", "y"), b.getList("k", type));
        SpHelper.getDefault().putBoolean("f", true);
        assertTrue(SpHelper.getDefault().getBoolean("f", false));
    }

    @Test
    public void formatsDatesAndSizes() {
        // GregorianCalendar months count from zero, so month 10 comes out as 11 in the formatted
        // text.
        long t = new GregorianCalendar(2021, 10, 2, 9, 5, 7).getTimeInMillis();
        assertEquals("2021-11-02 09:05", DateFormatter.format(t, DateFormatter.DATE_TIME_FORMAT));
        assertEquals("2021-11-02", DateFormatter.format(t, DateFormatter.DATE_FORMAT));
        assertEquals("05:07", DateFormatter.format(t, DateFormatter.MINUTE_SECOND_FORMAT));
        // 1536 with base 1024 is 1.5 KB, printed as a whole " 2KB " with surrounding spaces;
        // exactly 1024 stays in bytes; 2·2^50 bytes gives " 2048TB ", so TB is the largest unit.
        assertEquals(" 2KB ", FileSizeUtils.formatSize(1536, 1024));
        assertEquals(" 1024B ", FileSizeUtils.formatSize(1024, 1024));
        assertEquals(" 2048TB ", FileSizeUtils.formatSize(2f * (1L << 50), 1024));
    }

    @Test
    public void refreshTimerFiresOnceWhenAllowed() throws Exception {
        AtomicInteger runs = new AtomicInteger();
        boolean[] allow = {false};
        AdRefreshTimer timer = new AdRefreshTimer().setListener(new AdRefreshTimer.ConditionalRunnable() {
            public boolean isAllow() { return allow[0]; }
            public void run() { runs.incrementAndGet(); }
        });
        // A short period lets the test observe several ticks within a few hundred milliseconds.
        timer.periodMillis = 20;
        timer.start();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // While isAllow returns false, 300 ms of ticks run nothing.
        assertEquals(0, runs.get());
        allow[0] = true;
        for (long end = System.currentTimeMillis() + 5000; runs.get() == 0; Thread.sleep(20)) {
            assertTrue(System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        // After the first run, another 200 ms of ticks still leaves the count at one.
        assertEquals(1, runs.get());
    }
}
