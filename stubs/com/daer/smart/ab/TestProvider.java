// Stand-in for the A/B test SDK's provider: the group is the number of whole periods (days) since the start time,
// modulo the group count.
package com.daer.smart.ab;

public abstract class TestProvider {
    public abstract int getGroupCount();

    public abstract int getPeriod();

    public abstract long getStartTime();

    public int getGroup(long now) {
        return (int) ((now - getStartTime()) / (getPeriod() * 86_400_000L) % getGroupCount());
    }
}
