/*
 * Builds a three-column picker for date, hour and minute on NumberPickerView widgets, and reports
 * the chosen time as a long parsed from the labels. setData shifts the shared calendar to the
 * earliest allowed time and fills the date column. Each fill then cascades: the date rebuilds the
 * hours, the hours rebuild the minutes, and setting a minute notifies the listener. The calendar,
 * label arrays and yearList are shared state, so setData must run before the pickers are used.
 */
package com.pellatia.wsjc.hitch.mvp.ui.widget.view.datatimeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.pellatia.business2.widget.NumberPickerView;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.utils.RoundDataUtils;
import com.pellatia.wsutils.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DataTimePickerView extends LinearLayout {
    private Context mContext;
    NumberPickerView npMonthDay, npHour, npMin;
    /**
     * initCalendar shifts this once per setData call and nothing resets it, so it holds the
     * earliest selectable time; getMonthDay moves it only for the length of one loop step.
     */
    private Calendar calendar = Calendar.getInstance();
    private int maxDay = 3; //默认最大时间范围
    private int miniMin = 30; //默认半小时后可乘车时间
    private OnNotifyCurrentDataListener onNotifyCurrentDataListener;
    private StringBuilder dateTimeSB;
    /**
     * Holds one year label per date entry, in the same order as monthDayList, so the date index
     * selects both; entries are appended and never cleared.
     */
    private List<String> yearList = new ArrayList<>();
    private String[] monthDayList = new String[]{};
    private String[] hourList = new String[]{};
    private String[] minList = new String[]{};
    /**
     * monthDay carries the previous step's label in getMonthDay; the other two keep the real
     * month-day text behind the 今天 and 明天 labels for getDateTimeStr.
     */
    String monthDay= "";
    String monthDayToday = "";
    String monthDayTomorrow = "";

    public DataTimePickerView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public DataTimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public DataTimePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    /**
     * 初始化
     */
    public void initView() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.hitch_view_data_picker, this, false);
        addView(inflate);
        npMonthDay = (NumberPickerView) inflate.findViewById(R.id.np_month_day);
        npHour = (NumberPickerView) inflate.findViewById(R.id.np_hour);
        npMin = (NumberPickerView) inflate.findViewById(R.id.np_min);
    }

    /**
     * 外部调用，设置参数
     *
     * @param day
     * @param min
     * @param listener
     */
    public void setData(int day, int min, OnNotifyCurrentDataListener listener) {
        maxDay = day;
        miniMin = min;
        onNotifyCurrentDataListener = listener;
        initCalendar();
        //初始化月份
        setMonthDayNP();

        // With no listener, the columns are filled but no change listeners are attached, so moving
        // the date or hour does not rebuild the later columns.
        if (listener == null) {
            return;
        }

        //当前时间
        listener.getCurrentData(getTime(getDateTimeStr()));

        //日期联动
        npMonthDay.setOnValueChangedListener((picker, oldVal, newVal) -> {
            setHourNP();
        });

        //小时联动
        npHour.setOnValueChangedListener((picker, oldVal, newVal) -> {
            setMinNP();
        });

        //分钟联动
        npMin.setOnValueChangedListener((picker, oldVal, newVal) -> {
            setMinValue(newVal);
        });
    }

    /**
     * calendar 特殊处理,分钟向上取整到下一个整十分钟，再补齐miniMin
     */
    private void initCalendar() {
        int totleMin = calendar.get(Calendar.MINUTE);
        // Rounds up to the next ten-minute mark, then adds miniMin. With miniMin 30, 14:23 gets 37
        // added and becomes 15:00; 14:20 gets 40 added and also becomes 15:00, so an exact
        // multiple still moves a full ten minutes.
        calendar.add(Calendar.MINUTE, 10 - totleMin % 10 + miniMin);
    }

    /**
     * 初始化月份
     */
    private void setMonthDayNP() {
        monthDayList = getMonthDay();

        if (monthDayList.length > 0) {
            npMonthDay.setDisplayedValues(monthDayList, true);
            npMonthDay.setMinValue(0);
            npMonthDay.setMaxValue(monthDayList.length - 1);
        }
        setHourNP();
    }

    /**
     * 按照日期的滚动设置小时
     */
    private void setHourNP() {
        String month = "";
        if (hourList.length > 0) {
            // The old hour label is read before hourList is replaced, because the current index
            // refers to the old array; the same label is then looked up in the new list.
            month = hourList[npHour.getValue()];
        }

        hourList = getHourList();
        npHour.setDisplayedValues(hourList, true);
        npHour.setMinValue(0);
        npHour.setMaxValue(hourList.length - 1);

        for (int i = 0; i < hourList.length; i++) {
            if (TextUtils.equals(month, hourList[i])) {
                npHour.setValue(i);
                break;
            }
        }

        setMinNP();
    }

    /**
     * 根据小时到范围来设置分钟
     */
    private void setMinNP() {
        String month = "";
        if (minList.length > 0) {
            // Same as for hours, except that an old minute label missing from the new list falls
            // back to index 0.
            month = minList[npMin.getValue()];
        }
        minList = getMinList();
        npMin.setDisplayedValues(minList, true);
        npMin.setMinValue(0);
        npMin.setMaxValue(minList.length - 1);

        for (int i = 0; i < minList.length; i++) {
            if (TextUtils.equals(month, minList[i])) {
                setMinValue(i);
                return;
            }
        }
        setMinValue(0);
    }


    /**
     * 设置分钟值，同时返回时间戳通知外部
     *
     * @param value
     */
    private void setMinValue(int value) {
        npMin.setValue(value);
        if (onNotifyCurrentDataListener != null) {
            onNotifyCurrentDataListener.getCurrentData(getTime(getDateTimeStr()));
        }
    }


    /**
     * 设置日期
     */
    private String[] getMonthDay() {
        List<String> dateList = new ArrayList<>();
        for (int i = 0; i < maxDay; i++) {
            // Moves forward i days from the shifted start; the add of -i at the end of the loop
            // puts the calendar back.
            calendar.add(Calendar.DATE, i);
            try {
                // A day right after 今天 is labelled 明天; any other day is 今天 only if its day of
                // month equals TimeUtils.getDay of now. With maxDay 3 starting today, this gives
                // 今天, 明天 and then month-day text.
                if ("今天".equals(monthDay)) {
                    monthDay = "明天";
                } else {
                    monthDay = calendar.get(Calendar.DAY_OF_MONTH) - TimeUtils.getDay(new Date()) == 0 ? "今天" : "";
                }
            } catch (Exception e) {
            }
            if (TextUtils.isEmpty(monthDay)) {
                dateList.add((calendar.get(Calendar.MONTH) + 1) + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日");

            } else {
                dateList.add(monthDay);
                if ("明天".equals(monthDay)) {
                    monthDayTomorrow = (calendar.get(Calendar.MONTH) + 1) + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日";
                    // Clearing the label after 明天 makes every later day fall back to month-day
                    // text.
                    monthDay = "";
                } else {
                    monthDayToday = (calendar.get(Calendar.MONTH) + 1) + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日";
                }

            }
            yearList.add(calendar.get(Calendar.YEAR) + "年");
            calendar.add(Calendar.DATE, -i);
        }
        return dateList.toArray(new String[dateList.size()]);
    }

    /**
     * 设置小时
     */
    private String[] getHourList() {
        List<String> hours = new ArrayList<>();
        //初始小时
        int currentHour = npMonthDay.getValue() == 0 ? calendar.get(Calendar.HOUR_OF_DAY) : 0;

        for (int i = currentHour; i < 24; i++) {
            if (i < 10) {
                hours.add("0" + i + "点");
            } else {
                hours.add(i + "点");
            }
        }
        return hours.toArray(new String[hours.size()]);
    }

    /**
     * 显示分钟
     */
    private String[] getMinList() {
        List<String> mins = new ArrayList<>();
        //如果当前小时和月份是第一个则按照当前的分钟来
        int currentMin = npHour.getValue() == 0 && npMonthDay.getValue() == 0 ? (int) Math.ceil(calendar.get(Calendar.MINUTE) / 10d) : 0;
        for (int i = currentMin; i < 6; i++) {
            mins.add(i + "0分");
        }
        return mins.toArray(new String[mins.size()]);
    }

    /**
     * 获取日期、小时、分钟字符串
     *
     * @return
     */
    private String getDateTimeStr() {

        dateTimeSB = new StringBuilder();

        if (yearList.size() > 0) {
            dateTimeSB.append(yearList.get(npMonthDay.getValue()));
        }

        if (monthDayList.length > 0) {
            // 今天 and 明天 are swapped for the stored month-day text so the result parses, giving the
            // shape <year>年<M>月<d>日 <HH>点<m>0分.
            if ("今天".equals(monthDayList[npMonthDay.getValue()])) {
                dateTimeSB.append(monthDayToday);
            } else if ("明天".equals(monthDayList[npMonthDay.getValue()])) {
                dateTimeSB.append(monthDayTomorrow);
            } else {
                dateTimeSB.append(monthDayList[npMonthDay.getValue()]);
            }

        }

        dateTimeSB.append(" ");
        if (hourList.length > 0) {
            dateTimeSB.append(hourList[npHour.getValue()]);
        }
        if (minList.length > 0) {
            dateTimeSB.append(minList[npMin.getValue()]);
        }

        return dateTimeSB.toString();
    }

    /**
     * 获取时间戳
     *
     * @param timeStr
     * @return
     */
    private long getTime(String timeStr) {
        return RoundDataUtils.getStringToDate(timeStr, "yyyy年MM月dd日 HH点mm分");
    }

    public interface OnNotifyCurrentDataListener {
        /**
         * Receives getTime of the current selection each time the minute column is set.
         */
        void getCurrentData(long time);
    }
}
