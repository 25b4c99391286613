// Stand-in for the ad SDK's default intercept.
package com.zalvevo.hdodenhof.base;

public class SimpleAdIntercept implements IAdIntercept {
    @Override
    public String log() {
        return "ad";
    }
}
