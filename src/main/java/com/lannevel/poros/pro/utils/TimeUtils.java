/*
 * Formats the current date as year-month-day and turns a duration into colon-separated text,
 * either plain or with a day suffix. Both duration methods treat their argument as seconds and
 * split it into days, hours, minutes and seconds.
 */
package com.lannevel.poros.pro.utils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {
    private static DecimalFormat twoDecimalPlaces = new DecimalFormat("00");

    public static String getCurrentDate() {
        // A new formatter is made per call, so concurrent callers never share one;
        // SimpleDateFormat is not thread-safe. It uses the default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        long currentTimeMillis = System.currentTimeMillis();
        return format.format(new Date(currentTimeMillis));
    }


    public static String formatDuration(long ms) {
        long s = ms;
        long[] e = new long[4];        //存储 天 时 分 秒
        StringBuffer buffer = new StringBuffer();
        // The input is divided as seconds: 90061 gives 1 day, 1 hour, 1 minute and 1 second.
        e[0] = s / (3600 * 24);        //计算 天 的时间单位
        e[1] = (s % (3600 * 24)) / 3600;       //计算 时 的时间单位
        e[2] = (s % 3600) / 60;       //计算 分 的时间单位
        e[3] = s % 60;         //计算 秒 的时间单位

        // The output grows with the largest nonzero unit: 61 gives 01:01, 3661 gives 01:01:01, and
        // 90061 gives 1:01:01:01. Minutes and seconds always show two digits. Hours appear only
        // when nonzero or when there are days.
        if (e[0] > 0) {
            buffer.append(e[0]);
            buffer.append(":");
        }

        if (e[1] >= 10) {
            buffer.append(e[1]);
            buffer.append(":");
        } else if (e[1] > 0 || e[0] > 0) {
            buffer.append("0");
            buffer.append(e[1]);
            buffer.append(":");
        }

        if (e[2] >= 10) {
            buffer.append(e[2]);
            buffer.append(":");
        } else {
            buffer.append("0");
            buffer.append(e[2]);
            buffer.append(":");
        }

        if (e[3] >= 10) {
            buffer.append(e[3]);
        } else {
            buffer.append("0");
            buffer.append(e[3]);
        }

        return buffer.toString();
    }

    /**
     * Hours, minutes and seconds always print, each padded to two digits, and days with the day
     * character are prefixed when positive. For example, 90061 gives 1天 01:01:01 and 61 gives
     * 00:01:01.
     */
    public static String formatDurationCn(long ms) {
        StringBuffer buffer = new StringBuffer();
        long t = ms / (60 * 60 * 24);        //计算 天 的时间单位
        long h = (ms % (60 * 60 * 24)) / (60 * 60);       //计算 时 的时间单位
        long m = (ms % (60 * 60)) / 60;       //计算 分 的时间单位
        long s = ms % 60;         //计算 秒 的时间单位

        if (0 < t) {
            buffer.append(t);
            buffer.append("天 ");
        }

        if (h < 10) {
            buffer.append("0");
        }
        buffer.append(h);
        buffer.append(":");
        if (m < 10) {
            buffer.append("0");
        }
        buffer.append(m);
        buffer.append(":");
        if (s < 10) {
            buffer.append("0");
        }
        buffer.append(s);

        return buffer.toString();
    }
}
