package com.dorlano.intermediaryrenting.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    private static final String[] INPUT_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd"};

    /**
     * A date from the server, as epoch seconds or milliseconds or as a date text, shown as
     * "yyyy年MM月dd日". Text that is no date comes back unchanged.
     */
    public static String str3Timestamp(String time) {
        if (time == null) {
            return null;
        }
        String value = time.trim();
        Date date = null;
        if (value.matches("\\d{9,13}")) {
            long stamp = Long.parseLong(value);
            date = new Date(value.length() <= 10 ? stamp * 1000L : stamp);
        } else {
            for (String pattern : INPUT_PATTERNS) {
                try {
                    SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
                    format.setLenient(false);
                    date = format.parse(value);
                    break;
                } catch (ParseException ignored) {
                }
            }
        }
        if (date == null) {
            return time;
        }
        return new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(date);
    }
}
