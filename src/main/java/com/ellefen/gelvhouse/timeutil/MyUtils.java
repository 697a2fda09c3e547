/*
 * Formats a millisecond count as a day count plus a zero-padded hours:minutes:seconds clock. Each
 * part is cut by integer division, so parts are truncated rather than rounded. Zero or negative
 * input returns a fixed text instead.
 */
package com.ellefen.gelvhouse.timeutil;

import android.util.Log;

public class MyUtils {

    /**
     * @param time 毫秒数
     * @return 转换时间格式
     */
    public static String timeToString(int time) {
        //获取秒
        int second = Math.round(time / 1000 % 60);
        //获取分钟
        int min = Math.round(time / 1000 / 60 % 60);
        //获取小时
        int hour = Math.round(time / 1000 / 3600 % 24);
        //获取天数
        int day = Math.round(time / 1000 / 3600 / 24);
        Log.e("min", min + "");
        Log.e("second", second + "");
        String timeString = null;
        if (time <= 0) {
            timeString = "即将过期";
        } else {
            if (time > 0) {
                // Days are not wrapped. For example, 90061000 ms is 90061 s, which gives day 1,
                // hour 25 % 24 = 1, minute 1501 % 60 = 1 and second 1, printed as 1 day followed
                // by 01:01:01. An int input caps out near 24.8 days, so day never exceeds 24.
                timeString = day + "天" + " ";
                if (hour < 10) {
                    timeString += "0" + hour + ":";
                } else {
                    timeString += hour + ":";
                }
                if (min < 10) {
                    timeString += "0" + min + ":";
                } else {
                    timeString += min + ":";
                }
                if (second < 10) {
                    timeString += "0" + second;
                } else {
                    timeString += second;
                }
            }
        }
        return timeString;
    }
}
