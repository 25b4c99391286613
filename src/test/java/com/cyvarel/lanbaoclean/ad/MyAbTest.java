package com.cyvarel.lanbaoclean.ad;

import com.daer.smart.ab.SmartAb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class MyAbTest {

    @Test
    public void appStartsSmartAbAndGroupsFollowThirtyDayPeriods() {
        assertSame(RuntimeEnvironment.getApplication(), SmartAb.context);
        assertTrue(SmartAb.started);
        MyAb ab = new MyAb();
        long day = 86_400_000L, start = 1635845893849L;
        assertEquals(0, ab.getGroup(start + 29 * day));
        assertEquals(1, ab.getGroup(start + 30 * day));
        assertEquals(0, ab.getGroup(start + 60 * day));
    }
}
