package com.dorlano.intermediaryrenting.util;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtils {

    public static final String DEFAULT_DATE_FORMAT = "yyyy-MM-dd";

    /**
     * Formats epoch millis in UTC, so a date taken at UTC midnight stays that date.
     */
    public static String getTime(long timeInMillis, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(timeInMillis));
    }

    /**
     * Conversation list time: the clock time today, "昨天" yesterday, month and day this year,
     * the full date before that; empty for no time.
     */
    public static String getTimeFomat(Context context, long timeInMillis) {
        if (timeInMillis <= 0) {
            return "";
        }
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(timeInMillis);
        String pattern;
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            pattern = DEFAULT_DATE_FORMAT;
        } else {
            int days = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR);
            if (days == 0) {
                pattern = android.text.format.DateFormat.is24HourFormat(context) ? "HH:mm" : "ah:mm";
            } else if (days == 1) {
                return "昨天";
            } else {
                pattern = "MM-dd";
            }
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(timeInMillis));
    }
}
