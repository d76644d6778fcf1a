package com.netease.nim.uikit.common.util.sys;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time formatting. Timestamps are in milliseconds, durations in seconds unless named otherwise.
 */
public class TimeUtil {

    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static int getCurrentMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static String getDateString(long milliseconds) {
        return format("yyyy-MM-dd", milliseconds);
    }

    /**
     * Rounds to the nearest second: 1,499 ms gives 1 and 1,500 ms gives 2.
     */
    public static long getSecondsByMilliseconds(long milliseconds) {
        return (milliseconds + 500) / 1000;
    }

    /**
     * "mm:ss", with hours in front ("H:mm:ss") once the time reaches an hour.
     */
    public static String getTime(int seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        int h = seconds / 3600;
        int m = seconds % 3600 / 60;
        int s = seconds % 60;
        if (h > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", h, m, s);
        }
        return String.format(Locale.US, "%02d:%02d", m, s);
    }

    /**
     * Always "HH:mm:ss".
     */
    public static String getTimeHour(int seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    public static String secToTime(int seconds) {
        return getTime(seconds);
    }

    public static String getWeekOfDate(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return WEEK_DAYS[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static boolean isSameDay(long time1, long time2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(time1);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(time2);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Chat list style: today "HH:mm", yesterday "昨天 HH:mm", within the last week the weekday,
     * this year "M月d日 HH:mm", earlier "yyyy年M月d日 HH:mm". With abbreviate the clock time is left
     * off every day but today.
     */
    public static String getTimeShowString(long milliseconds, boolean abbreviate) {
        String day = getDayPart(milliseconds);
        String clock = format("HH:mm", milliseconds);
        if (day == null) {
            return clock;
        }
        return abbreviate ? day : day + " " + clock;
    }

    /**
     * Like getTimeShowString but without the clock time on days other than today.
     */
    public static String getTimeShowStringWithout(long milliseconds, boolean abbreviate) {
        String day = getDayPart(milliseconds);
        return day == null ? format("HH:mm", milliseconds) : day;
    }

    private static String getDayPart(long milliseconds) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(milliseconds);
        Calendar todayStart = (Calendar) now.clone();
        todayStart.set(Calendar.HOUR_OF_DAY, 0);
        todayStart.set(Calendar.MINUTE, 0);
        todayStart.set(Calendar.SECOND, 0);
        todayStart.set(Calendar.MILLISECOND, 0);
        long start = todayStart.getTimeInMillis();
        if (milliseconds >= start) {
            return null;
        }
        if (milliseconds >= start - 24L * 3600 * 1000) {
            return "昨天";
        }
        if (milliseconds >= start - 6L * 24 * 3600 * 1000) {
            return getWeekOfDate(new Date(milliseconds));
        }
        if (then.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            return format("M月d日", milliseconds);
        }
        return format("yyyy年M月d日", milliseconds);
    }

    private static String format(String pattern, long milliseconds) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(milliseconds));
    }
}
