package com.pellatia.wswidget.dataDialog;

import android.content.Context;
import android.os.Bundle;

import com.pellatia.wsjc.main.widget.CarRemarksDatePickerDialog;

import java.util.Date;

/**
 * Booking time picker shown from the bottom: day, hour and minute wheels starting makerMin
 * minutes after now and spanning makerDay days, with an optional "now" entry. The chosen time is
 * reported through OnSureLisener. The wheels and the layout are CarRemarksDatePickerDialog's; this
 * dialog has the booking title.
 */
public class DatePickerDialog extends CarRemarksDatePickerDialog {

    public DatePickerDialog(Context context, int makerDay,int makerMin) {
        super(context, makerDay, makerMin);
    }
    public DatePickerDialog(Context context, int makerDay,int makerMin,boolean isShowNow) {
        super(context, makerDay, makerMin, isShowNow);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitles("选择用车时间");
    }

    /**
     * The same callback under its other spelling, used by Kotlin callers.
     */
    public interface OnSureListener extends OnSureLisener {
    }

    static public interface OnSureLisener {
        /**
         *
         * @param now :当前时间
         * @param selectDate :指定时间
         * @param dateStr :指定时间(字符串)
         * @param isNow :是否现在
         */
        public void onSure(Date now, Date selectDate, String dateStr,boolean isNow);
    }

}
