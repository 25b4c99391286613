/*
 * Formats epoch millis with shared SimpleDateFormat instances in the device time zone. Locale.US
 * keeps digits and separators the same on every device locale, for example "2024-01-05" from
 * DATE_FORMAT.
 */
package com.cyvarel.lanbaoclean.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatter {

    public static final SimpleDateFormat DATE_TIME_FORMAT  = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    public static final SimpleDateFormat MINUTE_SECOND_FORMAT = new SimpleDateFormat("mm:ss", Locale.US);
    public static String format(long time, SimpleDateFormat simpleDateFormat) {
        return simpleDateFormat.format(new Date(time));
    }

}
