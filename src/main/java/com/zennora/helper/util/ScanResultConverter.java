package com.zennora.helper.util;

import android.net.wifi.ScanResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ScanResultConverter {

    /**
     * Returns a new list, strongest signal (highest level) first; the input is left as it is.
     */
    public static List<ScanResult> sort(List<ScanResult> list) {
        List<ScanResult> sorted = new ArrayList<>(list);
        Collections.sort(sorted, (a, b) -> Integer.compare(b.level, a.level));
        return sorted;
    }
}
