package com.symerio.ccrccustomerapp.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Times of the consultation chat: today's messages show the time of day, older ones the date too.
 */
public class TimeSetUtils {

    public static String setDateToString(long time) {
        String pattern = isSameDate(time, System.currentTimeMillis()) ? "HH:mm" : "yyyy-MM-dd HH:mm";
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    public static boolean isSameDate(long one, long two) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(one);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(two);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
