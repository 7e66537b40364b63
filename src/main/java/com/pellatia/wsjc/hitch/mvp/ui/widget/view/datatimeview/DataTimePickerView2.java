/*
 * Builds a three-column month-day / hour / minute picker that offers future times in ten-minute
 * steps, starting a set number of minutes past the current time and spanning a configurable number
 * of days. setData first pushes a shared Calendar to the earliest allowed time, then builds a
 * nested day → hour → minute label table, presets the pickers to the default time and installs
 * change listeners. Changing the day reloads the hours, and changing the hour reloads the minutes,
 * keeping the previous label when the new column still has it. Each selection, including the
 * initial default, is reassembled into a "yyyy年MM月dd日 HH点mm分" string and parsed to millis for the
 * listener.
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
import com.pellatia.wsutils.LogUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DataTimePickerView2 extends LinearLayout {

    private Context mContext;
    private NumberPickerView npMonthDay, npHour, npMin;

    /**
     * Shared mutable cursor: initCalendar advances it once, initData shifts it by whole days and
     * shifts it back, and getMonthDayBean reads its hour and minute, so this order must be kept.
     */
    private Calendar calendar = Calendar.getInstance();

    private long startMillis, endMillis; //开始时间和结束时间
    private long defTimeMillis;  //默认时间
    private int maxDay = 3;   // 最大的天数
    private int miniMin = 30;  //最小的分钟

    private StringBuilder dateTimeSB;

    private DataTimeBean dataTimeBean;

    private OnNotifyCurrentDataListener onNotifyCurrentDataListener;//改变日期的监听

    //******************存储NP显示的数据集合**************************
    private List<String> yearList = new ArrayList<>();
    /**
     * These arrays mirror what each picker currently displays; getDateTimeStr indexes them with
     * picker values, so they must be replaced whenever a picker's displayed values change.
     */
    private String[] monthDays = new String[]{};
    private String[] hours = new String[]{};
    private String[] mins = new String[]{};
    //----------------  默认时间的索引  ---------------------------
    private int defMonthDayIndex = 0;
    private int defHourIndex = 0;
    private int defMinIndex = 0;
    //****************************************************************

    public DataTimePickerView2(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public DataTimePickerView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public DataTimePickerView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    public void initView() {
        // Inflated with attachToRoot false and then added explicitly, so the inflated root is the
        // view searched for the three pickers.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.hitch_view_data_picker, DataTimePickerView2.this, false);
        addView(inflate);
        npMonthDay = inflate.findViewById(R.id.np_month_day);
        npHour = inflate.findViewById(R.id.np_hour);
        npMin = inflate.findViewById(R.id.np_min);
    }

    /**
     * 设置数据
     *
     * @param maxDay
     * @param miniMin
     * @param defTimeMillis
     */
    public void setData(int maxDay, int miniMin, long defTimeMillis, OnNotifyCurrentDataListener onNotifyCurrentDataListener) {
        // Must run before the pickers are touched: each listener below dereferences dataTimeBean
        // and the notify listener, which only exist after this call.
        this.maxDay = maxDay;
        this.miniMin = miniMin;
        this.defTimeMillis = defTimeMillis;
        this.onNotifyCurrentDataListener = onNotifyCurrentDataListener;
        // Order matters: initData builds labels from the advanced calendar, and setDefaultDataTime
        // searches those labels.
        initCalendar();
        initData();
        setDefaultDataTime();

        npMonthDay.setOnValueChangedListener((picker, oldVal, newVal) -> {
            LogUtil.i("DataTimeView monthDay=====   oldVal——" + oldVal + "  || newVal——" + newVal);
            // A day change rebuilds the hours, which in turn rebuilds the minutes and notifies, so
            // one callback covers the whole cascade.
            setHourNP();
        });

        npHour.setOnValueChangedListener((picker, oldVal, newVal) -> {
            LogUtil.i("DataTimeView Hour=====   oldVal——" + oldVal + "  || newVal——" + newVal);
            setMinNP();
        });
        npMin.setOnValueChangedListener((picker, oldVal, newVal) -> {
            LogUtil.i("DataTimeView Min=====   oldVal——" + oldVal + "  || newVal——" + newVal);
            onNotifyCurrentDataListener.getCurrentData(getTime(getDateTimeStr(npMonthDay.getValue(), npHour.getValue(), npMin.getValue())));
        });
    }

    /**
     * 初始化日历
     */
    private void initCalendar() {
        int minute = calendar.get(Calendar.MINUTE);
        // Rounds up to the next ten-minute mark and then adds miniMin, e.g. 14:23 with miniMin 30
        // adds 37 to reach 15:00; at exactly 14:20 it still adds 10 + 30, giving 15:00.
        calendar.add(Calendar.MINUTE, 10 - minute % 10 + miniMin);
    }

    /**
     * 日期、时、分 这种两两的关联数据
     */
    private void initData() {
        dataTimeBean = new DataTimeBean();
        List<DataTimeBean.MonthDayBean> monthDayBeans = new ArrayList<>();  //存储月日和时分的关联数据
        List<String> minList = new ArrayList<>();  //存储月日的数据
        DataTimeBean.MonthDayBean monthDayBean = getMonthDayBean(true);  //获取今天的关联数据的详细信息
        DataTimeBean.MonthDayBean monthDayBean1 = getMonthDayBean(false);
        for (int i = 0; i < maxDay; i++) {
            // Shifts by i days, reads the labels, then undoes the shift, so the calendar is back
            // at the earliest allowed time after each pass.
            calendar.add(Calendar.DAY_OF_MONTH, i);
            String format = getStrMonthDay();
            yearList.add(calendar.get(Calendar.YEAR) + "年");
            calendar.add(Calendar.DAY_OF_MONTH, -i);
            minList.add(format);
            // Only the first day uses the restricted hours; all later days share one full 00点–23点
            // bean instance.
            monthDayBeans.add(i == 0 ? monthDayBean : monthDayBean1);
        }
        dataTimeBean.setMonthDayBeans(monthDayBeans);
        dataTimeBean.setMonthDayList(minList);
    }

    /**
     * 存储小时的数据
     */
    private DataTimeBean.MonthDayBean getMonthDayBean(boolean isToday) {
        DataTimeBean.MonthDayBean bean = new DataTimeBean.MonthDayBean();
        List<DataTimeBean.MonthDayBean.HourBean> hourBeans = new ArrayList<>();
        List<String> hourList = new ArrayList<>();
        int hour = isToday ? calendar.get(Calendar.HOUR_OF_DAY) : 0;
        for (int k = hour; k < 24; k++) {
            String strHour = k < 10 ? "0" + k + "点" : k + "点";
            DataTimeBean.MonthDayBean.HourBean hourBean = new DataTimeBean.MonthDayBean.HourBean();
            List<String> minList = new ArrayList<>();
            // On the first allowed hour, minutes before the calendar minute are skipped, e.g.
            // 15:07 gives ceil(0.7) = 1, so the list starts at "10分"; a minute of 51–59 gives 6
            // and an empty list.
            int i = isToday && k == hour ? (int) Math.ceil(calendar.get(Calendar.MINUTE) / 10d) : 0;
            for (; i < 6; i++) {
                minList.add(i + "0分");
            }
            // An hour whose minute list is empty is dropped, so hourList and hourBeans stay
            // aligned index by index.
            if (minList.size() > 0) {
                hourList.add(strHour);
                hourBean.setMinList(minList);
                hourBeans.add(hourBean);
            }
        }
        bean.setHourBeans(hourBeans);
        bean.setHourList(hourList);
        return bean;
    }

    /**
     * 根据当前时间和默认时间设置默认数据
     */
    private void setDefaultDataTime() {
        setDefDataTimeIndex();

        monthDays = getMonthDays();
        if (monthDays.length > 0) {
            // The displayed day labels may read "今天"/"明天", but the year and date used for parsing
            // come from yearList and monthDayList.
            setValueScope(npMonthDay, monthDays);
            npMonthDay.setValue(defMonthDayIndex);
            List<String> hourList = dataTimeBean.getMonthDayBeans().get(defMonthDayIndex).getHourList();
            hours = hourList.toArray(new String[hourList.size()]);
            setValueScope(npHour, hours);
            npHour.setValue(defHourIndex);
            List<String> minList = dataTimeBean.getMonthDayBeans().get(defMonthDayIndex).getHourBeans().get(defHourIndex).getMinList();
            mins = minList.toArray(new String[minList.size()]);
            setValueScope(npMin, mins);
            npMin.setValue(defMinIndex);
            // Reports the default selection once, before any user interaction.
            onNotifyCurrentDataListener.getCurrentData(getTime(getDateTimeStr(defMonthDayIndex, defHourIndex, defMinIndex)));
        }
    }

    /**
     * 定下默认数据的 月日时分索引
     */
    private void setDefDataTimeIndex() {
        // These formats must match the zero-padded labels built by getStrMonthDay and
        // getMonthDayBean, and the default minute only matches if it falls on a ten-minute mark.
        String currentMonthDay = RoundDataUtils.getDateToString(defTimeMillis, "MM月dd日");
        String currentHour = RoundDataUtils.getDateToString(defTimeMillis, "HH点");
        String currentMin = RoundDataUtils.getDateToString(defTimeMillis, "mm分");
        for (int i = 0; i < dataTimeBean.getMonthDayBeans().size(); i++) {
            if (currentMonthDay.equals(dataTimeBean.getMonthDayList().get(i))) {
                defMonthDayIndex = i;
                for (int k = 0; k < dataTimeBean.getMonthDayBeans().get(i).getHourBeans().size(); k++) {
                    if (currentHour.equals(dataTimeBean.getMonthDayBeans().get(i).getHourList().get(k))) {
                        defHourIndex = k;
                        for (int m = 0; m < dataTimeBean.getMonthDayBeans().get(i).getHourBeans().get(k).getMinList().size(); m++) {
                            if (currentMin.equals(dataTimeBean.getMonthDayBeans().get(i).getHourBeans().get(k).getMinList().get(m))) {
                                defMinIndex = m;
                                // The search returns only on a full day, hour and minute match; a
                                // partial match leaves the outer indices updated and the inner
                                // ones unchanged.
                                return;
                            }
                        }
                    }
                }
            }
        }
    }
//---------------------------------------     设置NP的数据   --------------------------------------------

    /**
     * 设置NP小时的数据
     */
    private void setHourNP() {
        // The old label has to be read from the previous array with the hour picker's current
        // value before the array is replaced.
        String oldHour = hours.length > 0 ? hours[npHour.getValue()] : "";
        List<String> hourList = dataTimeBean.getMonthDayBeans().get(npMonthDay.getValue()).getHourList();
        hours = hourList.toArray(new String[hourList.size()]);
        setValueScope(npHour, hours);
        // If the old hour is absent, for example when moving back to the restricted first day, the
        // picker keeps whatever value setValueScope left it at.
        for (int i = 0; i < hours.length; i++) {
            if (TextUtils.equals(oldHour, hours[i])) {
                npHour.setValue(i);
                break;
            }
        }
        setMinNP();
    }

    /**
     * 设置NP分钟的数据
     */
    private void setMinNP() {
        String oldMin = mins.length > 0 ? mins[npMin.getValue()] : "";
        List<String> minList;
        // The hour picker's value may have no matching hour bean for the selected day; in that
        // case the catch falls back to the first hour's minute list.
        try {
            minList = dataTimeBean.getMonthDayBeans().get(npMonthDay.getValue())
                    .getHourBeans().get(npHour.getValue()).getMinList();
            mins = minList.toArray(new String[minList.size()]);
        } catch (IndexOutOfBoundsException e) {
            minList = dataTimeBean.getMonthDayBeans().get(npMonthDay.getValue())
                    .getHourBeans().get(0).getMinList();
            mins = minList.toArray(new String[minList.size()]);
        }
        setValueScope(npMin, mins);
        for (int i = 0; i < mins.length; i++) {
            if (TextUtils.equals(oldMin, mins[i])) {
                setMinValue(i);
                return;
            }
        }
        // When the old minute label is not offered for the new hour, the first minute is selected.
        // Either way, the path ends in setMinValue, which notifies the listener.
        setMinValue(0);
    }

    private void setMinValue(int minValue) {
        npMin.setValue(minValue);
        onNotifyCurrentDataListener.getCurrentData(getTime(getDateTimeStr(npMonthDay.getValue(), npHour.getValue(), npMin.getValue())));
    }
//---------------------------------------  设置NP结束  -------------------------------------------------

    /**
     * 设置NP的默认数据
     *
     * @param numberPickerView
     * @param dataStr
     */
    private void setValueScope(NumberPickerView numberPickerView, String[] dataStr) {
        setValueScope(numberPickerView, dataStr, false);
    }

    /**
     * 设置NP的默认数据
     *
     * @param numberPickerView
     * @param dataStr
     */
    private void setValueScope(NumberPickerView numberPickerView, String[] dataStr, boolean isEnable) {
        // Displayed values are set before the range, so the picker spans indices 0 to length−1 of
        // the new labels.
        numberPickerView.setDisplayedValues(dataStr, isEnable);
        numberPickerView.setMinValue(0);
        numberPickerView.setMaxValue(dataStr.length - 1);
    }

    /**
     * 获取选择日期
     *
     * @param index
     * @return
     */
    private String getDateTimeStr(int index, int hourIndex, int minIndex) {
        // For example, index 1 with hour "09点" and minute "30分" yields "2024年05月02日 09点30分"-style
        // text, which is why hours and mins must match the pickers' current data.
        dateTimeSB = new StringBuilder();
        if (yearList.size() > 0)
            dateTimeSB.append(yearList.get(index));
        if (monthDays.length > 0)
            dateTimeSB.append(dataTimeBean.getMonthDayList().get(index));

        dateTimeSB.append(" ");
        if (hours.length > 0)
            dateTimeSB.append(hours[hourIndex]);
        if (mins.length > 0)
            dateTimeSB.append(mins[minIndex]);
        return dateTimeSB.toString();
    }

    private long getTime(String time) {
        // The pattern here must match the text getDateTimeStr assembles, including the single
        // space between date and hour.
        return RoundDataUtils.getStringToDate(time, "yyyy年MM月dd日 HH点mm分");
    }

    private String[] getMonthDays() {
        List<String> monthDayList = dataTimeBean.getMonthDayList();
        String[] strings = monthDayList.toArray(new String[monthDayList.size()]);
        if (strings.length == 0)
            return strings;
        // When initCalendar has already crossed midnight, the first column is tomorrow, so only it
        // is relabelled "明天" and index 1 keeps its date.
        if (strings[0].equals(RoundDataUtils.getDateToString(System.currentTimeMillis(), "MM月dd日"))) {
            strings[0] = "今天";
            if (strings.length > 1)
                strings[1] = "明天";
        } else {
            strings[0] = "明天";
        }
        return strings;
    }

    private String getStrMonthDay() {
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Month and day are zero-padded to two digits so they compare equal to the "MM月dd日"
        // strings formatted elsewhere.
        String strMonth = month < 10 ? new StringBuilder().append("0").append(month).append("月").toString() : new StringBuilder().append(month).append("月").toString();
        String strDay = day < 10 ? new StringBuilder().append("0").append(day).append("日").toString() : new StringBuilder().append(day).append("日").toString();
        return strMonth + strDay;
    }

    /**
     * Receives the selected time in millis, as parsed from the assembled label text, after every
     * change and once for the default.
     */
    public interface OnNotifyCurrentDataListener {
        void getCurrentData(long selDefDay);
    }

}
