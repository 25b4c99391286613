/*
 * An A/B test provider with two groups and a period of 30; its start time is a fixed millisecond
 * value returned as is.
 */
package com.cyvarel.lanbaoclean.ad;

import com.daer.smart.ab.TestProvider;

public class MyAb extends TestProvider {
    @Override
    public int getGroupCount() {
        return 2;
    }

    @Override
    public int getPeriod() {
        return 30;
    }

    @Override
    public long getStartTime() {
        return 1635845893849L;
    }
}
