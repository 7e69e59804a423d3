/*
 * Static helpers for weather-screen text: reformatting dates, labelling distances and hours,
 * rounding to one decimal, computing the elapsed fraction of daylight, and mapping condition codes
 * to names. The date helpers share static SimpleDateFormat instances in Locale.CHINA. Parse
 * failures are swallowed and give null, or a fallback value for the daylight fraction.
 */
package com.nornenix.server.ctssunshine.function.weather.util;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class WeatherCodeNames {
    public static final DecimalFormat twoDigitFormat = new DecimalFormat("00");
    public static final SimpleDateFormat dateTimeSecondFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    public static final SimpleDateFormat dateTimeMinuteFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    public static final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    public static final SimpleDateFormat dayParser = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    public static final SimpleDateFormat dotDateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);


    /**
     * Rewrites a yyyy-MM-dd string with dots in place of hyphens; input that does not parse lands
     * in the catch and gives null.
     */
    public static String formatDotDate(String dateStr) {
        try {
            Date date = dayParser.parse(dateStr);
            if (date != null) {
                return dotDateFormat.format(date);
            } else {
                return dateStr;
            }
        } catch (Exception ignored) {

        }
        return null;
    }

    /**
     * 1500 gives "1.5公里" and 1000 gives "1.0公里"; 999 gives "999", with no unit.
     */
    public static String formatDistance(int v) {
        if (v >= 1000) {
            return ((float)v / 1000) + "公里";
        } else {
            return v + "";
        }
    }

    /**
     * 3.14159 gives "3.1"; the pattern keeps at least one integer digit, so 0.04 gives "0.0".
     */
    public static String formatOneDecimal(float f) {
        DecimalFormat decimalFormat = new DecimalFormat("##0.0");
        return decimalFormat.format(f);
    }

    /**
     * The HH:mm times are attached to today's date. With sunrise 06:00, sunset 18:00 and now 12:00
     * the result is 6h / 12h = 0.5; before sunrise it is 0 and after sunset 1.
     */
    public static float getDayProgress(String sunRiseTime, String sunDownTime) {
        Date now = new Date();
        float result = 0;
        String nowDateStr = dayFormat.format(now);
        String sunRiseTimeTxt = nowDateStr + " " + sunRiseTime;
        String downTimeTxt = nowDateStr + " " + sunDownTime;
        try {
            Date sunRiseTimeDate = dateTimeMinuteFormat.parse(sunRiseTimeTxt);
            Date downTimeDate = dateTimeMinuteFormat.parse(downTimeTxt);
            if (sunRiseTimeDate != null && downTimeDate != null) {
                long sunRiseTimeTxtMills, sunDownTimeTxtMills, nowTimeTxtMills;
                sunRiseTimeTxtMills = sunRiseTimeDate.getTime();
                sunDownTimeTxtMills = downTimeDate.getTime();
                nowTimeTxtMills = now.getTime();
                if (nowTimeTxtMills < sunRiseTimeTxtMills) {
                    return 0;
                } else if (nowTimeTxtMills > sunDownTimeTxtMills) {
                    return 1;
                } else if (nowTimeTxtMills >= sunRiseTimeTxtMills && nowTimeTxtMills <= sunDownTimeTxtMills) {
                    return (nowTimeTxtMills - sunRiseTimeTxtMills) * 1.0f / (sunDownTimeTxtMills - sunRiseTimeTxtMills);
                }
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        // Fall back to a fixed 5.6h to 18.5h daylight span when the given times can't be used
        float nowHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (nowHour < 5.6) {
            result = 0;
        } else if (nowHour > 18.5) {
            result = 1;
        } else {
            result = ((nowHour - 5.6f) / (18.5f - 5.6f));
        }
        return result;
    }

    /**
     * A yyyy-MM-dd HH:mm:ss string at 09:30:00 gives "09时"; the hour is read in the default time
     * zone.
     */
    public static String formatHour(String dateStr) {
        try {
            Date date = dateTimeSecondFormat.parse(dateStr);
            if (date != null) {
                return twoDigitFormat.format(date.getHours()) + "时";
            } else {
                return dateStr;
            }
        } catch (Exception ignored) {

        }
        return null;
    }

    /** Names of the weather service's condition codes. */
    public static final java.util.Map<String, String> CONDITION_NAMES = new java.util.HashMap<>();

    static {
        // Each array index becomes the code, so "0" to "17" map to these 18 names in order;
        // reordering the array changes the mapping.
        String[] names = {"晴", "多云", "阴", "阵雨", "雷阵雨", "雨夹雪", "小雨", "中雨", "大雨", "暴雨", "小雪", "中雪", "大雪", "暴雪", "雾", "霾", "沙尘", "大风"};
        for (int i = 0; i < names.length; i++) {
            CONDITION_NAMES.put(String.valueOf(i), names[i]);
        }
    }

    /** The name of a condition code; an unknown code is shown as it is. */
    public static String getName(String code) {
        String name = CONDITION_NAMES.get(code);
        // A null code gives an empty string. A code with no entry, such as "99" or "01", is
        // returned unchanged.
        return name != null ? name : (code == null ? "" : code);
    }

    /** Whether the day look applies: daytime and not overcast. */
    public static boolean applyDayNight(boolean isDay, int cloudCover) {
        // During the day, cloud cover 79 gives true and 80 gives false; at night the result is
        // always false.
        return isDay && cloudCover < 80;
    }
}
