// Stand-in ad SDK event: an ad was closed.
package com.zalvevo.hdodenhof.event;

public class AdCloseEvent {
    public final int id;

    public AdCloseEvent(int id) {
        this.id = id;
    }

    public int getId() { return id; }
}
