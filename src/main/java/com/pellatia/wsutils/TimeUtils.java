/*
 * Converts between epoch-millisecond timestamps, Date objects and text in fixed patterns, and
 * turns time differences into short Chinese labels such as 刚刚, x分前, 今天 or 明天. Every method is
 * static. No formatter or calendar is kept in a field: each call builds its own in the device's
 * default time zone, so calls share no state and need no particular order. Many helpers treat a
 * timestamp of 0, a null Date or an empty string as "no value" and return "", 0 or false. Relative
 * labels come from two schemes: elapsed seconds between two instants, and local calendar-day
 * numbers from getDayCount, which the 今天/明天 formatters and the isToday checks share.
 */
package com.pellatia.wsutils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtils {

    /**
     * Pattern constants. YYYY_MM_DD_HH_MM_SS is the default for timeToDate and dateToTime and is
     * the input shape the string-parsing helpers below expect. The _CHINESE patterns carry 年, 月
     * and 日 as literal text, because SimpleDateFormat only treats ASCII letters as pattern
     * letters.
     */
    public static final String YYYY_MM_DD = "yyyy-MM-dd";
    public static final String YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";
    public static final String YYYY_MM_DD_CHINESE = "yyyy年MM月dd日";
    public static final String YYYY_MM_DD_HH_MM_SS_CHINESE = "yyyy年MM月dd日 HH:mm:ss";


    /**
     * Formats the epoch-millisecond time with the first pattern in format, or with
     * YYYY_MM_DD_HH_MM_SS when none is given; any further patterns are ignored. An invalid pattern
     * makes the SimpleDateFormat constructor throw, which is caught here and returned as an empty
     * string. Example: timeToDate(t, "HH:mm") gives only the hour and minute of t in the default
     * time zone.
     */
    public static String  timeToDate(long time,String...format) {

        SimpleDateFormat formater;
        try {
            if(format != null && format.length>0) {
                formater = new SimpleDateFormat(format[0], Locale.CHINA);
            }else {
                formater = new SimpleDateFormat(YYYY_MM_DD_HH_MM_SS, Locale.CHINA);
            }
            Date date = new Date(time);
            return formater.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * 日期转毫秒
     * @param date
     * @param format
     * @return
     */
    public static long dateToTime (String date,String...format){
        // Empty or null input yields 0, the same value as a failed parse, so a return of 0 means
        // no usable time.
        if(TextUtils.isEmpty(date)) return 0l;

        try {
            SimpleDateFormat formater;
            if(format != null && format.length>0) {
                formater = new SimpleDateFormat(format[0], Locale.CHINA);
            }else {
                formater = new SimpleDateFormat(YYYY_MM_DD_HH_MM_SS, Locale.CHINA);
            }
            // parse reads from the start of the text and may stop before its end, so trailing
            // characters after a complete match do not cause a failure.
            Date d = formater.parse(date);
            if(d != null) {
                return d.getTime();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * 从string类型的时间获取时间
     * @param time
     * @return
     */
    public static String getTimeHM(String time) {

        if (TextUtils.isEmpty(time)) {
            return "";
        }

        // The input must match yyyy-MM-dd HH:mm:ss and only hour and minute are kept, so a time
        // part of 18:00:12 yields "18:00"; a parse failure falls through to "".
        SimpleDateFormat f = new SimpleDateFormat(YYYY_MM_DD_HH_MM_SS,Locale.CHINA);
        SimpleDateFormat formater = new SimpleDateFormat("HH:mm",Locale.CHINA);
        try {
            Date date = f.parse(time);
            return formater.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * 从string类型的时间获取时间
     * @param time
     * @return
     */
    public static String getTimeYMD(String time) {

        if (TextUtils.isEmpty(time)) {
            return "";
        }

        SimpleDateFormat f = new SimpleDateFormat(YYYY_MM_DD_HH_MM_SS,Locale.CHINA);
        // The output keeps the full date and drops only the seconds.
        SimpleDateFormat formater = new SimpleDateFormat("yyyy-MM-dd HH:mm",Locale.CHINA);
        try {
            Date date = f.parse(time);
            return formater.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * 从string类型的时间获取时间
     * @param time
     * @return
     */
    public static String getTimeMD(String time) {

        if (TextUtils.isEmpty(time)) {
            return "";
        }

        SimpleDateFormat f = new SimpleDateFormat(YYYY_MM_DD_HH_MM_SS,Locale.CHINA);
        // Drops the year and the seconds and keeps zero-padded month-day and hour-minute.
        SimpleDateFormat formater = new SimpleDateFormat("MM-dd HH:mm",Locale.CHINA);
        try {
            Date date = f.parse(time);
            return formater.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * A null date gives "" rather than throwing; the pattern matches the one timeMillisecond
     * parses.
     */
    public static String getDateTime(Date date) {
        if (date ==null) {
            return "";
        }

        SimpleDateFormat formater = new SimpleDateFormat(YYYY_MM_DD_HH_MM_SS,Locale.CHINA);
        return formater.format(date);
    }


    /**
     * 根据2015-01-06 18:00:12获取01月06日 18:00
     * @param data
     * @return
     */
    public static String getMMDDHM(String data){
        // Unlike most string helpers, this one returns null on a parse failure but "" for empty
        // input, and both formatters use the default locale rather than Locale.CHINA.
        if(TextUtils.isEmpty(data)) return "";
        SimpleDateFormat format=new SimpleDateFormat(YYYY_MM_DD_HH_MM_SS);
        // H prints the hour without padding, so 08:05 becomes 8:05 while month and day stay two
        // digits.
        SimpleDateFormat resultFormat=new SimpleDateFormat("MM月dd日 H:mm");
        try {
            Date date=format.parse(data);
            return resultFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Same conversion as getMMDDHM but with unpadded month and day too. There is no empty check,
     * so the input goes straight to parse, and a parse failure returns null.
     */
    public static String getSimpleMDHM(String data){
        SimpleDateFormat format=new SimpleDateFormat(YYYY_MM_DD_HH_MM_SS);
        SimpleDateFormat resultFormat=new SimpleDateFormat("M月d日 H:mm");
        try {
            Date date=format.parse(data);
            return resultFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Labels a date relative to the current calendar day: the same day gives 今天 plus HH:mm, the
     * next day 明天 plus HH:mm, and any other day, earlier ones included, the full MM月dd日 HH:mm. Day
     * numbers come from getDayCount, so the test uses local calendar days rather than elapsed
     * hours: at 23:50, a date ten minutes later at 00:10 already counts as 明天.
     */
    public static String getMDHm(Date data){
        if(data==null) return "";
        SimpleDateFormat resultFormat=new SimpleDateFormat("MM月dd日 HH:mm");
        int startDay=getDayCount(data);
        int currentDay=getDayCount(new Date());
        try {
            // The pattern has exactly one space, so element 1 of the split is the HH:mm part.
            String time = resultFormat.format(data).split(" ")[1];
            if(startDay-currentDay==0){
                return "今天 " + time;
            }else if (startDay-currentDay==1){
                return "明天 " + time;
            }else{
                return resultFormat.format(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same logic for a millisecond timestamp, with 0 meaning no value. format receives the long
     * itself, which DateFormat.format(Object) accepts as a Number of epoch milliseconds.
     */
    public static String getMDHm(long data){
        if(data==0l) return "";
        SimpleDateFormat resultFormat=new SimpleDateFormat("MM月dd日 HH:mm");
        int startDay=getDayCount(new Date(data));
        int currentDay=getDayCount(new Date());
        try {
            String time = resultFormat.format(data).split(" ")[1];
            if(startDay-currentDay==0){
                return "今天 " + time;
            }else if (startDay-currentDay==1){
                return "明天 " + time;
            }else{
                return resultFormat.format(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 今天 HH:mm / 明天 HH:mm，其余 MM月dd日 HH:mm (same as getMDHm(long))
     */
    public static String dateToMsWithTodayAndTomorrowDay(long time){
        return getMDHm(time);
    }

    /**
     * Parses yyyy-MM-dd HH:mm:ss text in Locale.CHINA and applies the same 今天/明天 rule. Empty input
     * and a parse failure both return "", while the Date and long overloads return null when an
     * exception is caught.
     */
    public static String getMDHm(String times){
        if (TextUtils.isEmpty(times)) {
            return "";
        }

        SimpleDateFormat format=new SimpleDateFormat(TimeUtils.YYYY_MM_DD_HH_MM_SS,Locale.CHINA);
        try {
            Date data = format.parse(times);
            SimpleDateFormat resultFormat=new SimpleDateFormat("MM月dd日 HH:mm");
            int startDay=getDayCount(data);
            int currentDay=getDayCount(new Date());

            String time = resultFormat.format(data).split(" ")[1];
            if(startDay-currentDay==0){
                return "今天 " + time;
            }else if (startDay-currentDay==1){
                return "明天 " + time;
            }else{
                return resultFormat.format(data);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * 时间戳转时间
     * @param time
     * @return
     */
    public static String getTimeHM(long time) {
        // Supplies the HH:mm part for getTimeDesc and getTimeDDMMEstimate.
        if (time == 0) {
            return "";
        }
        SimpleDateFormat formater = new SimpleDateFormat("HH:mm", Locale.CHINA);
        Date date = new Date(time);
        return formater.format(date);
    }

    /**
     * 时间戳转时间
     * @param time
     * @return	“yyyy-MM-dd”
     */
    public static String getTimeYMD(long time) {
        if (time == 0) {
            return "";
        }
        SimpleDateFormat formater = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date date = new Date(time);
        return formater.format(date);
    }

    /**
     * 传入具体时间 返回yyyy-MM-dd格式时间
     * @param time
     * @return
     */
    public static String getTimeYMDFromString(String time) {

        if (TextUtils.isEmpty(time)) {
            return "";
        }

        // Parsing and reformatting with the same lenient yyyy-MM-dd pattern normalizes the text. A
        // one-digit month or day gains a leading zero, any time part after the date is ignored,
        // and out-of-range fields roll over, so month 13 becomes January of the next year.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd" ,Locale.CHINA);
        Date date = null;

        try {
            date = format.parse(time);
        } catch (ParseException e) {
            System.out.println(e.getMessage());

        }
        return format.format(date);
    }



    /**
     * 时间戳转时间
     * @param time
     * @return
     */
    public static String getCurrentTimeMillisecond(long time){
        // Full yyyy-MM-dd HH:mm:ss form; getTimeInterval uses it for gaps of three days or more.
        if(time == 0) return "";

        SimpleDateFormat f = new SimpleDateFormat(YYYY_MM_DD_HH_MM_SS,Locale.CHINA);
        return f.format(new Date(time));
    }

    public static String getMMddHHmmss(long time){
        if(time == 0) return "";
        SimpleDateFormat f = new SimpleDateFormat("MM-dd HH:mm:ss",Locale.CHINA);
        return f.format(new Date(time));
    }

    /**
     * 时间戳转时间(精确到毫秒)
     * @param time
     * @return
     */
    public static String getCurrentTimeMillisecondSSS(long time){
        if(time == 0) return "";

        // The colon before SSS prints milliseconds as three digits after the seconds, for example
        // 12:30:05:007.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS",Locale.CHINA);
        return f.format(new Date(time));
    }

    /**
     * 根据时间戳转换为“ddMM月”格式
     * @param time
     * @return
     */
    public static String getCurrentTimeDDMM(long time)
    {
        if(time == 0) return "";

        // The day comes before the month and only 月 follows, so day 6 of month 1 prints as 0601月.
        // getTimeDDMM uses this for times three days or more back.
        SimpleDateFormat f = new SimpleDateFormat("ddMM月" , Locale.CHINA);
        return f.format(new Date(time));
    }

    /**
     * 根据时间戳转换为“MM月dd日”格式
     * @param time
     * @return
     */
    public static String getCurrentTimeMMDD(long time)
    {
        if(time == 0) return "";

        // getTimeDesc and getTimeDDMMAfterToday use this for their longest-range case.
        SimpleDateFormat f = new SimpleDateFormat("MM月dd日",Locale.CHINA);
        return f.format(new Date(time));
    }
    /*得到年月日时分秒*/
    public static String getTimeYMDHMS(long time){
        if(time == 0) return "";

        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.CHINA);
        return f.format(new Date(time));
    }
    /*得到年月日*/
    public static String getTimeYMDCN(long time){

        if(time == 0) return "";

        SimpleDateFormat f = new SimpleDateFormat("yyyy年MM月dd日",Locale.CHINA);

        return f.format(new Date(time));
    }
    //得到月日
    public static String getTimeMDCN(long time) {

        if(time == 0) return "";

        // Same output as getCurrentTimeMMDD; getTimeAndWeek and getMDAndWeek build on it.
        SimpleDateFormat formater = new SimpleDateFormat("MM月dd日",Locale.CHINA);
        return formater.format(new Date(time));
    }
//得到月
    public static String getTimeMCN(long time) {

        if(time == 0) return "";

        SimpleDateFormat formater = new SimpleDateFormat("MM月",Locale.CHINA);
        return formater.format(new Date(time));
    }
    /**
     * 获取年
     * @param time
     * @return
     */
    public static String getTimeYear(String time) {

        if (TextUtils.isEmpty(time)) {
            return "";
        }

        // Only the leading yyyy-MM-dd part has to parse, so a full date-time string also works;
        // the year is then reprinted as four digits.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd",Locale.CHINA);
        SimpleDateFormat formater = new SimpleDateFormat("yyyy",Locale.CHINA);
        try {
            Date date = f.parse(time);
            return formater.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * 将时间转换成时间戳
     *
     * @param time
     * @return 返回时间戳(精确到毫秒)
     */
    public static long timeMillisecond(String time){
        // Same parse as dateToMs but with Locale.CHINA; 0 stands for empty or unparsable text.
        if (TextUtils.isEmpty(time)) {
            return 0l;
        }

        SimpleDateFormat formart = new SimpleDateFormat(YYYY_MM_DD_HH_MM_SS,Locale.CHINA);

        try {
            Date d = formart.parse(time);
            return d.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * 比较时间距离当前时间是否超过一天
     * @param time
     * @return
     */
    public static boolean compareTime(long time){
        if (time == 0l) return false;

        // The whole seconds since time must exceed 86,400, so exactly 24 hours is still false, and
        // a time in the future is always false.
        return ((System.currentTimeMillis() - time) / 1000 ) > 24 * 60 * 60;
    }

    /**
     * 获取更新描述  x小时前,x天前
     * @param time
     * @return 例如 1天前
     */
    public static String getLastUpdateTimeDesc(String time){
        if(TextUtils.isEmpty(time)) return "";

        SimpleDateFormat simpleDateFormat=new SimpleDateFormat(YYYY_MM_DD_HH_MM_SS,Locale.CHINA);

        String desc = "";

        try {
            Date d = simpleDateFormat.parse(time);
            Date n = new Date();

            // delay is now minus the parsed time in milliseconds. It is cut to whole seconds
            // before any band is checked, so 9,999 ms still counts as under 10 s.
            long delay = n.getTime() - d.getTime();
            long HOUR_SECONDS = 60 * 60;
            long DAY_SECONDS = 24 * HOUR_SECONDS;
            long TWO_DAY_SECONDS = 2 * DAY_SECONDS;
            long THREE_DAY_SECONDS = 3 * DAY_SECONDS;


            long delay_seconds = delay / 1000;

            // Bands in order: under 10 s gives 刚刚; up to and including 60 s gives x秒前; under an
            // hour gives whole minutes; under a day gives whole hours; then come 一天前 and 两天前. At
            // three days or more desc stays "". A future time gives a negative delay and so reads
            // 刚刚. Example: 7,500 s ago is 2小时前 after integer division by 3,600.
            if(delay_seconds < 10){
                desc = "刚刚";
            }else if (delay_seconds <= 60) {
                desc = delay_seconds + "秒前";
            } else if (delay_seconds < HOUR_SECONDS) {
                desc = (delay_seconds / 60) + "分前";
            } else if (delay_seconds < DAY_SECONDS) {
                desc = (delay_seconds / 60 / 60) + "小时前";
            } else if (delay_seconds < TWO_DAY_SECONDS) {
                desc = "一天前";
            } else if (delay_seconds < THREE_DAY_SECONDS){
                desc = "两天前";
            }

        } catch (Exception e) {
            e.printStackTrace();

            // On a parse failure the raw input is returned, so callers still have text to show.
            return time;
        }

        return desc;
    }

    /**
     * 获取时间描述  刚刚、x秒前、x分前，一天内显示HH:mm，超过一天显示MM月dd日
     * @param time
     * @return
     */
    public static String getTimeDesc(long time){

        if(time == 0) return "";

        String desc = "";

        try {
            Date n = new Date();

            long delay = n.getTime() - time;
            long HOUR_SECONDS = 60 * 60;
            long DAY_SECONDS = 24 * HOUR_SECONDS;

            long delay_seconds = delay / 1000;

            // Same first three bands as getLastUpdateTimeDesc. From one hour up to a day it shows
            // the clock time via getTimeHM, and from a day on the month and day via
            // getCurrentTimeMMDD. Example: at 14:00, a time 90 minutes ago shows 12:30.
            if(delay_seconds < 10){
                desc = "刚刚";
            }else if (delay_seconds <= 60) {
                desc = delay_seconds + "秒前";
            } else if (delay_seconds < HOUR_SECONDS) {
                desc = (delay_seconds / 60) + "分前";
            } else if (delay_seconds < DAY_SECONDS) {
                desc = getTimeHM(time);
            } else{
                desc = getCurrentTimeMMDD(time);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return desc;
    }

    /**
     * 获取时间差  x小时前,x天前
     * @param time
     * @return 例如 1天前
     */
    public static String getTimeInterval(long time, long nowTime){
        // Measures against the caller-supplied nowTime instead of the clock, so the result for a
        // given pair is fixed; either value being 0 yields "".
        if (time == 0 || nowTime == 0) {
            return "";
        }

        String desc = "";
        Date d = new Date(time);
        Date n   =   new Date(nowTime);

        long delay = n.getTime() - d.getTime();
        long HOUR_SECONDS = 60 * 60;
        long DAY_SECONDS = 24 * HOUR_SECONDS;
        long TWO_DAY_SECONDS = 2 * DAY_SECONDS;
        long THREE_DAY_SECONDS = 3 * DAY_SECONDS;


        long delay_seconds = delay / 1000;

        if(delay_seconds < 10){
            desc = "刚刚";
        }else if (delay_seconds <= 60) {
            desc = delay_seconds + "秒前";
        } else if (delay_seconds < HOUR_SECONDS) {
            desc = (delay_seconds / 60) + "分前";
        } else if (delay_seconds < DAY_SECONDS) {
            desc = (delay_seconds / 60 / 60) + "小时前";
        } else if (delay_seconds < TWO_DAY_SECONDS) {
            desc = "一天前";
        } else if (delay_seconds < THREE_DAY_SECONDS){
            desc = "两天前";
        }else{
            // From three days on, the full timestamp is shown instead of a label, whereas
            // getLastUpdateTimeDesc leaves that case empty.
            desc = getCurrentTimeMillisecond(time);
        }

        return desc;
    }

    /**
     * 根据时间戳显示“今天”，“昨天”或“前天”，超过三天显示"ddMM月"
     * @param time
     * @param nowTime
     * @return
     */
    public static String getTimeDDMM(long time, long nowTime){
        if(time == 0 || nowTime == 0) return "";

        String desc = "";
        Date d = new Date(time);
        Date n   =   new Date(nowTime);

        long delay = n.getTime() - d.getTime();
        long HOUR_SECONDS = 60 * 60;
        long DAY_SECONDS = 24 * HOUR_SECONDS;
        long TWO_DAY_SECONDS = 2 * DAY_SECONDS;
        long THREE_DAY_SECONDS = 3 * DAY_SECONDS;


        long delay_seconds = delay / 1000;

        // Bands are 24-hour spans of elapsed time, not calendar days. With nowTime at 08:00, a
        // time at 23:00 the previous evening is 9 hours back and still reads 今天, while one 30
        // hours back reads 昨天. A time after nowTime also reads 今天.
        if (delay_seconds < DAY_SECONDS) {
            desc = "今天";
        } else if (delay_seconds < TWO_DAY_SECONDS) {
            desc = "昨天";
        } else if (delay_seconds < THREE_DAY_SECONDS){
            desc = "前天";
        }else{
            desc = getCurrentTimeDDMM(time);
        }

        return desc;
    }

    /**
     * 得到mm:ss
     * @param   time
     * @param   nowTime
     * @return
     */
    public static String getTimeIntervalMMSS(Date time, Date nowTime){
        // Both overloads reduce to a millisecond delay of nowTime minus time and hand it to
        // getTimeIntervalMMSS(long).
        if(time == null || nowTime == null) return "";
        long delay = nowTime.getTime() - time.getTime();
        return getTimeIntervalMMSS(delay);
    }

    /**
     * 得到mm:ss
     * @param   time
     * @param   nowTime
     * @return
     */
    public static String getTimeIntervalMMSS(long time, long nowTime){
        // 0 for either value means no value; equal times give a zero delay, which the long
        // overload also renders as "".
        if(time == 0 || nowTime == 0) return "";
        Date d = new Date(time);
        Date n = new Date(nowTime);
        long delay = n.getTime() - d.getTime();
        return getTimeIntervalMMSS(delay);
    }

    /**
     * 得到相差的秒数
     * @param   time
     * @param   nowTime
     * @return
     */
    public static int getTimeIntervalSS(long time, long nowTime){
        if(time == 0 || nowTime == 0) return 0;
        int desc = 0;
        // Integer division truncates toward zero, so 1,999 ms gives 1. The int cast keeps only the
        // low 32 bits, which matters for differences beyond about 68 years.
        desc =  (int) ((nowTime - time) / 1000);
        return desc;
    }
    /**
     * Under an hour the delay prints as minutes and seconds: 125,000 ms is 125 s and gives 02:05.
     * From an hour on it switches to whole hours such as 3小时, then 一天, 两天, and from three days
     * 超过两天. A zero delay gives "".
     */
    public static String getTimeIntervalMMSS(long delay) {
        if (delay == 0) return "";

        long _HOUR_SECONDS = 60 * 60;
        long _DAY_SECONDS = 24 * _HOUR_SECONDS;
        long _TWO_DAY_SECONDS = 2 * _DAY_SECONDS;
        long _THREE_DAY_SECONDS = 3 * _DAY_SECONDS;

        long delay_seconds = delay / 1000;

        String desc = "";
        if (delay_seconds < 60) {
            desc = String.format(Locale.CHINA,"00:%02d" , delay_seconds);
        } else if (delay_seconds < _HOUR_SECONDS) {
            desc = String.format(Locale.CHINA,"%02d:%02d" , delay_seconds / 60, delay_seconds % 60);
        } else if (delay_seconds < _DAY_SECONDS) {
            desc = (delay_seconds / 60 / 60) + "小时";
        } else if (delay_seconds < _TWO_DAY_SECONDS) {
            desc = "一天";
        } else if (delay_seconds < _THREE_DAY_SECONDS){
            desc = "两天";
        }else{
            desc = "超过两天";
        }

        return desc;
    }

    /**
     * Same bands as getTimeIntervalMMSS, with 分 and 秒 in place of the colon, so 125,000 ms gives
     * 02分05秒.
     */
    public static String getTimeIntervalMMSSCN(long delay) {
        if (delay == 0) return "";

        long _HOUR_SECONDS = 60 * 60;
        long _DAY_SECONDS = 24 * _HOUR_SECONDS;
        long _TWO_DAY_SECONDS = 2 * _DAY_SECONDS;
        long _THREE_DAY_SECONDS = 3 * _DAY_SECONDS;

        long delay_seconds = delay / 1000;

        String desc = "";
        if (delay_seconds < 60) {
            desc = String.format(Locale.CHINA,"00分%02d秒" , delay_seconds);
        } else if (delay_seconds < _HOUR_SECONDS) {
            desc = String.format(Locale.CHINA,"%02d分%02d秒" , delay_seconds / 60, delay_seconds % 60);
        } else if (delay_seconds < _DAY_SECONDS) {
            desc = (delay_seconds / 60 / 60) + "小时";
        } else if (delay_seconds < _TWO_DAY_SECONDS) {
            desc = "一天";
        } else if (delay_seconds < _THREE_DAY_SECONDS){
            desc = "两天";
        }else{
            desc = "超过两天";
        }

        return desc;
    }

    /**
     * 获取星期几的数字 如 周日 -> "1"
     * @return
     */
    public static String getDayOfWeek(long time){

        // Calendar.DAY_OF_WEEK counts Sunday as 1 through Saturday as 7, so the result is one of
        // "1" to "7".
        if(time == 0) return "";

        Calendar cd = Calendar.getInstance();
        cd.setTime(new Date(time));
        return String.valueOf(cd.get(Calendar.DAY_OF_WEEK));
    }


    /**
     *  获取每周星期几
     * @param time
     * @return 例如 周六
     */
    public static String getWeek(long time){
        // There is no 0 check here, so a 0 timestamp gives the weekday of the epoch in the default
        // time zone.
        Calendar cd = Calendar.getInstance();
        cd.setTime(new Date(time));
        return toWeek(cd.get(Calendar.DAY_OF_WEEK));
    }

    /**
     * 根据数字查天
     */
    public static String toWeek(int myDate) {
        // Accepts DAY_OF_WEEK values 1 to 7, and also 8 as Sunday. 0 gives "" and any other value
        // returns null.
        if(myDate == 0) return "";
        String week = null;
        if (myDate == 1 || myDate == 8) {
            week = "周日";
        } else if (myDate == 2) {
            week = "周一";
        } else if (myDate == 3) {
            week = "周二";
        } else if (myDate == 4) {
            week = "周三";
        } else if (myDate == 5) {
            week = "周四";
        } else if (myDate == 6) {
            week = "周五";
        } else if (myDate == 7) {
            week = "周六";
        }
        return week;
    }

    /**
     * 根据数字查天
     */
    public static String toWeekNum(int myDate) {
        // Same mapping and edge cases as toWeek, but returns only the weekday character without 周.
        if(myDate == 0) return "";
        String week = null;
        if (myDate == 1 || myDate == 8) {
            week = "日";
        } else if (myDate == 2) {
            week = "一";
        } else if (myDate == 3) {
            week = "二";
        } else if (myDate == 4) {
            week = "三";
        } else if (myDate == 5) {
            week = "四";
        } else if (myDate == 6) {
            week = "五";
        } else if (myDate == 7) {
            week = "六";
        }
        return week;
    }

    /**
     * 输出 10月16日  周一
     * @param time
     * @return
     */
    public static String getTimeAndWeek(long time){
        if(time == 0) return "";
        // The separator is a full-width space; getMDAndWeek below returns exactly the same text.
        return getTimeMDCN(time) + "　" + getWeek(time);
    }

    /**
     * 输出 10月16日　周一
     * @param time
     * @return
     */
    public static String getMDAndWeek(long time){
        if(time == 0) return "";
        return getTimeMDCN(time) + "　" + getWeek(time);
    }

    /**
     * 获取表示为第几周（第一周-第六周）
     *
     * @return
     */
    public static String getWeekOfMonth(long time) {
        if(time == 0) return "";

        // Values outside 1 to 6 keep the 第一周 default. WEEK_OF_MONTH can be 0 when a month's
        // opening days fall before its first counted week, and those days also map to 第一周.
        int weekNumber = getWeekNumberOfMonth(time);
        String result = "第一周";
        if (weekNumber == 1) {
            result = "第一周";
        } else if (weekNumber == 2) {
            result = "第二周";
        } else if (weekNumber == 3) {
            result = "第三周";
        } else if (weekNumber == 4) {
            result = "第四周";
        } else if (weekNumber == 5) {
            result = "第五周";
        } else if (weekNumber == 6) {
            result = "第六周";
        }
        return result;
    }

    public static int getWeekNumberOfMonth(long timestamp) {
        Calendar c = Calendar.getInstance();
        // Weeks start on Monday. The minimal number of days in the first week still comes from the
        // default locale, and it decides whether a month's opening days are week 0 or week 1.
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.setTimeInMillis(timestamp);
        return c.get(Calendar.WEEK_OF_MONTH);
    }

    /**
     * 获取这个月一共多少周
     * @param timestamp
     * @return
     */
    public static int getWeekCountOfMonth(long timestamp){
        if(timestamp == 0) return 0;

        Calendar c = Calendar.getInstance();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.setTimeInMillis(timestamp);
        // getActualMaximum gives the highest WEEK_OF_MONTH the month reaches under the
        // Monday-first rule. With one minimal day, a 31-day month starting on a Sunday spans 6
        // weeks.
        return c.getActualMaximum(Calendar.WEEK_OF_MONTH);
    }
//获取是几月份

    public static int getMonth(long timestamp){
        if(timestamp == 0) return 0;

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        // Calendar.MONTH is 0-based, hence the +1; getMonthRaw below returns the 0-based value
        // unchanged.
        int month = calendar.get(Calendar.MONTH)+1;
        return month;
    }


    public static int getMonthRaw(long timestamp){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        return calendar.get(Calendar.MONTH);
    }


    public static int getYear(long timestamp){

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        return calendar.get(Calendar.YEAR);
    }

    /**
     * Converts seconds to clock text. 0 gives "", negative values give "00:00", under an hour
     * gives mm:ss, and longer values give hh:mm:ss, capped at 99:59:59 once hours exceed 99.
     * Example: 3,725 s is 62 minutes, so hour 1, minute 2 and second 3,725 − 3,600 − 120 = 5,
     * giving 01:02:05.
     */
    public static String secToTime(int time) {
        if(time == 0)   return "";

        String timeStr = null;
        int hour = 0;
        int minute = 0;
        int second = 0;
        if (time <= 0)
            return "00:00";
        else {
            minute = time / 60;
            if (minute < 60) {
                second = time % 60;
                timeStr = unitFormat(minute) + ":" + unitFormat(second);
            } else {
                hour = minute / 60;
                if (hour > 99)
                    return "99:59:59";
                minute = minute % 60;
                second = time - hour * 3600 - minute * 60;
                timeStr = unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
            }
        }
        return timeStr;
    }

    /**
     * Pads 0 to 9 with one leading zero; negative values and values of two or more digits pass
     * through as plain numbers.
     */
    private static String unitFormat(int i) {
        String retStr = null;
        if (i >= 0 && i < 10)
            retStr = "0" + Integer.toString(i);
        else
            retStr = "" + i;
        return retStr;
    }

    /**
     * 根据时间戳显示“今天 “，“明天”或“后天 ”，其余显示"MM月dd日"
     * @param time
     * @param nowTime
     * @return
     */
    public static String getTimeDDMMAfterToday(long time, long nowTime){
        if(time == 0 || nowTime == 0) return "";

        String desc = "";
        Date n  =  new Date(nowTime);
        // The reference point is 23:59:59 on nowTime's day, with nowTime's milliseconds kept, so
        // every time up to the end of today, past times included, reads 今天. Example: a time 10
        // hours after that point is 10:00 tomorrow and reads 明天; 30 hours after reads 后天; 48 hours
        // or more falls back to MM月dd日, which, unlike the three labels, has no trailing space.
        Calendar c = Calendar.getInstance();
        c.setTime(n);
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);

        Date newDate = c.getTime();
        Date d = new Date(time);
        long delay = d.getTime() - newDate.getTime();
        long HOUR_SECONDS = 60 * 60;
        long DAY_SECONDS = 24 * HOUR_SECONDS;
        long TWO_DAY_SECONDS = 2 * DAY_SECONDS;

        long delay_seconds = delay / 1000;

        if (delay_seconds <= 0) {
            desc = "今天 ";
        } else if (delay_seconds < DAY_SECONDS) {
            desc = "明天 ";
        } else if (delay_seconds < TWO_DAY_SECONDS) {
            desc = "后天 ";
        } else {
            desc = getCurrentTimeMMDD(time);
        }

        return desc;
    }
    /**
     * EEEE in Locale.CHINA gives the full weekday name such as 星期三, and substring(2) drops its
     * first two characters so that 周 can be prefixed, giving 周三. Empty input gives "" and a parse
     * failure gives null.
     */
    public static String getWeek(String day) {
        if(TextUtils.isEmpty(day)) return "";

        SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        if (day != null) {
            try {
                date = simple.parse(day);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date != null) {
                String week = new SimpleDateFormat("EEEE",Locale.CHINA).format(date).substring(2);
                return "周" + week;
            }
        }
        return null;
    }

    /**
     * 时间戳转时间
     * @param time
     * @return
     */
    public static String getTimeYearToMin(long time){
        if(time == 0) return "";

        SimpleDateFormat f = new SimpleDateFormat("yyyy.MM.dd HH:mm",Locale.CHINA);
        return f.format(new Date(time));
    }


    /**
     * 获得小时
     * @param date
     * @return
     */
    public static int getHour(Date date){
        if(date == null) return 0;

        // HOUR_OF_DAY runs 0 to 23; a null date gives 0, the same value as the midnight hour.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * 获得一小时中的 分钟
     * @param date
     * @return
     */
    public static int getMinute(Date date){

        if(date == null) return 0;

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.MINUTE);
    }

    /**
     * Returns the raw DAY_OF_WEEK number, 1 for Sunday to 7 for Saturday, in the form toWeek
     * accepts; null gives 0, which toWeek turns into "".
     */
    public static int getWeek(Date date){
        if(date == null) return 0;

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    public static int getWeek(int year, int moth , int day){
        Calendar calendar = Calendar.getInstance();
        // moth is 1-based and is converted to Calendar's 0-based month. The time of day stays at
        // the moment of the call, which does not affect the weekday.
        calendar.set(year, moth - 1, day);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    public static int getYear(Date date){
        if(date == null) return 0;

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }




    public static int getMoth(Date date){
        if(date == null) return 0;

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * 获得一个月中的 日
     * @param date
     * @return
     */
    public static int getDay(Date date){

        if(date == null) return 0;

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Days from 1970-01-01 to the date in the local time zone, so that two dates in different
     * months still differ by their number of days.
     */
    public static int getDayCount(Date date){
        // Adding the zone offset turns UTC milliseconds into local wall-clock milliseconds before
        // dividing by 86,400,000 ms per day. Example: at UTC+8 the offset is 28,800,000 ms, so
        // 23:30 local and 00:30 local the next morning, one hour apart, get day numbers that
        // differ by 1. The offset is taken at each date's own instant, so daylight-saving shifts
        // are respected.
        return (int) ((date.getTime() + TimeZone.getDefault().getOffset(date.getTime())) / 86400000L);
    }

    public static Date getDate(int year, int moth , int day, int hour, int minute){
        Calendar calendar = Calendar.getInstance();
        // Seconds and milliseconds are not set and keep the values from the current clock, so two
        // calls with the same arguments can return different Date values.
        calendar.set(year, moth - 1, day, hour, minute);
        return calendar.getTime();
    }

    /**
     * 日期转时间戳
     * @param date   	日期   yyyy-MM-dd HH:mm:ss
     * @return
     */
    public static long dateToMs(String date){

        // Default-locale counterpart of timeMillisecond; 0 stands for empty or unparsable text.
        // isToday(String), getStartTime and getMonthByFormate(String) all go through it.
        if(TextUtils.isEmpty(date)) return 0l;

        try {
            SimpleDateFormat format = new SimpleDateFormat(YYYY_MM_DD_HH_MM_SS);

            Date d = format.parse(date);
            return d.getTime();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * 获取当前日期时间戳 yyyy-MM-dd 00:00:00
     * @return
     */
    public static  long getTodayMs(){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());

        // Clearing all four time fields, MILLISECOND included, yields exact local midnight;
        // getFirstDayOnMonth and getLastTimeOnMonth keep the milliseconds instead.
        calendar.set(Calendar.HOUR_OF_DAY,0);
        calendar.set(Calendar.MINUTE,0);
        calendar.set(Calendar.SECOND,0);
        calendar.set(Calendar.MILLISECOND,0);

        return calendar.getTimeInMillis();
    }

    /**
     * 获取指定时间所在月第一天零点的时间戳
     * @return
     */
    public static  long formMonthMs(long ms){
        // Same as getFirstDayOnMonth, except that 0 gives 0 and the milliseconds are also cleared.
        if(ms == 0) return 0l;

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(ms);

        calendar.set(Calendar.DAY_OF_MONTH,1);
        calendar.set(Calendar.HOUR_OF_DAY,0);
        calendar.set(Calendar.MINUTE,0);
        calendar.set(Calendar.SECOND,0);
        calendar.set(Calendar.MILLISECOND,0);

        return calendar.getTimeInMillis();
    }

    /**
     * 获取指定时间之后或者之前;正数后面几月，负数前几月
     * @return
     */
    public static  long toMonthMs(long ms,int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(ms);
        // A MONTH value outside 0 to 11 is normalized by the lenient Calendar, so 0-based month 11
        // plus 2 gives 13, which becomes month 1, February, of the next year. Day 1 is set before
        // any field is read back, so a start on the 31st lands on the first of the target month
        // instead of spilling over. The time of day is kept.
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + month);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis();
    }

    /**
     * 是否为今天
     *
     * @return
     */
    public static boolean isToday(String data) {

        // The text goes through dateToMs, so unparsable input becomes 0 and the epoch's day is
        // compared with today.
        String currentTimeMillis = String.valueOf(TimeUtils.dateToMs(data));
        Calendar calendarStart = Calendar.getInstance();
        calendarStart.setTimeInMillis(Long.parseLong(currentTimeMillis));

        Calendar calendarCurrent = Calendar.getInstance();

        return getDayCount(calendarStart.getTime()) == getDayCount(calendarCurrent.getTime());
    }

    public static boolean isToday(long data) {
        Calendar calendarStart = Calendar.getInstance();
        calendarStart.setTimeInMillis(data);
        Calendar calendarCurrent = Calendar.getInstance();
        // Compares local day numbers from getDayCount, so any instant from local midnight up to
        // the next midnight counts as today.
        return getDayCount(calendarStart.getTime()) == getDayCount(calendarCurrent.getTime());
    }

    public static boolean isCurrentMonth(long data) {
        Calendar calendarStart = Calendar.getInstance();
        calendarStart.setTimeInMillis(data);
        Calendar calendarCurrent = Calendar.getInstance();
        // Both year and month must match, because comparing MONTH alone would also accept the same
        // month of another year.
        return calendarStart.get(Calendar.YEAR) == calendarCurrent.get(Calendar.YEAR)
                && calendarStart.get(Calendar.MONTH) == calendarCurrent.get(Calendar.MONTH);
    }


    /**
     * 是否为夜间导航时间
     * 6点前、6:00-6:34、17:41-17:59 以及19点及之后判定为夜间
     * @param date
     * @return
     */
    public static boolean isNaviNight(Date date) {
        boolean flag = false;
        // Hours 0 to 5 and 19 to 23 are night. Hour 6 is night up to minute 34 and hour 17 from
        // minute 41, while every minute of hour 18 is day: 17:41 gives true and 18:30 gives false.
        // A null date reads as hour 0 through getHour, so it counts as night.
        if (getHour(date) < 6 || getHour(date) > 18) {
            flag = true;
        }
        if ((getHour(date) == 6) && (getMinute(date) <= 34)) {
            flag = true;
        }
        if ((getHour(date) == 17) && (getMinute(date) >= 41)) {
            flag = true;
        }
        return flag;
    }

    /**
     * 获取出发时间描述
     * 同一天显示 今天 HH:mm 出发，否则显示 M月d日 HH:mm 出发
     *
     * @param time
     * @return
     */
    public static String getStartTime(String time) {

        try {
            // Non-empty input is parsed with dateToMs and compared by local day number with now.
            // Otherwise the input is returned unchanged, as it also is when formatting throws.
            if (!StringUtils.isEmpty(time)) {
                Calendar calendarStart = Calendar.getInstance();
                calendarStart.setTimeInMillis(TimeUtils.dateToMs(time));

                Calendar calendarCurrent = Calendar.getInstance();
                calendarCurrent.setTimeInMillis(System.currentTimeMillis());

                if (getDayCount(calendarStart.getTime()) == getDayCount(calendarCurrent.getTime())) {
                    // Non-letter characters such as 今天 and 出发 are copied literally by
                    // SimpleDateFormat, so the label is part of the pattern; the other branch uses
                    // unpadded M and d.
                    SimpleDateFormat sdf = new SimpleDateFormat("今天 HH:mm 出发",Locale.CHINA);
                    return sdf.format(new Date(TimeUtils.dateToMs(time)));
                } else {
                    SimpleDateFormat sdf = new SimpleDateFormat("M月d日 HH:mm 出发",Locale.CHINA);
                    return sdf.format(new Date(TimeUtils.dateToMs(time)));
                }
            }

            return time;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return time;
    }

    /**
     * 获得当前月第一天时间
     * @return
     */
    public static long getFirstDayOnMonth(long date){
        Calendar calendar = Calendar.getInstance();
        // Milliseconds keep the input's value, so the result can be up to 999 ms after the month's
        // local midnight.
        calendar.setTimeInMillis(date);
        calendar.set(Calendar.DAY_OF_MONTH,1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 获得指定日期当天 23:59:59 的时间
     * @return
     */
    public static long getLastTimeOnMonth(long date){

        return getLastTimeOnMonth(date,false);
    }

    /**
     * 获得 23:59:59 的时间，isLast 为 true 时取月最后一天
     * @return
     */
    public static long getLastTimeOnMonth(long date,boolean isLast){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);

        // getActualMaximum is evaluated on the calendar's current month and gives 28 to 31.
        // Setting that day keeps the 23:59:59 already set, and the milliseconds again come from
        // the input.
        if(isLast){
            int last = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);//获取日期的30日或者31日
            calendar.set(Calendar.DAY_OF_MONTH,last);
        }

        return calendar.getTimeInMillis();
    }

    /**
     * 获取指定格式月日
     * @return
     */
    public static String getDayByFormate(long time ,String formate){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);

        // An invalid pattern throws from the SimpleDateFormat constructor and is returned as "";
        // the Calendar only turns the timestamp into a Date.
        try {
            SimpleDateFormat simpleDateFormat=new SimpleDateFormat(formate,Locale.CHINA);
            return simpleDateFormat.format(calendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }


    /**
     * 获取月日
     * @return
     */
    public static String getMonthByFormate(long time){
        return getDayByFormate(time,"MM.dd");
    }

    /**
     * 获取月日
     * @return
     */
    public static String getMonthByFormate(String time){
        // The text goes through dateToMs, so unparsable text is formatted as the epoch's month and
        // day.
        return getDayByFormate(dateToMs(time),"MM.dd");
    }

    /**
     * 时间戳转时间
     * @param time
     * @return
     */
    public static String getReserveStartTime(long time){
        if(time == 0) return "";

        // The pattern carries a literal 出发 after the clock time.
        SimpleDateFormat f = new SimpleDateFormat("HH:mm 出发",Locale.CHINA);
        return f.format(new Date(time));
    }

    /**
     * 获取预估时间  明天、后天加 HH:mm，其余只显示 HH:mm
     * @param time
     * @return 例如 明天10:30
     */
    public static String getTimeDDMMEstimate(long time, long nowTime){
        if(time == 0 || nowTime == 0) return "";

        Date n  =  new Date(nowTime);
        Calendar c = Calendar.getInstance();
        c.setTime(n);
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);

        Date newDate = c.getTime();
        Date d = new Date(time);
        long delay = d.getTime() - newDate.getTime();
        long HOUR_SECONDS = 60 * 60;
        long DAY_SECONDS = 24 * HOUR_SECONDS;
        long TWO_DAY_SECONDS = 2 * DAY_SECONDS;

        long delay_seconds = delay / 1000;

        // Uses the same end-of-day reference as getTimeDDMMAfterToday. Only times falling tomorrow
        // or the day after get a 明天 or 后天 prefix, with no space. Today, earlier times and anything
        // 48 hours or more past the reference show bare HH:mm.
        if (delay_seconds <= 0) {
            return getTimeHM(time);
        } else if (delay_seconds < DAY_SECONDS) {
            return "明天" + getTimeHM(time);
        } else if (delay_seconds < TWO_DAY_SECONDS) {
            return  "后天" + getTimeHM(time);
        } else {
            return getTimeHM(time);
        }
    }


    public static boolean isValidDate(String str , String formatString) {
        boolean convertSuccess=true;
        SimpleDateFormat format = new SimpleDateFormat(formatString);
        try {
            // Non-lenient parsing rejects out-of-range fields such as month 13 or minute 75.
            // parse(String) may still stop before the end of the text, so trailing characters
            // after a valid prefix still pass.
            format.setLenient(false);
            format.parse(str);
        } catch (ParseException e) {
            convertSuccess=false;
        }
        return convertSuccess;
    }


    public static String getDateFormat(Date date){
        if(date == null) return "";
        // Same output as getDateTime, but with the default locale.
        SimpleDateFormat format = new SimpleDateFormat(YYYY_MM_DD_HH_MM_SS);
        return format.format(date);
    }


    public static boolean getOrderOverTimeInterval(long appointment ,long nowTime){
        // True only when nowTime is strictly later than appointment; equal times give false.
        long dateTime = nowTime - appointment;
        return dateTime > 0;
    }

    /**
     * Splits a millisecond duration into hours, minutes and seconds, and shows the hour field only
     * when it is nonzero. Example: 3,725,000 ms is 3,725 s, so h = 1 leaves 125 s, m = 2 leaves 5,
     * giving 01:02:05, while 65,000 ms gives 01:05. Hours of 100 or more print in full.
     */
    public static String getCountTime(long orderTime) {
        long s = orderTime / 1000;
        long h = 0;
        long m = 0;
        long se = 0;
        if (60 * 60 <= s) {
            h = s / 3600;
            s = s - h * 3600;
        }
        if (60 <= s) {
            m = s / 60;
            s = s - m * 60;
        }
        // For a negative duration no branch above runs and se stays 0, so the result is 00:00.
        if (0 <= s) {
            se = s;
        }
        StringBuilder sb = new StringBuilder();
        if (h > 0) {
            if (h < 10) {
                sb.append("0").append(h).append(":");
            } else {
                sb.append(h).append(":");
            }
        }

        if (m > 0) {
            if (m < 10) {
                sb.append("0").append(m).append(":");
            } else {
                sb.append(m).append(":");
            }

        } else {
            sb.append("00:");
        }
        if (se < 10) {
            sb.append("0").append(se);
        } else {
            sb.append(se);
        }
        return sb.toString();
    }

    public static String getHourByNum(long currentTime,int cha){
        return  getHourByNum(currentTime,cha,"HH:mm");
    }

    /**
     * add rolls over into the next or previous day as needed, and then the minutes are zeroed so
     * the result is an on-the-hour time. Seconds stay, but the default HH:mm pattern does not show
     * them. Example: 22:37 with cha 3 gives 01:00.
     */
    public static String getHourByNum(long currentTime,int cha,String formate){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTime);
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(formate,Locale.CHINA);//设置时间格式
            calendar.add(Calendar.HOUR_OF_DAY, cha);
            calendar.set(Calendar.MINUTE, 0);
            return sdf.format(calendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
