/*
 * An intercept that overrides only log, tagging its loader as clean_banner.
 */
package com.cyvarel.lanbaoclean.ad;

import com.zalvevo.hdodenhof.base.SimpleAdIntercept;

public class CleanBannerIntercept extends SimpleAdIntercept {
    @Override
    public String log() {
        return "clean_banner";
    }
}
