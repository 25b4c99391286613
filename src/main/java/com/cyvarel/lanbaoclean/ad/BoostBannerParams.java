package com.cyvarel.lanbaoclean.ad;

import android.support.annotation.NonNull;

import com.zalvevo.hdodenhof.Params;
import com.zalvevo.hdodenhof.base.IAdIntercept;
import com.cyvarel.lanbaoclean.MyApplication;
import com.cyvarel.lanbaoclean.utils.DimenUtils;

/**
 * Module 9. The width is the screen width minus 48 dp, expressed in dp, which matches the banner
 * width in AdInitializer.initAds.
 */
public class BoostBannerParams extends Params {
    public BoostBannerParams(IAdIntercept intercept) {
        super(intercept);
    }

    @Override
    public @NonNull
    int getModuleId() {
        return 9;
    }

    @Override
    public int getAdWidth() {
        return DimenUtils.px2dip(MyApplication.getInstance(), DimenUtils.getScreenWidth(MyApplication.getInstance()) - DimenUtils.dip2px(MyApplication.getInstance(), 48.0F));
    }
}
