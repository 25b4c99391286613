/*
 * An intercept that overrides only log, tagging the index 10 loader as splash_banner.
 */
package com.cyvarel.lanbaoclean.ad;

import com.zalvevo.hdodenhof.base.SimpleAdIntercept;

public class SplashBannerIntercept extends SimpleAdIntercept {
    @Override
    public String log() {
        return "splash_banner";
    }

}
