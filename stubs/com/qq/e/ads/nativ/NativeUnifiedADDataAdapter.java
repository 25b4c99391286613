// Stand-in for the Tencent native ad data: a title only (no ad network is reachable here).
package com.qq.e.ads.nativ;

public class NativeUnifiedADDataAdapter {
    public final String title;

    public NativeUnifiedADDataAdapter(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
