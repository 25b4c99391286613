/*
 * Serves weather JSON from a local HTTP server and checks what MainActivity shows: the temperature
 * and weather text, both fields blank when tem is empty, and a Home-key tip that hides after its
 * delay. It also checks that the clean buttons route through the storage permission. After the
 * server stops, a fresh MainActivity must show today's date instead. The answer field chooses the
 * body for the next request, and served counts finished requests.
 */
package com.cyvarel.lanbaoclean;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.cyvarel.lanbaoclean.clean.activity.CleanMainActivity;
import com.cyvarel.lanbaoclean.utils.DateFormatter;
import com.sun.net.httpserver.HttpServer;
import com.zalvevo.hdodenhof.Receiver.HomeWatcherReceiver;
import com.zennora.suisholian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    String answer;
    /**
     * Volatile because the server's handler thread increments it while the test thread polls it in
     * await.
     */
    volatile int served;

    /**
     * Polls every 20 ms for up to 10 s and idles the main looper each round, so callbacks posted
     * from the network thread can run; the assertion fails the test once the deadline passes.
     */
    static void await(BooleanSupplier done) throws Exception {
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean(); Thread.sleep(20)) {
            assertTrue(System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    MainActivity open() {
        return Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
    }

    @Test
    public void showsServedWeatherAndOpensCleanThroughPermission() throws Exception {
        // A backlog of 0 makes HttpServer use the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 18089), 0);
        server.createContext("/weather", ex -> {
            byte[] body = answer.getBytes("UTF-8");
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
            // Counted only after the exchange closes, so served == 2 means the second activity's
            // response was fully sent.
            served++;
        });
        server.start();
        // Removes earlier listeners, so the Home broadcast below reaches only the activities
        // opened here.
        HomeWatcherReceiver.listeners.clear();
        try {
            // The expected display adds ℃ after tem and shows wea unchanged.
            answer = "{\"tem\":\"25\",\"wea\":\"晴\"}";
            MainActivity a = open();
            await(() -> "25℃".contentEquals(a.wenDuTv.getText()));
            assertEquals("晴", a.weatherTv.getText().toString());

            answer = "{\"tem\":\"\",\"wea\":\"雨\"}";
            MainActivity empty = open();
            // The count proves that the reply went out, but no text change can be awaited; the 300
            // ms sleep plus an idle let the parse and UI update land before the blank fields are
            // checked.
            await(() -> served == 2);
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("", empty.wenDuTv.getText().toString());
            assertEquals("", empty.weatherTv.getText().toString());

            a.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
            // 4900 ms and then another 200 ms bracket the tip's hide delay: still visible at 4.9
            // s, gone by 5.1 s.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
            assertEquals(View.VISIBLE, a.tipView.getVisibility());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            assertEquals(View.GONE, a.tipView.getVisibility());

            // With storage granted, each button click starts its activity directly instead of
            // stopping at a permission request.
            shadowOf(a.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            ShadowActivity s = shadowOf(a);
            a.findViewById(R.id.clean).performClick();
            Intent clean = s.getNextStartedActivity();
            assertEquals(CleanMainActivity.class.getName(), clean.getComponent().getClassName());
            assertFalse(clean.getBooleanExtra("isDeepMode", false));
            a.findViewById(R.id.deep_clean).performClick();
            assertTrue(s.getNextStartedActivity().getBooleanExtra("isDeepMode", false));
            a.findViewById(R.id.junk).performClick();
            // The junk button's intent carries type 2.
            assertEquals(2, s.getNextStartedActivity().getIntExtra("type", 0));
        } finally {
            server.stop(0);
        }
        // Opened after the server stops, so the request fails and wenDuTv must fall back to
        // today's date in DATE_FORMAT.
        MainActivity failed = open();
        String today = DateFormatter.format(System.currentTimeMillis(), DateFormatter.DATE_FORMAT);
        await(() -> today.contentEquals(failed.wenDuTv.getText()));
    }
}
