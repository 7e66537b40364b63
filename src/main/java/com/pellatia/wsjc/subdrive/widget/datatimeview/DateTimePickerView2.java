/*
 * Shows a three-column wheel picker for day, hour and ten-minute slot, and reports the chosen
 * moment as epoch millis through a listener. setData must be called before the columns hold
 * anything: it shifts the calendar forward, builds the DateTimeBean option tree, selects the entry
 * matching the default time and wires the change listeners. A day change rebuilds the hour column,
 * which rebuilds the minute column. Each path ends by formatting the selected labels into one
 * string, parsing it back to millis and notifying the listener. In realtime mode an extra first
 * day entry lets the user pick the current moment, which is reported as time 0.
 */
package com.pellatia.wsjc.subdrive.widget.datatimeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.pellatia.business2.widget.NumberPickerView;
import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.utils.RoundDataUtils;
import com.pellatia.wsutils.LogUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateTimePickerView2 extends LinearLayout {

    /**
     * Label of the extra first day entry in realtime mode; getTime recognises that selection by
     * this prefix.
     */
    public static final String START_NOW_VALUE = "现在";

    /**
     * Shared cursor: initCalendar moves it to the earliest offered slot. initData and
     * getMonthDayBean then read it, and initData shifts it by days only temporarily.
     */
    private Calendar calendar = Calendar.getInstance();
    private NumberPickerView npMonthDay;
    private NumberPickerView npHour;
    private NumberPickerView npMin;

    private Context mContext;
    private boolean isRealtime;
    private long startMillis, endMillis, defTimeMillis;
    private DateTimeBean dateTimeBean;
    /**
     * Year prefix for each day entry, index-aligned with the day column; the realtime entry gets
     * an empty string.
     */
    private List<String> yearList = new ArrayList<>();
    private String[] monthDays = new String[]{};
    /**
     * Labels currently shown in each column; getDateTimeStr reads hour and minute labels from them
     * by picker index, and setHourNP and setMinNP read them to remember the previous selection.
     */
    private String[] hours = new String[]{};
    private String[] mins = new String[]{};
    private StringBuilder dateTimeSB;
    /**
     * Column positions matching defTimeMillis; a level stays at 0 when no label matches.
     */
    private int defMonthDayIndex = 0, defHourIndex = 0, defMinIndex = 0;

    private OnNotifyCurrentDataListener onNotifyCurrentDataListener;

    /**
     * Set by getTime each time a value is produced, and passed to the listener with that value.
     */
    private boolean isSelectNow;

    /**
     * Number of calendar days offered, not counting the realtime entry, and the lead time in
     * minutes before the first slot.
     */
    private int maxDay = 3;
    private int miniMin = 30;

    public DateTimePickerView2(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public DateTimePickerView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public DateTimePickerView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    /**
     * Inflates the layout into this view and finds the three columns; every constructor calls it,
     * so the pickers exist before setData.
     */
    public void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.sd_view_data_picker, this, false);
        addView(view);
        npMonthDay = view.findViewById(R.id.np_month_day);
        npHour = view.findViewById(R.id.np_hour);
        npMin = view.findViewById(R.id.np_min);
    }

    /**
     * Order matters: the calendar is shifted before the tree is built, and the tree must exist
     * before defaults are selected and the listener gets its first value.
     */
    public void setData(boolean isRealtime, int maxDay, int miniMin, long defTimeMillis, final OnNotifyCurrentDataListener onNotifyCurrentDataListener) {
        this.isRealtime = isRealtime;
        this.maxDay = maxDay;
        this.miniMin = miniMin;
        this.defTimeMillis = defTimeMillis;
        this.onNotifyCurrentDataListener = onNotifyCurrentDataListener;
        initCalendar();
        initData();
        setDefaultDataTime();
        npMonthDay.setOnValueChangedListener((picker, oldVal, newVal) -> {
            LogUtil.i("DataTimeView monthDay=====   oldVal——" + oldVal + "  || newVal——" + newVal);
            setHourNP();
        });
        npHour.setOnValueChangedListener((picker, oldVal, newVal) -> {
            LogUtil.i("DataTimeView Hour=====   oldVal——" + oldVal + "  || newVal——" + newVal);
            setMinNP();
        });
        npMin.setOnValueChangedListener((picker, oldVal, newVal) -> {
            LogUtil.i("DataTimeView Min=====   oldVal——" + oldVal + "  || newVal——" + newVal);
            onNotifyCurrentDataListener.getCurrentData(getTime(getDateTimeStr(npMonthDay.getValue(), npHour.getValue(), npMin.getValue())), isSelectNow);
        });

    }

    /**
     * Rounds up to the next multiple of ten minutes, always advancing at least ten, then adds the
     * lead time. Example: at 14:23 with miniMin 30 it adds 10 - 3 + 30 = 37, giving 15:00; at
     * 14:20 it adds 40, also giving 15:00.
     */
    private void initCalendar() {
        int min = calendar.get(Calendar.MINUTE);
        calendar.add(Calendar.MINUTE, 10 - min % 10 + miniMin);
    }

    /**
     * Creates one day entry for each of maxDay days. Only the first day uses the partial hour list
     * that starts at the shifted calendar time, and every later day shares the single full-day
     * entry built from hour 0.
     */
    private void initData() {
        dateTimeBean = new DateTimeBean();
        List<DateTimeBean.MonthDayBean> monthDayBeans = new ArrayList<>();
        List<String> monthDayList = new ArrayList<>();
        DateTimeBean.MonthDayBean monthDayBeanToday = getMonthDayBean(true);
        DateTimeBean.MonthDayBean monthDayBeanTomorrow = getMonthDayBean(false);
        if (isRealtime) {
            monthDayList.add(START_NOW_VALUE);
            yearList.add("");
            monthDayBeans.add(getNowDayBean());
        }
        for (int i = 0; i < maxDay; i++) {
            // Moves the calendar i days ahead only long enough to read that date's label and year,
            // then moves it back so the next iteration starts from the shifted base. The year is
            // read per day, so a range that crosses a year end gets the later year on its later
            // days.
            calendar.add(Calendar.DAY_OF_MONTH, i);
            String monthDayStr = getStrMonthDay();
            yearList.add(calendar.get(Calendar.YEAR) + "年");
            calendar.add(Calendar.DAY_OF_MONTH, -i);
            monthDayList.add(monthDayStr);
            monthDayBeans.add(i == 0 ? monthDayBeanToday : monthDayBeanTomorrow);
        }
        dateTimeBean.setMonthDayBeans(monthDayBeans);
        dateTimeBean.setMonthDayList(monthDayList);
    }

    /**
     * Placeholder for the realtime choice: one dashed hour label and one dashed minute label, so
     * both columns still have one row to show and index.
     */
    private DateTimeBean.MonthDayBean getNowDayBean() {
        DateTimeBean.MonthDayBean monthDayBean = new DateTimeBean.MonthDayBean();
        List<DateTimeBean.MonthDayBean.HourBean> hourBeans = new ArrayList<>();
        List<String> hourList = new ArrayList<>();
        DateTimeBean.MonthDayBean.HourBean hourBean = new DateTimeBean.MonthDayBean.HourBean();
        List<String> minList = new ArrayList<>();
        minList.add(" — — ");
        hourBean.setMinList(minList);
        hourBeans.add(hourBean);
        hourList.add(" — —");
        monthDayBean.setHourBeans(hourBeans);
        monthDayBean.setHourList(hourList);
        return monthDayBean;
    }

    /**
     * For the first day, hours start at the calendar's hour and that hour's minutes start at the
     * rounded-up slot; other days get 00 to 23 with all six slots.
     */
    private DateTimeBean.MonthDayBean getMonthDayBean(boolean isToday) {
        DateTimeBean.MonthDayBean monthDayBean = new DateTimeBean.MonthDayBean();
        List<DateTimeBean.MonthDayBean.HourBean> hourBeans = new ArrayList<>();
        List<String> hourList = new ArrayList<>();
        int ii = isToday ? calendar.get(Calendar.HOUR_OF_DAY) : 0;
        for (int i = ii; i < 24; i++) {
            // Zero-padded to two digits so the label equals what the HH点 pattern produces, which
            // setDefDataTimeIndex compares with and getTime parses.
            String hourStr = i < 10 ? "0" + i + "点" : i + "点";
            DateTimeBean.MonthDayBean.HourBean hourBean = new DateTimeBean.MonthDayBean.HourBean();
            List<String> minList = new ArrayList<>();

            int minCount = 0;
            if (isToday) {
                if (i == ii) {
                    // Rounds the minute up to a slot number. Example: 15:00 gives 0, so slots 00
                    // to 50; 14:55 (lead time 25 at 14:23) gives 6, so the loop adds nothing and
                    // the size check below leaves that hour out.
                    minCount = (int) Math.ceil(calendar.get(Calendar.MINUTE) / 10.0);
                }
            }

            for (int j = minCount; j < 6; j++) {
                // Produces 00 through 50 in steps of ten.
                minList.add(j + "0" + "分");
            }

            if (minList.size() > 0) {
                hourList.add(hourStr);
                hourBean.setMinList(minList);
                hourBeans.add(hourBean);
            }

        }
        monthDayBean.setHourBeans(hourBeans);
        monthDayBean.setHourList(hourList);
        return monthDayBean;
    }

    /**
     * Fills all three columns from the default indexes and sends the first value; with no day
     * labels the columns stay empty and the listener is not called.
     */
    private void setDefaultDataTime() {
        setDefDataTimeIndex();
        monthDays = getMonthDays();
        if (monthDays.length > 0) {
            setValueScope(npMonthDay, monthDays);
            npMonthDay.setValue(defMonthDayIndex);
            List<String> hourList = dateTimeBean.getMonthDayBeans().get(defMonthDayIndex).getHourList();
            hours = hourList.toArray(new String[hourList.size()]);
            setValueScope(npHour, hours);
            npHour.setValue(defHourIndex);
            List<String> minList = dateTimeBean.getMonthDayBeans().get(defMonthDayIndex).getHourBeans().get(defHourIndex).getMinList();
            mins = minList.toArray(new String[minList.size()]);
            setValueScope(npMin, mins);
            npMin.setValue(defMinIndex);
            onNotifyCurrentDataListener.getCurrentData(getTime(getDateTimeStr(defMonthDayIndex, defHourIndex, defMinIndex)), isSelectNow);
        }
    }

    /**
     * Formats the default time with the same patterns as the labels, so plain string equality
     * finds it, and only exact ten-minute times match. The search returns on the first full match.
     * A day or hour match without a deeper match leaves the deeper indexes as they were. The
     * realtime entry never matches by date because its label is START_NOW_VALUE.
     */
    private void setDefDataTimeIndex() {
        String defDateStr = RoundDataUtils.getDateToString(defTimeMillis, "MM月dd日");
        String defHourStr = RoundDataUtils.getDateToString(defTimeMillis, "HH点");
        String defMinStr = RoundDataUtils.getDateToString(defTimeMillis, "mm分");
        for (int i = 0; i < dateTimeBean.getMonthDayBeans().size(); i++) {
            if (defDateStr.equals(dateTimeBean.getMonthDayList().get(i))) {
                defMonthDayIndex = i;
                for (int j = 0; j < dateTimeBean.getMonthDayBeans().get(i).getHourBeans().size(); j++) {
                    if (defHourStr.equals(dateTimeBean.getMonthDayBeans().get(i).getHourList().get(j))) {
                        defHourIndex = j;
                        for (int k = 0; k < dateTimeBean.getMonthDayBeans().get(i).getHourBeans().get(j).getMinList().size(); k++) {
                            if (defMinStr.equals(dateTimeBean.getMonthDayBeans().get(i).getHourBeans().get(j).getMinList().get(k))) {
                                defMinIndex = k;
                                return;
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Runs on a day change: reselects the previous hour label if the new day offers it, then
     * rebuilds the minutes.
     */
    private void setHourNP() {
        // Read before the column is replaced, because afterwards the picker index refers to the
        // new list.
        String backup = hours.length > 0 ? hours[npHour.getValue()] : "";
        List<String> hourList = dateTimeBean.getMonthDayBeans().get(npMonthDay.getValue()).getHourList();
        hours = hourList.toArray(new String[hourList.size()]);
        setValueScope(npHour, hours);
        for (int i = 0; i < hours.length; i++) {
            if (TextUtils.equals(backup, hours[i])) {
                npHour.setValue(i);
                break;
            }
        }
        setMinNP();
    }

    /**
     * Same approach for the minute column; this is also the step that notifies the listener after
     * day and hour changes.
     */
    private void setMinNP() {
        String backup = mins.length > 0 ? mins[npMin.getValue()] : "";
        // If the hour picker's index is past the end of the selected day's hour entries, the catch
        // falls back to the first hour's minutes.
        try {
            List<String> minList = dateTimeBean.getMonthDayBeans().get(npMonthDay.getValue()).getHourBeans().get(npHour.getValue()).getMinList();
            mins = minList.toArray(new String[minList.size()]);
        } catch (IndexOutOfBoundsException ex) {
            List<String> minList = dateTimeBean.getMonthDayBeans().get(npMonthDay.getValue()).getHourBeans().get(0).getMinList();
            mins = minList.toArray(new String[minList.size()]);
        }
        setValueScope(npMin, mins);
        for (int i = 0; i < mins.length; i++) {
            if (TextUtils.equals(backup, mins[i])) {
                setMinValue(i);
                return;
            }
        }
        // No matching label in the new minute list, so the first slot is selected.
        setMinValue(0);
    }

    private void setMinValue(int i) {
        npMin.setValue(i);
        onNotifyCurrentDataListener.getCurrentData(getTime(getDateTimeStr(npMonthDay.getValue(), npHour.getValue(), npMin.getValue())), isSelectNow);
    }

    private void setValueScope(NumberPickerView numberPicker,
                               String[] displayedValues) {
        setValueScope(numberPicker, displayedValues, false);
    }

    /**
     * Indexes run from 0 to length - 1, matching positions in the label arrays and in the bean
     * lists.
     */
    private void setValueScope(NumberPickerView numberPicker,
                               String[] displayedValues, boolean isLoop) {
        numberPicker.setDisplayedValues(displayedValues, isLoop);
        numberPicker.setMinValue(0);
        numberPicker.setMaxValue(displayedValues.length - 1);
    }

    /**
     * Joins year, stored day label, a space, hour and minute into the yyyy年MM月dd日 HH点mm分 shape
     * that getTime parses. The day label comes from the bean list, not monthDays, because that
     * array may hold renamed display labels. For the realtime entry the year prefix is empty, so
     * the result starts with START_NOW_VALUE.
     */
    private String getDateTimeStr(int monthDayIndex, int hourIndex, int minIndex) {
        dateTimeSB = new StringBuilder();
        if (yearList.size() > 0) {
            dateTimeSB.append(yearList.get(monthDayIndex));
        }
        if (monthDays.length > 0) {
            dateTimeSB.append(dateTimeBean.getMonthDayList().get(monthDayIndex));
        }
        dateTimeSB.append(" ");
        if (hours.length > 0) {
            dateTimeSB.append(hours[hourIndex]);
        }
        if (mins.length > 0) {
            dateTimeSB.append(mins[minIndex]);
        }
        return dateTimeSB.toString();
    }

    /**
     * Returns 0 and sets isSelectNow for the realtime entry; otherwise it clears the flag and
     * parses the string.
     */
    private long getTime(String str) {
        if (isRealtime) {
            if (str.startsWith(START_NOW_VALUE)) {
                isSelectNow = true;
                return 0;
            }
        }
        isSelectNow = false;
        return RoundDataUtils.getStringToDate(str, "yyyy年MM月dd日 HH点mm分");
    }

    /**
     * toArray fills a new array, so only the display copy is renamed and the bean's list keeps
     * parseable dates. The first real day becomes 今天 if it is the device's current date, and the
     * next becomes 明天. If the shifted start already fell on the next day, the first real day
     * becomes 明天. The realtime entry, when present, moves these positions up by one.
     */
    private String[] getMonthDays() {
        List<String> monthDayList = dateTimeBean.getMonthDayList();
        String[] monthDays = monthDayList.toArray(new String[monthDayList.size()]);
        if (isRealtime) {
            if (monthDays.length == 1) {
                return monthDays;
            }
            if (monthDays[1].equals(RoundDataUtils.getDateToString(System.currentTimeMillis(), "MM月dd日"))) {
                monthDays[1] = "今天";
                if (monthDays.length > 2) {
                    monthDays[2] = "明天";
                }
            } else {
                monthDays[1] = "明天";
            }
        } else {
            if (monthDays.length == 0) {
                return monthDays;
            }
            if (monthDays[0].equals(RoundDataUtils.getDateToString(System.currentTimeMillis(), "MM月dd日"))) {
                monthDays[0] = "今天";
                if (monthDays.length > 1) {
                    monthDays[1] = "明天";
                }
            } else {
                monthDays[0] = "明天";
            }
        }
        return monthDays;
    }

    /**
     * Builds the zero-padded MM月dd日 label for the calendar's date, the same form the MM月dd日
     * pattern gives, so setDefDataTimeIndex and getMonthDays can compare by equality.
     */
    private String getStrMonthDay() {
        StringBuilder sb = new StringBuilder();
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        if (month < 10) {
            sb.append("0");
        }
        sb.append(month).append("月");
        if (day < 10) {
            sb.append("0");
        }
        sb.append(day).append("日");
        return sb.toString();
    }

    /**
     * Receives each produced time in epoch millis, or 0 when the realtime entry is chosen, with a
     * flag telling which case applies.
     */
    public interface OnNotifyCurrentDataListener {
        void getCurrentData(long time, boolean isSelectNow);
    }

}
