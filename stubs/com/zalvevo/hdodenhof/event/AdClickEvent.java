// Stand-in ad SDK event: an ad was clicked (getAdWraper keeps the SDK's spelling).
package com.zalvevo.hdodenhof.event;

import com.zalvevo.hdodenhof.adwarpper.IAdWrapper;

public class AdClickEvent {
    public final int id;
    public final IAdWrapper adWraper;
    public final String extraKey;

    public AdClickEvent(int id, IAdWrapper adWraper) {
        this(id, adWraper, null);
    }

    public AdClickEvent(int id, IAdWrapper adWraper, String extraKey) {
        this.id = id;
        this.adWraper = adWraper;
        this.extraKey = extraKey;
    }

    public int getId() { return id; }

    public IAdWrapper getAdWraper() { return adWraper; }

    public String getExtraKey() { return extraKey; }
}
