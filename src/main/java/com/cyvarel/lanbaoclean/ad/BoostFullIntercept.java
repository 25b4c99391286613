/*
 * An intercept that overrides only log, tagging its loader as boost_full.
 */
package com.cyvarel.lanbaoclean.ad;

import com.zalvevo.hdodenhof.base.SimpleAdIntercept;

public class BoostFullIntercept extends SimpleAdIntercept {
    @Override
    public String log() {
        return "boost_full";
    }
}
