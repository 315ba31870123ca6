/*
 * Formats a start and an end instant in the device time zone as one range string.
 */
package com.symerio.baselib.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Formats a start-end range: "2020-05-01 09:00-11:00" on one day, else both full dates.
 */
public class CompareTimeUtils {
    public static String resetDate(long startMillis, long endMillis) {
        SimpleDateFormat full = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        SimpleDateFormat time = new SimpleDateFormat("HH:mm", Locale.CHINA);
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(startMillis);
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(endMillis);
        // Same year and same day of year means the same calendar day; e.g. 09:00 to 11:00 on one
        // day gives the full start then "-11:00", while an end on a later day gives both full
        // dates joined by " 至 ".
        boolean sameDay = start.get(Calendar.YEAR) == end.get(Calendar.YEAR)
                && start.get(Calendar.DAY_OF_YEAR) == end.get(Calendar.DAY_OF_YEAR);
        if (sameDay) {
            return full.format(new Date(startMillis)) + "-" + time.format(new Date(endMillis));
        }
        return full.format(new Date(startMillis)) + " 至 " + full.format(new Date(endMillis));
    }
}
