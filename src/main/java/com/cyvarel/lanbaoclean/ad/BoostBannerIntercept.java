/*
 * An intercept that overrides only log, tagging the boost banner loader as boost_banner.
 */
package com.cyvarel.lanbaoclean.ad;

import com.zalvevo.hdodenhof.base.SimpleAdIntercept;

public class BoostBannerIntercept extends SimpleAdIntercept {
    @Override
    public String log() {
        return "boost_banner";
    }

}
