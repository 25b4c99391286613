/*
 * Drives WifiHomeActivity with an ActivityController, so each lifecycle step reaches the fragment
 * at page 0 and, through it, the CpuAdView that the fragment returns as its root view.
 */
package com.cyvarel.lanbaoclean;

import com.baidu.mobads.sdk.api.CpuAdView;
import com.zalvevo.hdodenhof.AdSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class CpuAdFragmentTest {

    // The home screen's news page builds the feed with the SDK's UUID and 36 dp top padding and forwards its lifecycle.
    @Test
    public void newsFeedFollowsLifecycle() {
        ActivityController<WifiHomeActivity> c = Robolectric.buildActivity(WifiHomeActivity.class).setup();
        CpuAdFragment f = (CpuAdFragment) c.get().pagerAdapter.getItem(0);
        CpuAdView v = f.cpuAdView;
        assertSame(v, f.getView());
        assertNotNull(AdSdk.getUUID());
        assertEquals(AdSdk.getUUID(), v.param.getCustomUserId());
        // The expected padding is 36 dp in pixels, rounded by adding 0.5 before truncating; for
        // example, density 1.5 gives (int) 54.5 = 54.
        assertEquals((int) (36 * v.getResources().getDisplayMetrics().density + 0.5f), v.getPaddingTop());
        assertEquals(1, v.getChildCount());
        assertEquals("resumed", v.lifecycleState);
        c.pause();
        assertEquals("paused", v.lifecycleState);
        c.resume();
        assertEquals("resumed", v.lifecycleState);
        // Pause, stop and destroy are chained in the order a real activity goes through them; only
        // the final state is checked.
        c.pause().stop().destroy();
        assertEquals("destroyed", v.lifecycleState);
    }
}
