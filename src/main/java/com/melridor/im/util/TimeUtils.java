package com.melridor.im.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time headers of the chat list: today "HH:mm", yesterday "昨天 HH:mm", this year "MM-dd HH:mm",
 * else "yyyy-MM-dd HH:mm" (without the clock when showTime is false).
 */
public class TimeUtils {

    /**
     * date must not be null. "Today" and "yesterday" use the device's default time zone.
     */
    public static String getTimeStringAutoShort2(Date date, boolean showTime) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        String clock = showTime ? " HH:mm" : "";
        String pattern;
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            // Days are compared only within one year. Dec 31 seen on Jan 1 falls to "yyyy-MM-dd",
            // not "昨天"; a date later this year gets "MM-dd".
            int days = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR);
            if (days == 0) {
                // Without the clock, today is the word "今天", not a date.
                return showTime ? new SimpleDateFormat("HH:mm", Locale.CHINA).format(date) : "今天";
            }
            if (days == 1) {
                // clock starts with a space, so this gives "昨天 09:30".
                return "昨天" + (showTime ? new SimpleDateFormat(clock, Locale.CHINA).format(date) : "");
            }
            pattern = "MM-dd" + clock;
        } else {
            pattern = "yyyy-MM-dd" + clock;
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
