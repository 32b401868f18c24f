/*
 * Converts between date-time strings, epoch milliseconds and display text such as relative labels,
 * countdowns and durations. Most parsing uses the "yyyy-MM-dd HH:mm:ss" pattern with the
 * Simplified Chinese locale and the default time zone. Each call builds its own SimpleDateFormat
 * or Calendar, so no formatter is shared between calls. Most failures are caught and turned into a
 * fallback value (the empty string, 0, -1, null or the input itself), while hoursBetween,
 * minutesBetween and secondesBetween throw ParseException instead. The day-difference helpers feed
 * the relative-label methods, which format older dates by way of millis2date and the string
 * formatters.
 */
package com.cyrivo.earth.util;

import android.text.TextUtils;

import com.cyrivo.earth.util.log.Logger;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import java.util.Locale;

public class DateUtil {
    /**
     * 获得YYYYMMddHHmmss
     */
    public static final String DATE_UNDERLINE_FORMAT = "yyyyMMddHHmmss";
    /**
     * 获得yyyy-MM-dd HH:mm:ss
     */
    public static final String DATE_VISUAL14FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * 获得yyyy-MM-dd
     */
    public static final String DATE_FORMAT_YMD = "yyyy-MM-dd";
    public static final String DATE_FORMAT_YMD_SLASH = "yyyy/MM/dd";
    /**
     * 获得yyyy-MM-dd HH:mm:ss SSS
     */
    public static final String DATE_VISUAL17FORMAT = "yyyy-MM-dd HH:mm:ss SSS";

    public static final String DATE_HMS_FORMAT = "HH:mm:ss";

    public static final String DATE_MS_FORMAT = "mm:ss";
    /**
     * 一天的毫秒值
     */
    public static final int UNIT_DAY = 86400000;

    /**
     * Layout selectors for format2YMD and format2MD; each of those methods handles only its own
     * subset, as noted there.
     */
    public static final int SHOW_TYPE_DEFAULT = 0;
    public static final int SHOW_TYPE_CH = 1;
    public static final int SHOW_TYPE_DOT = 2;
    public static final int SHOW_TYPE_JOINT = 3;

    /**
     * 获取当前时间
     *
     * @param pattern 输出格式
     */
    public static String getCurrentDateTime(String pattern) {
        // Uses the default locale and time zone; an invalid pattern throws
        // IllegalArgumentException out of this method.
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        return dateFormat.format(new Date());
    }

    /**
     * 格式化日期为 yyyy.MM.dd HH:mm 格式
     */
    public static String format2YMDHM(String date) {
        try {
            SimpleDateFormat parseFormat = new SimpleDateFormat(DATE_VISUAL14FORMAT, Locale.SIMPLIFIED_CHINESE);
            Calendar calendar = Calendar.getInstance(Locale.SIMPLIFIED_CHINESE);
            // SimpleDateFormat is lenient by default, so out-of-range fields such as month 13 roll
            // over into the next year instead of failing; any exception, including a parse
            // failure, ends in the empty string.
            calendar.setTime((parseFormat.parse(date)));
            int month = calendar.get(Calendar.MONTH) + 1;
            String monthStr = String.valueOf(month);
            // Each field is zero-padded to two digits, so month 3 and minute 5 become "03" and
            // "05".
            if (month < 10) monthStr = "0" + monthStr;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            String dayStr = String.valueOf(day);
            if (day < 10) dayStr = "0" + dayStr;

            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            String hourStr = String.valueOf(hour);
            if (hour < 10) hourStr = "0" + hourStr;

            int minute = calendar.get(Calendar.MINUTE);
            String minuteStr = String.valueOf(minute);
            if (minute < 10) minuteStr = "0" + minuteStr;

            return calendar.get(Calendar.YEAR) + "." + monthStr + "." + dayStr + " " + hourStr + ":" + minuteStr;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 毫秒值转成正常时间，格式由入参确保
     */
    public static String format2YMD(long millisecond, String format) {

        // No exception handling here: an invalid pattern throws, and the default locale and time
        // zone apply.
        SimpleDateFormat sdf = new SimpleDateFormat(format);

        return sdf.format(new Date(millisecond));
    }

    public static String format2YMD(String date) {
        return format2YMD(date, SHOW_TYPE_DOT);
    }

    /**
     * 1999-12-02 ————》1999.12.02
     * 或  1999-12-02 ————》1999年12月02日
     * 或  1999-12-02 ————》1999-12-02
     *
     * @param type 0代表00-00-00  1代表00年00月00日   其他代表00.00.00
     */
    public static String format2YMD(String date, int type) {
        return format2YMD(date, DATE_VISUAL14FORMAT, type);
    }

    /**
     * 同 format2YMD(String date, int type)，输入格式由 format 指定
     */
    public static String format2YMD(String date, String format, int type) {
        String newString = "";
        try {
            SimpleDateFormat parseFormat = new SimpleDateFormat(format, Locale.SIMPLIFIED_CHINESE);
            Calendar calendar = Calendar.getInstance(Locale.SIMPLIFIED_CHINESE);
            calendar.setTime((parseFormat.parse(date)));
            int month = calendar.get(Calendar.MONTH) + 1;
            String monthStr = String.valueOf(month);
            if (month < 10) monthStr = "0" + monthStr;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            String dayStr = String.valueOf(day);
            if (day < 10) dayStr = "0" + dayStr;

            // Only 0 and 1 have their own layouts; SHOW_TYPE_DOT, SHOW_TYPE_JOINT and any other
            // value fall through to the dotted form. On failure the initial empty string is
            // returned.
            if (type == SHOW_TYPE_DEFAULT) {
                newString = calendar.get(Calendar.YEAR) + "-" + monthStr + "-" + dayStr;
            } else if (type == SHOW_TYPE_CH) {
                newString = calendar.get(Calendar.YEAR) + "年" + monthStr + "月" + dayStr + "日";
            } else {
                newString = calendar.get(Calendar.YEAR) + "." + monthStr + "." + dayStr;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newString;
    }

    public static String format2MD(String date) {
        return format2MD(date, SHOW_TYPE_DEFAULT);
    }

    /**
     * 1999-12-02 ————》12.02
     * 或  1999-12-02 ————》12月02日
     * 或  1999-12-02 ————》1202
     * 默认 SHOW_TYPE_DEFAULT
     *
     * @param type 0代表00.00  1代表00月00日  3代表0000
     */
    public static String format2MD(String date, int type) {
        String newString = "";
        try {
            SimpleDateFormat parseFormat = new SimpleDateFormat(DATE_VISUAL14FORMAT, Locale.SIMPLIFIED_CHINESE);
            Calendar calendar = Calendar.getInstance(Locale.SIMPLIFIED_CHINESE);
            calendar.setTime((parseFormat.parse(date)));
            int month = calendar.get(Calendar.MONTH) + 1;
            String monthStr = String.valueOf(month);
            if (month < 10) monthStr = "0" + monthStr;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            String dayStr = String.valueOf(day);
            if (day < 10) dayStr = "0" + dayStr;

            // Here type 2 (SHOW_TYPE_DOT) and any value other than 0, 1 and 3 match no branch and
            // leave the empty string.
            if (type == SHOW_TYPE_DEFAULT) {
                newString = monthStr + "." + dayStr;
            } else if (type == SHOW_TYPE_CH) {
                newString = monthStr + "月" + dayStr + "日";
            } else if (type == SHOW_TYPE_JOINT) {
                newString = monthStr + dayStr;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newString;
    }

    public static String format2MS(long millisecond) {
        int seconds = (int) (millisecond / 1000);

        int h, m, s;
        h = seconds / 3600;
        // m is the total minute count, not capped at 59: 3,725,000 ms is 3725 s, so h = 1, m = 62
        // % 60 + 60 = 62 and s = 5, giving "62:05".
        m = seconds / 60 % 60 + h * 60;
        s = seconds % 60;
        return String.format("%02d:%02d", m, s);
    }

    public static String formatLiveQADate(String startTime, String endTime) {
        String newString = "";
        try {
            SimpleDateFormat parseFormat = new SimpleDateFormat(DATE_VISUAL14FORMAT, Locale.SIMPLIFIED_CHINESE);
            Calendar calendar = Calendar.getInstance(Locale.SIMPLIFIED_CHINESE);
            calendar.setTime(parseFormat.parse(startTime));
            int month = calendar.get(Calendar.MONTH) + 1;
            String monthStr = String.valueOf(month);
            if (month < 10) monthStr = "0" + monthStr;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            String dayStr = String.valueOf(day);
            if (day < 10) {
                dayStr = "0" + dayStr;
            }

            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            String hourStr = String.valueOf(hour);
            if (hour < 10) hourStr = "0" + hourStr;

            int minute = calendar.get(Calendar.MINUTE);
            String minuteStr = String.valueOf(minute);
            if (minute < 10) minuteStr = "0" + minuteStr;
            // The same calendar is reused, so only the hour and minute of endTime are read; the
            // year printed below is read after this reset and so comes from endTime, while month
            // and day come from startTime.
            calendar.setTime((parseFormat.parse(endTime)));
            int endHour = calendar.get(Calendar.HOUR_OF_DAY);
            String endHourStr = String.valueOf(endHour);
            if (endHour < 10) endHourStr = "0" + endHourStr;

            int endMinute = calendar.get(Calendar.MINUTE);
            String endMinuteStr = String.valueOf(endMinute);
            if (endMinute < 10) endMinuteStr = "0" + endMinuteStr;
            newString = calendar.get(Calendar.YEAR) + "." + monthStr + "." + dayStr + "  " + hourStr + ":" + minuteStr + "-" + endHourStr + ":" + endMinuteStr;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newString;
    }

    /**
     * 计算兩個时间差，返回的是的天数
     */
    public static int differentDaysByMillisecond(String startTime, String endTime) {
        int days = 0;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_VISUAL14FORMAT, Locale.SIMPLIFIED_CHINESE);
            Date date = simpleDateFormat.parse(endTime);
            Date startDate = simpleDateFormat.parse(startTime);
            // Integer division truncates toward zero: 47 hours gives 1 day, an endTime earlier
            // than startTime gives a negative count, and a parse failure leaves 0.
            days = (int) ((date.getTime() - startDate.getTime()) / (UNIT_DAY));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return days;
    }

    /**
     * @param millisecond 时间戳，可以通过下方的date2millis(String date)或date2millis(String date, String format)获得
     * @return 将毫秒值转为时间后与当前系统时间相减得到相差天数
     */
    public static double daysBetweenByNow(long millisecond) {
        // The given instant is date1 and now is date2, so a past instant gives a positive fraction
        // of days and a future one gives 0, because secondesBetween clamps negatives. Formatting
        // to seconds drops the milliseconds.
        String date1 = millis2date(millisecond);

        return daysBetween(date1, getCurrentDateTime(DATE_VISUAL14FORMAT));
    }

    /**
     * @param millisecond1 一般为当前时间的毫秒值
     * @param millisecond2 另一个时间的毫秒值
     * @return 由两个毫秒值转为时间后相减得到相差天数
     */
    public static double daysBetween(long millisecond1, long millisecond2) {
        String date1 = millis2date(millisecond1);
        String date2 = millis2date(millisecond2);

        return daysBetween(date1, date2);
    }

    /**
     * @param date1 "yyyy-MM-dd HH : mm : ss"格式时间
     * @param date2 "yyyy-MM-dd HH : mm : ss"格式时间
     * @return 如果date1比date2早 值为正
     */
    public static double daysBetween(String date1, String date2) {
        // -1 signals empty input or a parse failure; any other result is never negative, since
        // secondesBetween clamps at 0. Fractions are kept, so 36 hours gives 1.5 days.
        if (TextUtils.isEmpty(date1) || TextUtils.isEmpty(date2)) {
            return -1;
        }

        double days = 0;
        try {
            double hours = hoursBetween(date1, date2);

            days = hours / 24;
        } catch (ParseException e) {
            days = -1;
            e.printStackTrace();
        }

        return days;
    }

    /**
     * @param date1  一个时间字符串，格式由format指定
     * @param date2  一个时间字符串，格式由format指定
     * @param format 时间格式
     * @return 两个时间相差的天数
     */
    public static double daysBetween(String date1, String date2, String format) {
        // A string that fails to parse becomes 0 ms and is then treated as the epoch instant
        // rather than reported.
        long millisecond1 = date2millis(date1, format);
        long millisecond2 = date2millis(date2, format);

        return daysBetween(millisecond1, millisecond2);
    }

    /**
     * @return 两个"yyyy-MM-dd HH:mm:ss"格式时间之间的总小时数
     */
    public static double hoursBetween(String startDate, String endDate) throws ParseException {
        double minutes = minutesBetween(startDate, endDate);

        return minutes / 60;
    }

    /**
     * @return 两个"yyyy-MM-dd HH:mm:ss"格式时间之间的总分钟数
     */
    public static double minutesBetween(String startDate, String endDate) throws ParseException {
        // secondesBetween returns a double, so the division keeps fractions: 90 s gives 1.5
        // minutes.
        return secondesBetween(startDate, endDate) / 60;
    }

    public static double secondesBetween(String startDate, String endDate) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_VISUAL14FORMAT, Locale.SIMPLIFIED_CHINESE);
        Calendar cal = Calendar.getInstance(Locale.SIMPLIFIED_CHINESE);
        cal.setTime(sdf.parse(startDate));
        Calendar cal2 = Calendar.getInstance(Locale.SIMPLIFIED_CHINESE);
        cal2.setTime(sdf.parse(endDate));
        // Dividing by 1000.0 keeps fractional seconds; the Calendars only hold the parsed
        // instants, so this equals the plain difference of the two Dates.
        double time = (cal2.getTime().getTime() / 1000.0) - (cal.getTime().getTime() / 1000.0);

        // An endDate at or before startDate gives 0, never a negative span.
        return time > 0 ? time : 0;
    }

    /**
     * @param date "yyyy-MM-dd HH:mm:ss"格式时间
     * @return 转换后的毫秒值
     */
    public static long date2millis(String date) {
        return date2millis(date, DATE_VISUAL14FORMAT);
    }

    public static long date2millis(String date, String format) {
        long millis = 0;
        // Null or empty input and parse failures both give 0, which cannot be told apart from the
        // epoch instant itself.
        if (TextUtils.isEmpty(date)) return 0;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.SIMPLIFIED_CHINESE);
            Date parsedDate = sdf.parse(date);
            millis = parsedDate.getTime();
        } catch (Exception e) {
            millis = 0;
            Logger.error("date2millis", e);
        }

        return millis;
    }

    /**
     * 通过毫秒值转换时间
     */
    public static String millis2date(long millisecond) {
        String Date = null;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_VISUAL14FORMAT, Locale.SIMPLIFIED_CHINESE);
            Date date = new Date(millisecond);
            Date = simpleDateFormat.format(date);
        } catch (Exception e) {
            // Returns null when formatting fails; daysBetween(String, String) then sees an empty
            // date and returns -1.
            Date = null;
            Logger.error("millis2date", e);
        }

        return Date;
    }

    /**
     * 讲发布时间转换成相对时间，如刚刚、几分钟前等等
     */
    public static String getTimeString(String dateStr) {
        String timeStr = "";
        if (TextUtils.isEmpty(dateStr)) return timeStr;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(DATE_VISUAL14FORMAT, Locale.SIMPLIFIED_CHINESE);
            Date date = sdf.parse(dateStr);
            long millisecond = date.getTime();
            long currentTime = System.currentTimeMillis();
            // Seconds elapsed since the post; a post time in the future is clamped to 0 and shown
            // as just now.
            long deltaTime = (currentTime - millisecond) / 1000;//取秒
            deltaTime = deltaTime < 0 ? 0 : deltaTime;

            if (deltaTime < 60) {
                timeStr = "刚刚";
            } else if (deltaTime < 60 * 60) {
                deltaTime /= 60;
                timeStr = String.valueOf(deltaTime) + "分钟前";
            } else if (deltaTime < 24 * 60 * 60) {
                // Two integer divisions floor the hours: 5400 s gives 90, then 1, so "1小时前".
                deltaTime /= 60;
                deltaTime /= 60;

                timeStr = String.valueOf(deltaTime) + "小时前";
            } else {
                int day;
                int month;
                Calendar time = Calendar.getInstance(Locale.CHINESE);
                time.setTime(date);
                month = ((time.get(Calendar.MONTH)) + 1);
                day = (time.get(Calendar.DAY_OF_MONTH));
                // A day or more old shows only the post's month and day as "MM-dd"; the ternaries
                // mix String and int, and the concatenation turns both into text.
                timeStr = (month < 10 ? "0" + month : month) + "-" + (day < 10 ? "0" + day : day);
            }
        } catch (Exception e) {
            Logger.error("getTimeString", e);
            // On a parse failure the raw input is returned unchanged.
            timeStr = dateStr;
        }

        return timeStr;
    }

    public static String getQaTimeString(String dateStr) {
        String timeStr = "";
        if (TextUtils.isEmpty(dateStr)) return timeStr;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(DATE_VISUAL14FORMAT, Locale.SIMPLIFIED_CHINESE);
            Date date = sdf.parse(dateStr);
            long millisecond = date.getTime();
            long currentTime = System.currentTimeMillis();
            long deltaTime = (currentTime - millisecond) / 1000;//取秒
            deltaTime = deltaTime < 0 ? 0 : deltaTime;

            // Thresholds differ from getTimeString: under 3 minutes is just now, under 30 minutes
            // counts whole minutes, 30 to 59 minutes reads as half an hour, and under 8 hours
            // counts whole hours.
            if (deltaTime < 3 * 60) {
                timeStr = "刚刚";
            } else if (deltaTime < 30 * 60) {
                deltaTime /= 60;
                timeStr = String.valueOf(deltaTime) + "分钟前";
            } else if (deltaTime < 60 * 60) {
                timeStr = "半小时前";
            } else if (deltaTime < 8 * 60 * 60) {
                deltaTime /= 60;
                deltaTime /= 60;
                timeStr = String.valueOf(deltaTime) + "小时前";
            } else {
                // From 8 hours on, labels follow calendar days rather than elapsed time: a post 9
                // hours old made earlier on the same calendar day gives delta 0 and shows "今天".
                int delta = differentDays(millisecond, System.currentTimeMillis());
                if (delta <= 0) {
                    timeStr = "今天";
                } else if (delta == 1) {
                    timeStr = "昨天";
                } else if (delta == 2) {
                    timeStr = "前天";
                } else {
                    Calendar time = Calendar.getInstance(Locale.CHINESE);
                    time.setTime(date);
                    // Older dates go through millis2date because format2MD and format2YMD parse
                    // strings; type 1 gives the month-day form within the current year and the
                    // form with the year otherwise.
                    if (getNowYear() == time.get(Calendar.YEAR)) {
                        timeStr = format2MD(millis2date(millisecond), 1);
                    } else {
                        timeStr = format2YMD(millis2date(millisecond), 1);
                    }
                }
            }
        } catch (Exception e) {
            Logger.error("getQaTimeString", e);
            timeStr = dateStr;
        }

        return timeStr;
    }

    /**
     * <p>生成拼团剩余时间
     *
     * @param leftSecond 剩余秒数
     */
    public static String formatGroupBuyLeftTime(long leftSecond) {
        long hour = leftSecond / 3600;

        // hour is the total hour count and is not wrapped at 24; since 24 × 3600 is a multiple of
        // 3600, minSecond equals leftSecond % 3600. Example: 90061 s gives hour 25, remainder
        // 3661, then 61, so minute 1 and second 1, formatted "25:01:01".
        long hourCutSecond = leftSecond % (24 * 3600);
        long minSecond = hourCutSecond % 3600;
        long minute = minSecond / 60;

        long second = minSecond % 60;

        return (hour < 10 ? new StringBuilder().append("0") : new StringBuilder()).append(hour).toString() +
                ":" + ((minute < 10 ? new StringBuilder().append("0") : new StringBuilder()).append(minute).toString()) +
                ":" + ((second < 10 ? new StringBuilder().append("0") : new StringBuilder()).append(second).toString());
    }

    /*******************************************************************************************************************************
     *                                  针对于出生当天的显示进行一些额外的操作                                                                                              *
     ******************************************************************************************************************************/

    /**
     * 获得当前年份
     */
    public static int getNowYear() {
        Calendar c = Calendar.getInstance();

        return c.get(Calendar.YEAR);
    }

    public static int getNowMonth() {
        Calendar c = Calendar.getInstance();

        // Calendar.MONTH is zero-based, 0 for January through 11 for December.
        return c.get(Calendar.MONTH);
    }

    public static int getNowDay() {
        Calendar c = Calendar.getInstance();

        return c.get(Calendar.DAY_OF_MONTH);
    }

    public static String ymd2Birthday(int year, int month, int day) {
        // month is written as passed, with no +1, so it must already be one-based for the text to
        // read as a calendar month.
        String monthStr = String.valueOf(month);
        if (month < 10) monthStr = "0" + monthStr;
        String dayStr = String.valueOf(day);
        if (day < 10) dayStr = "0" + dayStr;

        return (year + "-" + monthStr + "-" + dayStr);
    }

    /**
     * @return 通过出生日计算出年龄，不足一岁按一岁计算
     */
    public static int ymd2Age(int year, int month, int day) {
        int age = 0;
        int nowYear = DateUtil.getNowYear();
        int nowMonth = DateUtil.getNowMonth();
        int nowDay = DateUtil.getNowDay();

        // month is compared with the zero-based getNowMonth, so it must be zero-based too, as
        // birthday2YMD returns it. A birth month after the current month, or the same month with a
        // later day, means this year's birthday has not come yet and one year is taken off; a
        // birth year not before the current one leaves 0.
        if ((year < nowYear)) {
            if (month >= nowMonth) {
                if (month != nowMonth || day > nowDay) {
                    age = (nowYear - year) - 1;
                } else {
                    age = nowYear - year;
                }
            } else {
                age = nowYear - year;
            }
        }
        // 0 is raised to 1, so both babies under one year and birth years not in the past report
        // an age of 1.
        if (age == 0) age = age + 1;
        return age;
    }

    /**
     * 把1993-02-01转换为年、月、日数组，月份从0开始
     */
    public static int[] birthday2YMD(String dateStr) {
        try {
            SimpleDateFormat parseFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.SIMPLIFIED_CHINESE);
            int[] param = new int[3];
            Calendar calendar = Calendar.getInstance(Locale.SIMPLIFIED_CHINESE);
            calendar.setTime((parseFormat.parse(dateStr)));
            param[0] = calendar.get(Calendar.YEAR);
            // Returns null on a parse failure.
            param[1] = calendar.get(Calendar.MONTH);
            param[2] = calendar.get(Calendar.DAY_OF_MONTH);
            return param;
        } catch (Exception e) {
            Logger.error("birthday2YMD", e);
        }
        return null;
    }

    /**
     * 判断给定两个毫秒值是否是同一天
     */
    public static boolean isSameDay(long date1, long date2) {
        // Compares year, month and day of month in the default time zone, so two instants on
        // either side of local midnight count as different days even if they are minutes apart.
        Calendar mCalendarMsg = Calendar.getInstance();
        mCalendarMsg.setTimeInMillis(date1);
        Calendar mCalendarToday = Calendar.getInstance();
        mCalendarToday.setTimeInMillis(date2);

        if (mCalendarMsg.get(Calendar.YEAR) == mCalendarToday.get(Calendar.YEAR)
                && mCalendarMsg.get(Calendar.MONTH) == mCalendarToday.get(Calendar.MONTH)
                && mCalendarMsg.get(Calendar.DAY_OF_MONTH) == mCalendarToday.get(Calendar.DAY_OF_MONTH)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 计算两个毫秒值相差的自然天数
     *
     * @return 次日返回1
     */
    public static int differentDays(long date1, long date2) {
        Calendar cal1 = Calendar.getInstance();
        cal1.setTimeInMillis(date1);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTimeInMillis(date2);
        int day1 = cal1.get(Calendar.DAY_OF_YEAR);
        int day2 = cal2.get(Calendar.DAY_OF_YEAR);

        int year1 = cal1.get(Calendar.YEAR);
        int year2 = cal2.get(Calendar.YEAR);
        // Across years, the lengths of the whole years from year1 up to but not including year2
        // are added, 366 for Gregorian leap years, then the day-of-year difference. Example: day
        // 365 of a 365-day year to day 1 of the next gives 365 + (1 − 365) = 1.
        if (year1 != year2)   //不同年
        {
            int timeDistance = 0;
            for (int i = year1; i < year2; i++) {
                if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) {
                    timeDistance += 366;
                } else {
                    timeDistance += 365;
                }
            }
            return timeDistance + (day2 - day1);
        } else {
            return day2 - day1;
        }
    }


    /**
     * 格式化视频播放总时长
     * 小于一个小时则显示 mm:ss
     * 大于一个小时则显示 h:mm:ss
     *
     * @param timeSecond 视频播放总时长，单位秒
     */
    public static String formatVideoDuration(String timeSecond) {
        String durationTime = "";

        try {
            // Empty, zero or negative input gives the empty string; non-numeric text throws
            // NumberFormatException, which is caught with the same result.
            if (!TextUtils.isEmpty(timeSecond) && (Integer.parseInt(timeSecond) > 0)) {
                int totalSecond = Integer.parseInt(timeSecond);

                int seconds = totalSecond % 60;
                int minutes = (totalSecond / 60) % 60;
                int hours = totalSecond / 3600;

                StringBuilder formatBuilder = new StringBuilder();
                Formatter formatter = new Formatter(formatBuilder, Locale.CHINESE);
                // Hours are not padded: 3725 s gives "1:02:05", while 125 s gives "02:05".
                if (hours > 0) {
                    durationTime = formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
                } else {
                    durationTime = formatter.format("%02d:%02d", minutes, seconds).toString();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return durationTime;
    }

    /**
     * 根据剩余天数，获取结束时间
     */
    public static String getEndTime(String date, long later, String dateFormat, int leftday) {
        long time = date2millis(date, dateFormat);
        // later is multiplied by leftday and added as milliseconds, so passing UNIT_DAY steps by
        // whole days; the result uses the same pattern that parsed the input. A parse failure
        // starts from the epoch, since date2millis then returns 0.
        return format2YMD(time + later * leftday, dateFormat);
    }

    //今天 19:30   昨天 19:30   其他 yyyy-MM-dd HH:mm
    public static String formatMessageTime(long milliseconds) {
        String messageTime = "";
        int delta = differentDays(milliseconds, System.currentTimeMillis());
        // Uses the calendar-day difference from differentDays: 0 or below, which includes future
        // times, gives today with "HH:mm" appended directly, 1 gives yesterday, and anything
        // larger gives the full date and time.
        if (delta <= 0) {
            messageTime = "今天" + format2YMD(milliseconds, "HH:mm");
        } else if (delta == 1) {
            messageTime = "昨天" + format2YMD(milliseconds, "HH:mm");
        } else {
            messageTime = format2YMD(milliseconds, "yyyy-MM-dd HH:mm");
        }
        return messageTime;
    }

    /**
     * 获取  两个日期相差的天数，小时数，分钟数，剩余的秒数
     */
    public static long[] getDistanceTimes(String startTime, String endTime) {
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long day = 0;
        long hour = 0;
        long min = 0;
        long sec = 0;

        try {
            java.util.Date now = sdf.parse(startTime);
            java.util.Date date = sdf.parse(endTime);
            long l = 0;
            // Takes the absolute difference, so the order of the two arguments does not matter;
            // this formatter uses the default locale.
            if (now.getTime() < date.getTime()) {
                l = date.getTime() - now.getTime();
            } else {
                l = now.getTime() - date.getTime();
            }


            // Each unit subtracts the larger units already taken: 90,061,000 ms gives day 1, hour
            // 25 − 24 = 1, minute 1501 − 1440 − 60 = 1 and second 1. A parse failure returns four
            // zeros.
            day = l / (24 * 60 * 60 * 1000);
            hour = (l / (60 * 60 * 1000) - day * 24);
            min = ((l / (60 * 1000)) - day * 24 * 60 - hour * 60);
            sec = (l / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return new long[]{day, hour, min, sec};
    }

}
