// Stand-in ad SDK event: an ad loaded for an index.
package com.zalvevo.hdodenhof.event;

import com.zalvevo.hdodenhof.adwarpper.IAdWrapper;

public class AdSuccessEvent {
    public final int id;
    public final IAdWrapper adWrapper;
    public final String extraKey;

    public AdSuccessEvent(int id, IAdWrapper adWrapper) {
        this(id, adWrapper, null);
    }

    public AdSuccessEvent(int id, IAdWrapper adWrapper, String extraKey) {
        this.id = id;
        this.adWrapper = adWrapper;
        this.extraKey = extraKey;
    }

    public int getId() { return id; }

    public IAdWrapper getAdWrapper() { return adWrapper; }

    public String getExtraKey() { return extraKey; }
}
