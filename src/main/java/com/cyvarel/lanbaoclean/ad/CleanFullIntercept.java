/*
 * An intercept that overrides only log, tagging its loader as clean_full.
 */
package com.cyvarel.lanbaoclean.ad;

import com.zalvevo.hdodenhof.base.SimpleAdIntercept;

public class CleanFullIntercept extends SimpleAdIntercept {
    @Override
    public String log() {
        return "clean_full";
    }
}
