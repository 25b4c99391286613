/*
 * Params for the clean banner: module id 7, and an ad width equal to the screen width minus 48 dp,
 * converted back to dp.
 */
package com.cyvarel.lanbaoclean.ad;

import android.support.annotation.NonNull;

import com.zalvevo.hdodenhof.Params;
import com.zalvevo.hdodenhof.base.IAdIntercept;
import com.cyvarel.lanbaoclean.MyApplication;
import com.zalvevo.hdodenhof.utils.ScreenUtil;

public class CleanBannerParams extends Params {
    public CleanBannerParams(IAdIntercept intercept) {
        super(intercept);
    }

    @Override
    public @NonNull
    int getModuleId() {
        return 7;
    }

    @Override
    public int getAdWidth() {
        // Recomputed on each call from MyApplication's instance; a 1080 px screen at density 3
        // gives (1080 - 144) / 3 = 312.
        return ScreenUtil.px2dip(MyApplication.getInstance(), ScreenUtil.getScreenWidth(MyApplication.getInstance()) - ScreenUtil.dip2px(MyApplication.getInstance(), 48.0F));
    }
}
