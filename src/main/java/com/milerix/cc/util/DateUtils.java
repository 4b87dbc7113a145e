/*
 * Formats durations and timestamps as strings in the default locale and time zone.
 */
package com.milerix.cc.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    public static final String mformatType = "yyyy-MM-dd HH:mm";

    /**
     * 格式化时间
     *
     * @param seconds 秒数
     * @return mm:ss
     */
    public static String formatSeconds(long seconds) {
        // Minutes are not capped at 59: 125 gives "02:05" and 3725 gives "62:05".
        int min = (int) (seconds / 60);
        int second = (int) (seconds % 60);
        return String.format(Locale.getDefault(), "%02d:%02d", min, second);
    }

    /**
     * 格式化时间
     *
     * @param format 指定格式
     */
    public static String formatTime(long mileseconds, String format) {
        Calendar calendar = Calendar.getInstance();
        // The pattern is used as given, and an invalid pattern makes SimpleDateFormat throw
        // IllegalArgumentException.
        DateFormat dateFormat = new SimpleDateFormat(format);
        calendar.setTimeInMillis(mileseconds);
        return dateFormat.format(calendar.getTime());
    }

    /**
     * @param mileseconds 传入毫秒数
     */
    public static String formatTime(long mileseconds) {
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(mileseconds);
        SimpleDateFormat simpleDateFormat;
        // A timestamp from today prints like "14:05". Any other day, even in another year, prints
        // like "03-07 14:05", without a year.
        if (c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH)
                && c1.get(Calendar.DATE) == c2.get(Calendar.DATE)) {
            simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        } else {
            simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
        }

        return simpleDateFormat.format(new Date(mileseconds));
    }
}
