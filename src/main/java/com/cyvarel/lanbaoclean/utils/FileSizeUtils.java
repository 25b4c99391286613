package com.cyvarel.lanbaoclean.utils;

import java.util.Locale;

public class FileSizeUtils {

    public static String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    /**
     * Divides by unitBase until the size is at most unitBase or TB is reached, then rounds to a
     * whole number. For example, 1536 with 1024 gives " 2KB ", with spaces on both sides.
     */
    public static String formatSize(float totalSize, float unitBase) {
        int unitIndex = 0;
        while (totalSize > unitBase && unitIndex < 4) {
            totalSize /= unitBase;
            unitIndex++;
        }
        return String.format(Locale.getDefault(), " %.0f%s ", totalSize, UNITS[unitIndex]);
    }
}
