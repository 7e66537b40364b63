package com.pellatia.wsjc.hitch.mvp.ui.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.pellatia.business2.widget.NumberPickerView;

import java.util.Calendar;
import java.util.Locale;

/**
 * 时分选择（常用路线的出发时间）：左边小时 00-23，右边分钟 00-59（每 5 分钟一档）。
 * 默认当前时间所在档位，每次滚动后把 "HH:mm" 交给 OnNotifyCurrentDataListener。
 */
public class TimePickerView extends LinearLayout {

    private static final int MIN_STEP = 5;

    private NumberPickerView npHour, npMin;
    private String[] hours;
    private String[] mins;
    private OnNotifyCurrentDataListener onNotifyCurrentDataListener;

    public TimePickerView(Context context) {
        super(context);
        initView(context);
    }

    public TimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TimePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        hours = new String[24];
        for (int i = 0; i < hours.length; i++) {
            hours[i] = String.format(Locale.CHINA, "%02d", i);
        }
        mins = new String[60 / MIN_STEP];
        for (int i = 0; i < mins.length; i++) {
            mins[i] = String.format(Locale.CHINA, "%02d", i * MIN_STEP);
        }
        int height = (int) (180 * context.getResources().getDisplayMetrics().density);
        npHour = new NumberPickerView(context);
        npMin = new NumberPickerView(context);
        addView(npHour, new LayoutParams(0, height, 1f));
        addView(npMin, new LayoutParams(0, height, 1f));
        initPicker(npHour, hours);
        initPicker(npMin, mins);

        Calendar calendar = Calendar.getInstance();
        npHour.setValue(calendar.get(Calendar.HOUR_OF_DAY));
        npMin.setValue(calendar.get(Calendar.MINUTE) / MIN_STEP);

        npHour.setOnValueChangedListener((picker, oldVal, newVal) -> notifyCurrentData());
        npMin.setOnValueChangedListener((picker, oldVal, newVal) -> notifyCurrentData());
    }

    private void initPicker(NumberPickerView picker, String[] values) {
        picker.setDisplayedValues(values, false);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
    }

    /**
     * 设置监听，并立刻回调一次当前选中的时间
     */
    public void setData(OnNotifyCurrentDataListener listener) {
        this.onNotifyCurrentDataListener = listener;
        notifyCurrentData();
    }

    public String getCurrentData() {
        return hours[npHour.getValue()] + ":" + mins[npMin.getValue()];
    }

    private void notifyCurrentData() {
        if (onNotifyCurrentDataListener != null) {
            onNotifyCurrentDataListener.getCurrentData(getCurrentData());
        }
    }

    public interface OnNotifyCurrentDataListener {
        void getCurrentData(String currentData);
    }
}
