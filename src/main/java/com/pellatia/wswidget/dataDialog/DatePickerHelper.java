package com.pellatia.wswidget.dataDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The lists behind the booking date wheels. The earliest bookable time is startDate plus makerMin
 * minutes; the day wheel covers makerDay days from that day; hours run 0..23 and minutes 0..59 in
 * steps of minuteStep.
 */
public class DatePickerHelper {

    public enum Type {
        YEAR, MOTH, DAY, HOUR, MINUTE
    }

    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    /** Last minute offered on the last bookable day at 23h (see genMin). */
    private static final int LAST_DAY_MAX_MINUTE = 50;

    private final Calendar start = Calendar.getInstance();
    private final int minuteStep;
    private final int makerDay;

    /**
     * @param startDate  当前时间
     * @param minuteStep 分钟间隔
     * @param makerDay   可预约天数
     * @param makerMin   最少提前分钟数
     */
    public DatePickerHelper(Date startDate, int minuteStep, int makerDay, int makerMin) {
        this.minuteStep = Math.max(1, minuteStep);
        this.makerDay = Math.max(1, makerDay);
        start.setTime(startDate);
        start.add(Calendar.MINUTE, makerMin);
        // Rounded up to the next minute step.
        int rest = start.get(Calendar.MINUTE) % this.minuteStep;
        if (rest != 0) {
            start.add(Calendar.MINUTE, this.minuteStep - rest);
        }
    }

    /**
     * 最早可预约时间的年、月(1-12)、日、时、分
     */
    public int getToady(Type type) {
        switch (type) {
            case YEAR:
                return start.get(Calendar.YEAR);
            case MOTH:
                return start.get(Calendar.MONTH) + 1;
            case DAY:
                return start.get(Calendar.DAY_OF_MONTH);
            case HOUR:
                return start.get(Calendar.HOUR_OF_DAY);
            case MINUTE:
            default:
                return start.get(Calendar.MINUTE);
        }
    }

    public int getHOUR_START() {
        return getToady(Type.HOUR);
    }

    private Calendar dayAt(int index) {
        Calendar c = (Calendar) start.clone();
        c.add(Calendar.DAY_OF_MONTH, index);
        return c;
    }

    /**
     * 每个可预约日的年份
     */
    public Integer[] getYear() {
        Integer[] result = new Integer[makerDay];
        for (int i = 0; i < makerDay; i++) {
            result[i] = dayAt(i).get(Calendar.YEAR);
        }
        return result;
    }

    /**
     * 每个可预约日的月份(1-12)
     */
    public Integer[] genMonth() {
        Integer[] result = new Integer[makerDay];
        for (int i = 0; i < makerDay; i++) {
            result[i] = dayAt(i).get(Calendar.MONTH) + 1;
        }
        return result;
    }

    /**
     * 每个可预约日的日期(几号)
     */
    public String[] genDay() {
        String[] result = new String[makerDay];
        for (int i = 0; i < makerDay; i++) {
            result[i] = String.valueOf(dayAt(i).get(Calendar.DAY_OF_MONTH));
        }
        return result;
    }

    /**
     * 每个可预约日的称呼：今天、明天、后天，之后为星期
     */
    public String[] getWeekArr() {
        String[] result = new String[makerDay];
        Calendar today = Calendar.getInstance();
        for (int i = 0; i < makerDay; i++) {
            Calendar c = dayAt(i);
            int diff = daysBetween(today, c);
            if (diff == 0) {
                result[i] = "今天";
            } else if (diff == 1) {
                result[i] = "明天";
            } else if (diff == 2) {
                result[i] = "后天";
            } else {
                result[i] = WEEK[c.get(Calendar.DAY_OF_WEEK) - 1];
            }
        }
        return result;
    }

    private static int daysBetween(Calendar from, Calendar to) {
        Calendar a = (Calendar) from.clone();
        Calendar b = (Calendar) to.clone();
        for (Calendar c : new Calendar[]{a, b}) {
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
        }
        return (int) Math.round((b.getTimeInMillis() - a.getTimeInMillis()) / 86400000.0);
    }

    /**
     * 日期轮的文字，如 "3月15日 今天"；isShowNow时第一项为"现在"
     */
    public String[] genStringDay(boolean isShowNow) {
        String[] week = getWeekArr();
        List<String> result = new ArrayList<>();
        if (isShowNow) {
            result.add("现在");
        }
        for (int i = 0; i < makerDay; i++) {
            Calendar c = dayAt(i);
            result.add((c.get(Calendar.MONTH) + 1) + "月" + c.get(Calendar.DAY_OF_MONTH) + "日 " + week[i]);
        }
        return result.toArray(new String[0]);
    }

    /**
     * 全部小时 0..23
     */
    public String[] genHour() {
        return genHour(0, false);
    }

    /**
     * 从startHour到23的小时
     */
    public String[] genHour(int startHour, boolean isShowNow) {
        List<String> result = new ArrayList<>();
        for (int h = startHour; h < 24; h++) {
            result.add(String.valueOf(h));
        }
        return result.toArray(new String[0]);
    }

    /**
     * 全部分钟 0..59，按分钟间隔
     */
    public String[] genMinut() {
        return genMinut(0, false);
    }

    /**
     * 从startMinute到59的分钟，按分钟间隔
     */
    public String[] genMinut(int startMinute, boolean isShowNow) {
        List<String> result = new ArrayList<>();
        for (int m = startMinute; m < 60; m += minuteStep) {
            result.add(m < 10 ? "0" + m : String.valueOf(m));
        }
        return result.toArray(new String[0]);
    }

    /**
     * 最后一天23点可选的分钟 0..50
     */
    public String[] genMin() {
        List<String> result = new ArrayList<>();
        for (int m = 0; m <= LAST_DAY_MAX_MINUTE; m += minuteStep) {
            result.add(m < 10 ? "0" + m : String.valueOf(m));
        }
        return result.toArray(new String[0]);
    }

    /**
     * 每项后加单位suffix
     */
    public String[] getDisplayValue(Object[] items, String suffix) {
        String[] result = new String[items.length];
        for (int i = 0; i < items.length; i++) {
            result[i] = items[i] + suffix;
        }
        return result;
    }

    /**
     * 在按数值升序的数组中二分查找value的位置；找不到时返回应插入的位置(不超过最后一项)
     */
    public int halfSearch(String[] arr, String value) {
        int target;
        try {
            target = Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
        int low = 0;
        int high = arr.length - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int v = Integer.parseInt(arr[mid].trim());
            if (v < target) {
                low = mid + 1;
            } else if (v > target) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return Math.max(0, Math.min(low, arr.length - 1));
    }
}
