// Stand-in for the ad SDK's per-slot parameters (module id, width, intercept).
package com.zalvevo.hdodenhof;

import com.zalvevo.hdodenhof.base.IAdIntercept;

public abstract class Params {
    public final IAdIntercept intercept;

    public Params(IAdIntercept intercept) {
        this.intercept = intercept;
    }

    public abstract int getModuleId();

    public int getAdWidth() {
        return 0;
    }
}
