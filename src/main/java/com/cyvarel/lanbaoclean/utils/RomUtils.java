/*
 * Checks the device vendor by comparing Build.MANUFACTURER or Build.BRAND with a name, ignoring
 * case; a match on either field is enough.
 */
package com.cyvarel.lanbaoclean.utils;

import android.os.Build;

public class RomUtils {

    public static boolean isHuawei() {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER) || "huawei".equalsIgnoreCase(Build.BRAND);
    }

    public static boolean isHonor() {
        return "honor".equalsIgnoreCase(Build.MANUFACTURER) || "honor".equalsIgnoreCase(Build.BRAND);
    }
}
