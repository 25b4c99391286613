package com.cyvarel.lanbaoclean.ad;

import android.support.annotation.NonNull;

import com.zalvevo.hdodenhof.Params;
import com.zalvevo.hdodenhof.base.IAdIntercept;
import com.cyvarel.lanbaoclean.AdModules;

/**
 * Unlike the other Params classes, the module id comes from AdModules.splashBannerModuleId rather
 * than a literal.
 */
public class SplashBannerParams extends Params {
    public SplashBannerParams(IAdIntercept intercept) {
        super(intercept);
    }

    @Override
    public @NonNull
    int getModuleId() {
        return AdModules.splashBannerModuleId;
    }
}
