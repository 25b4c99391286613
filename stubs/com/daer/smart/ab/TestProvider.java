// Stand-in for the A/B test SDK's provider: the settings an app's test plan gives (group count, period, start time).
package com.daer.smart.ab;

public abstract class TestProvider {
    public abstract int getGroupCount();

    public abstract int getPeriod();

    public abstract long getStartTime();
}
