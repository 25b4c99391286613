/*
 * Params for the boost full-screen ad with module id 8; no width is overridden, so Params' own
 * width applies.
 */
package com.cyvarel.lanbaoclean.ad;

import android.support.annotation.NonNull;

import com.zalvevo.hdodenhof.Params;
import com.zalvevo.hdodenhof.base.IAdIntercept;

public class BoostFullParams extends Params {
    public BoostFullParams(IAdIntercept intercept) {
        super(intercept);
    }

    @Override
    public @NonNull
    int getModuleId() {
        return 8;
    }
}
