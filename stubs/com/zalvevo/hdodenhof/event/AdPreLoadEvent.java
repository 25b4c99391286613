// Stand-in ad SDK event: an ad load started.
package com.zalvevo.hdodenhof.event;

public class AdPreLoadEvent {
    public final int adIndex;
    public final String eventKey;

    public AdPreLoadEvent(int adIndex) {
        this(adIndex, null);
    }

    public AdPreLoadEvent(int adIndex, String eventKey) {
        this.adIndex = adIndex;
        this.eventKey = eventKey;
    }

    public int getAdIndex() { return adIndex; }

    public String getEventKey() { return eventKey; }
}
