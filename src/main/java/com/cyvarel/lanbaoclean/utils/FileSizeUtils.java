package com.cyvarel.lanbaoclean.utils;

import java.util.Locale;

public class FileSizeUtils {

    public static String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    /**
     * Divides by external until the size is at most external or TB is reached, then rounds to a
     * whole number. For example, 1536 with 1024 gives " 2KB ", with spaces on both sides.
     */
    public static String formatSize(float totalSize, float external) {
        int unitIndex = 0;
        while (totalSize > external && unitIndex < 4) {
            totalSize /= external;
            unitIndex++;
        }
        return String.format(Locale.getDefault(), " %.0f%s ", totalSize, UNITS[unitIndex]);
    }
}
