/*
 * Builds a three-column departure-time picker (day, hour, ten-minute step) and reports the chosen
 * time to a listener. setData stores the options, moves the shared calendar to the earliest
 * pickable time, builds the day/hour/minute text tree in a TimeDateBean, then selects the preset
 * time. Changing the day picker refills the hour column, which refills the minute column, and each
 * minute change reports a millisecond time. The column texts are later joined and parsed back with
 * a matching date pattern, so the list formats and the parse pattern must stay in step.
 */
package com.pellatia.wsjc.fast.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.bean.TimeDateBean;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.TimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * 选择出发时间 - 分钟间隔10
 */
public class TimePickerView extends LinearLayout {

    private Context mContext;
    private NumberTimePickerView npMonthDay;
    private NumberTimePickerView npHour;
    private NumberTimePickerView npMin;

    /**
     * After initCalendar this holds the earliest pickable time; initData and getMonthDayBean read
     * it as the base for every day.
     */
    private Calendar calendar = Calendar.getInstance();
    private long defTimeMillis, startMillis, endMillis;
    private boolean isRealtime;
    private int maxDay = 3;
    private int miniMin = 30;
    /**
     * monthDays, hours and mins hold the texts the three pickers show now, and the picker values
     * index into them.
     */
    private String[] monthDays = new String[0];
    private String[] hours = new String[0];
    private String[] mins = new String[0];
    private StringBuilder dateTimeSB;
    private TimeDateBean dateTimeBean;
    /**
     * Parallel to the day list: one year text per day entry, with "" for the "now" entry, so the
     * same index works for both.
     */
    private List<String> yearList = new ArrayList<>();
    private OnNotifyCurrentDataListener onNotifyCurrentDataListener;
    private int defMonthDayIndex = 0, defHourIndex = 0, defMinIndex = 0;
    private boolean isSelectNow;



    public TimePickerView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public TimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public TimePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    public void initView(){
        // Inflated without attaching, then added by hand, so the picker views can be found in the
        // returned root.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_fast_data_time_picker,this, false);
        addView(view);

        npMonthDay = view.findViewById(R.id.np_month_day);
        npHour = view.findViewById(R.id.np_hour);
        npMin = view.findViewById(R.id.np_min);

    }


    /**
     *
     * @param isRealtime 是否可选现在出发
     * @param maxDay 可选时间的天数
     * @param miniMin 可选时间 离现在最小可选 分钟数限制
     * @param defTimeMillis 预设时间
     */
    public void setData(boolean isRealtime, int maxDay, int miniMin, long defTimeMillis,
                        OnNotifyCurrentDataListener listener){
        this.isRealtime = isRealtime;
        this.maxDay = maxDay;
        this.miniMin = miniMin;
        this.defTimeMillis = defTimeMillis;
        this.onNotifyCurrentDataListener = listener;

        // The order matters: initData reads the shifted calendar, and setDefaultDataTime needs the
        // built tree. The listener is used without a null check, so it must not be null.
        initCalendar();
        initData();
        setDefaultDataTime();
        
        // The listeners are set after the default selection, so the default is reported only
        // through setDefaultDataTime.
        npMonthDay.setOnValueChangedListener((picker, oldVal, newVal) -> {
            LogUtil.i("DataTimeView monthDay=====   oldVal——"+oldVal+"  || newVal——"+newVal);
            setHourNP();

        });

        npHour.setOnValueChangedListener((picker, oldVal, newVal) -> {
            LogUtil.i("DataTimeView Hour=====   oldVal——"+oldVal+"  || newVal——"+newVal);
            setMinNP();
        });

        npMin.setOnValueChangedListener((picker, oldVal, newVal) -> {
            LogUtil.i("DataTimeView Min=====   oldVal——"+oldVal+"  || newVal——"+newVal);
            onNotifyCurrentDataListener.getCurrentData(getTime(getDateTimeStr(npMonthDay.getValue(), npHour.getValue(),npMin.getValue())),isSelectNow);
        });


    }

    private void initCalendar(){
        // 最小可选时间 minute +10 (使分钟大小为10的倍数）+ miniMin
        int minute = calendar.get(Calendar.MINUTE);
        // Rounds up to the next multiple of ten, then adds miniMin. For example, at 12:37 with
        // miniMin 30: 3 + 30 = 33, which gives 13:10. At 12:40 it adds a full 10, which gives
        // 13:20.
        int addMin = 10 - minute % 10;
        calendar.add(Calendar.MINUTE, addMin + miniMin);
    }

    private void initData(){
        dateTimeBean = new TimeDateBean();
        List<TimeDateBean.MonthDayBean> monthDayBeans = new ArrayList<>();
        List<String> monthDayList = new ArrayList<>();

        TimeDateBean.MonthDayBean nowDayBean0 = getMonthDayBean(true);
        TimeDateBean.MonthDayBean nowDayBean1 = getMonthDayBean(false);

        if (isRealtime) {
            monthDayList.add(START_NOW_VALUE);
            yearList.add("");
            monthDayBeans.add(getNowDayBean());
        }
        // 筛选
        for (int i = 0; i < maxDay; i++) {
            calendar.add(Calendar.DAY_OF_MONTH, i);
            String month_day = getStrMonthDay();
            yearList.add(calendar.get(Calendar.YEAR)+"年");
            calendar.add(Calendar.DAY_OF_MONTH, -i);

            monthDayList.add(month_day);
            // Only the first real day starts at the calendar's hour and minute. Every later day
            // shares the one full-day bean.
            monthDayBeans.add(i==0 ? nowDayBean0 : nowDayBean1);
        }
        dateTimeBean.setMonthDayBeans(monthDayBeans);
        dateTimeBean.setMonthDayList(monthDayList);
    }

    /**
     * 现在出发 对应的数据
     */
    private TimeDateBean.MonthDayBean  getNowDayBean(){
        TimeDateBean.MonthDayBean monthDayBean = new TimeDateBean.MonthDayBean();
        List<TimeDateBean.MonthDayBean.HourBean> hourBeans = new ArrayList<>();
        List<String> hourList = new ArrayList<>();

        TimeDateBean.MonthDayBean.HourBean hourBean = new TimeDateBean.MonthDayBean.HourBean();
        List<String> minList = new ArrayList<>();
        // The "now" entry has one hour and one minute entry, both placeholder dashes, so the hour
        // and minute columns are never empty for it.
        minList.add(" — — ");
        hourBean.setMinList(minList);

        hourBeans.add(hourBean);
        hourList.add(" — —");
        monthDayBean.setHourBeans(hourBeans);
        monthDayBean.setHourList(hourList);

        return monthDayBean;
    }

    private TimeDateBean.MonthDayBean  getMonthDayBean(boolean currentDay){
        TimeDateBean.MonthDayBean monthDayBean = new TimeDateBean.MonthDayBean();
        List<TimeDateBean.MonthDayBean.HourBean> hourBeans = new ArrayList<>();
        List<String> hourList = new ArrayList<>();

        int startHour = 0;
        if (currentDay){
            startHour = calendar.get(Calendar.HOUR_OF_DAY);
        }
        // Hour texts are zero-padded, for example 9 gives "09点", to match the "HH点" form used for
        // the preset lookup and the parse.
        for (int i = startHour; i < 24; i++) {
            String hour = i < 10 ? "0"+i : i+"";
            hour = hour + "点";

            TimeDateBean.MonthDayBean.HourBean hourBean = new TimeDateBean.MonthDayBean.HourBean();

            int startMin = 0;
            if (currentDay && i == startHour){
                int min = calendar.get(Calendar.MINUTE);
                // Rounds the minute up to a ten-minute slot. For example, minute 10 gives slot 1
                // (first choice "10分"), and minute 55 gives slot 6, which leaves the hour with no
                // minutes.
                double dMin = Math.ceil(min / 10.0);
                startMin = (int) dMin;
            }
            List<String> minList = new ArrayList<>();
            for (int j = startMin; j < 6 ; j++) {
                // Slot j becomes "j0分", so the slots run "00分" to "50分".
                String min = j+"0";
                min = min + "分";
                minList.add(min);
            }

            // An hour with no minute left is dropped from both lists, which keeps hourList and
            // hourBeans index-aligned.
            if (minList.size() > 0){
                hourList.add(hour);
                hourBean.setMinList(minList);
                hourBeans.add(hourBean);
            }
        }

        monthDayBean.setHourBeans(hourBeans);
        monthDayBean.setHourList(hourList);
        return monthDayBean;
    }

    /**
     * 设置默认时间
     */
    private void setDefaultDataTime() {
        setDefDataTimeIndex();

        monthDays = getMonthDays();
        if (monthDays.length > 0) {
            // 选择天
            setValueScope(npMonthDay, monthDays);
            // Each column gets its range before its value is set. The hour and minute lists are
            // taken from the default indexes, so all three columns stay consistent.
            npMonthDay.setValue(defMonthDayIndex);

            List<String> hourLists = dateTimeBean.getMonthDayBeans().get(defMonthDayIndex).getHourList();
            hours = hourLists.toArray(new String[hourLists.size()]);
            setValueScope(npHour, hours);
            npHour.setValue(defHourIndex);

            List<String> compute = dateTimeBean.getMonthDayBeans().get(defMonthDayIndex).getHourBeans().get(defHourIndex).getMinList();
            mins = compute.toArray(new String[compute.size()]);
            setValueScope(npMin, mins);
            npMin.setValue(defMinIndex);

            onNotifyCurrentDataListener.getCurrentData(getTime(getDateTimeStr(defMonthDayIndex, defHourIndex,defMinIndex)),isSelectNow);
        }
    }

    /**
     * 将预设时间 在 npPicker 的 index 设置一下
     */
    private void setDefDataTimeIndex(){
        // Formats the preset into the same texts the lists use, so a plain string compare finds
        // it. A preset minute that is not a multiple of ten never matches.
        String defMD = TimeUtils.getDayByFormate(defTimeMillis,"MM月dd日");
        String defH = TimeUtils.getDayByFormate(defTimeMillis,"HH点");
        String defm = TimeUtils.getDayByFormate(defTimeMillis,"mm分");

        for (int i = 0; i < dateTimeBean.getMonthDayBeans().size(); i++) {
            if (defMD.equals(dateTimeBean.getMonthDayList().get(i))){
                // 预设时间 当前月日没有 就直接使用 默认index 0
                defMonthDayIndex = i;
                for (int j = 0; j < dateTimeBean.getMonthDayBeans().get(i).getHourBeans().size(); j++) {
                    if (defH.equals(dateTimeBean.getMonthDayBeans().get(i).getHourList().get(j))){
                        defHourIndex = j;
                        for (int k = 0; k < dateTimeBean.getMonthDayBeans().get(i).getHourBeans().get(j).getMinList().size(); k++) {
                            if (defm.equals(dateTimeBean.getMonthDayBeans().get(i).getHourBeans().get(j).getMinList().get(k))){
                                defMinIndex = k;
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    private void setHourNP() {
        String secHour = "";
        if (hours.length > 0) {
            // 记录上一次的 hour，如果新的 hours 中存在，还将 Value 设置在该位置
            secHour = hours[npHour.getValue()];
        }

        List<String> hourLists = dateTimeBean.getMonthDayBeans().get(npMonthDay.getValue()).getHourList();
        hours = hourLists.toArray(new String[hourLists.size()]);
        setValueScope(npHour, hours);

        for (int i = 0; i < hours.length; i++) {
            if (TextUtils.equals(secHour, hours[i])) {
                npHour.setValue(i);
                break;
            }
        }
        // Each hour refill cascades into the minute column, and that step also notifies the
        // listener.
        setMinNP();
    }

    private void setMinNP() {
        String secMin = "";
        if (mins.length > 0) {
            secMin = mins[npMin.getValue()];
        }

        // 可选的 时间集合有改变
        try {
            List<String> compute = dateTimeBean.getMonthDayBeans().get(npMonthDay.getValue()).getHourBeans().get(npHour.getValue()).getMinList();
            mins = compute.toArray(new String[compute.size()]);
        }catch (IndexOutOfBoundsException e){
            List<String> compute = dateTimeBean.getMonthDayBeans().get(npMonthDay.getValue()).getHourBeans().get(0).getMinList();
            mins = compute.toArray(new String[compute.size()]);
        }

        setValueScope(npMin, mins);


        // Keeps the same minute text if the new hour has it. Otherwise it selects the first slot.
        for (int i = 0; i < mins.length; i++) {
            if (TextUtils.equals(secMin, mins[i])) {
                setMinValue(i);
                return;
            }
        }

        // 不存在 ，则滚动到 0
        setMinValue(0);

    }

    /**
     * Every minute selection change made in code goes through here, so the listener sees each one.
     */
    private void setMinValue(int index){
        npMin.setValue(index);
        onNotifyCurrentDataListener.getCurrentData(getTime(getDateTimeStr(npMonthDay.getValue(), npHour.getValue(),npMin.getValue())),isSelectNow);
    }

    private void setValueScope(NumberTimePickerView mNumberPicker, String[] valueArray) {
        setValueScope(mNumberPicker, valueArray,false);
    }

    private void setValueScope(NumberTimePickerView mNumberPicker, String[] valueArray, boolean isFresh) {
        mNumberPicker.setDisplayedValues(valueArray,isFresh);
        mNumberPicker.setMinValue(0);
        // The range is 0 to length - 1, so the picker values serve directly as array indexes.
        mNumberPicker.setMaxValue(valueArray.length - 1);
    }

    /**
     * Builds text such as year + "MM月dd日" + " " + "HH点" + "mm分" to match the pattern in getTime.
     * It uses the undecorated monthDayList rather than monthDays, so labels such as " 今天" never
     * reach the parser.
     */
    private String getDateTimeStr(int monthDayIndex, int hourIndex, int minIndex) {
        dateTimeSB = new StringBuilder();
        // 选择日 处理
        if (yearList.size()>0){
            // For the "now" entry the year is "", so the text starts with START_NOW_VALUE, which
            // getTime checks.
            dateTimeSB.append(yearList.get(monthDayIndex));
        }

        if (this.monthDays.length > 0) {
            dateTimeSB.append(dateTimeBean.getMonthDayList().get(monthDayIndex));
        }
        dateTimeSB.append(" ");
        // 时间处理
        if (hours.length > 0) {
            dateTimeSB.append(hours[hourIndex]);
        }

        if (mins.length > 0) {
            dateTimeSB.append(mins[minIndex]);
        }

        return dateTimeSB.toString();
    }

    private long getTime(String time) {
        // 可选现在出发 且 选择了 现在出发
        if (isRealtime && time.startsWith(START_NOW_VALUE)){
            isSelectNow = true;
            return 0;
        }
        isSelectNow = false;

        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH点mm分", Locale.CHINA);
        Date date = new Date();
        try {
            date = format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Objects.requireNonNull(date);
        return date.getTime();
    }

    private String[] getMonthDays() {
        List<String> monthDayLists = dateTimeBean.getMonthDayList();
        String[] monthDays = monthDayLists.toArray(new String[monthDayLists.size()]);
        // With the "now" entry at index 0, the real dates start at index 1, so the labels shift by
        // one.
        if (isRealtime){
            // 只有 现在出发 可选
            if (monthDays.length == 1){
                return monthDays;
            }

            // If the first date is today, up to three dates get labels for today, tomorrow and the
            // day after. If it is not today, the rounding in initCalendar has moved past midnight,
            // so only that first date is labelled tomorrow.
            if (monthDays[1].equals(TimeUtils.getDayByFormate(System.currentTimeMillis(),"MM月dd日"))) {
                monthDays[1] = monthDays[1] + " 今天";
                if (monthDays.length > 2) monthDays[2] = monthDays[2] + " 明天";
                if (monthDays.length > 3) monthDays[3] = monthDays[3] + " 后天";
            } else {
                monthDays[1] = monthDays[1] + " 明天";
            }

        }else {
            // 无可选时间
            if (monthDays.length == 0){
                return monthDays;
            }

            if (monthDays[0].equals(TimeUtils.getDayByFormate(System.currentTimeMillis(),"MM月dd日"))) {
                monthDays[0] = monthDays[0] + " 今天";
                if (monthDays.length > 1) monthDays[1] = monthDays[1] + " 明天";
                if (monthDays.length > 2) monthDays[2] = monthDays[2] + " 后天";
            } else {
                monthDays[0] = monthDays[0] + " 明天";
            }
        }

        return monthDays;
    }

    private String getStrMonthDay() {
        // Calendar months count from 0, hence the + 1. Both parts are zero-padded so the text
        // matches "MM月dd日".
        int nowMonth = calendar.get(Calendar.MONTH) + 1;
        int nowDay = calendar.get(Calendar.DAY_OF_MONTH);
        String month = nowMonth < 10 ? "0" + nowMonth + "月" : nowMonth + "月";
        String day = nowDay < 10 ? "0" + nowDay + "日" : nowDay + "日";
        return month + day;
    }

    /**
     * Receives the chosen time in milliseconds, or 0 with isSelectNow true when "now" is chosen.
     */
    public interface OnNotifyCurrentDataListener {
        void getCurrentData(long time, boolean isSelectNow);
    }

    /**
     * Shown as the first day entry when isRealtime is true, and used by getTime as a prefix to
     * detect that choice.
     */
    public static final String START_NOW_VALUE = "现在出发";
}
