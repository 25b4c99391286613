// Stand-in ad SDK event: an ad load failed for an index.
package com.zalvevo.hdodenhof.event;

public class AdFailedEvent {
    public final int adIndex;
    public final String errorMsg;
    public final String extraKey;

    public AdFailedEvent(int adIndex, String errorMsg) {
        this(adIndex, errorMsg, null);
    }

    public AdFailedEvent(int adIndex, String errorMsg, String extraKey) {
        this.adIndex = adIndex;
        this.errorMsg = errorMsg;
        this.extraKey = extraKey;
    }

    public int getAdIndex() { return adIndex; }

    public String getErrorMsg() { return errorMsg; }

    public String getExtraKey() { return extraKey; }
}
