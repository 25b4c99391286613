// Stand-in for the ad SDK's slot intercept: gives the slot's log tag.
package com.zalvevo.hdodenhof.base;

public interface IAdIntercept {
    String log();
}
