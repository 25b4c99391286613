// Stand-in ad SDK event: an ad was clicked.
package com.zalvevo.hdodenhof.event;

import com.zalvevo.hdodenhof.adwarpper.IAdWrapper;

public class AdClickEvent {
    public final int id;
    public final IAdWrapper adWrapper;
    public final String extraKey;

    public AdClickEvent(int id, IAdWrapper adWrapper) {
        this(id, adWrapper, null);
    }

    public AdClickEvent(int id, IAdWrapper adWrapper, String extraKey) {
        this.id = id;
        this.adWrapper = adWrapper;
        this.extraKey = extraKey;
    }

    public int getId() { return id; }

    public String getExtraKey() { return extraKey; }
}
