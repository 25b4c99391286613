// Stand-in ad SDK event: an ad was shown.
package com.zalvevo.hdodenhof.event;

public class AdShowEvent {
    public final int adIndex;
    public final String extraKey;

    public AdShowEvent(int adIndex) {
        this(adIndex, null);
    }

    public AdShowEvent(int adIndex, String extraKey) {
        this.adIndex = adIndex;
        this.extraKey = extraKey;
    }

    public int getAdIndex() { return adIndex; }

    public String getExtraKey() { return extraKey; }
}
