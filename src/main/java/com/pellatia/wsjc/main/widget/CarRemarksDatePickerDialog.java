/*
 * Shows a bottom-anchored dialog with day, hour and minute wheels for picking a time at or after a
 * reference moment, optionally with a leading "now" item on the day wheel. onCreate sizes the
 * window and calls initView, which wires the buttons and then calls initData. initData rebuilds
 * the DatePickerHelper from startDate and loads the hour and minute wheels with the restricted
 * "today" lists. onChanged swaps each wheel between those restricted lists, the full lists and the
 * hour-23 minute list, and carries the chosen value across where it can. The sure button,
 * getSelectDate and onChanged all tell which array a wheel index points into by comparing the
 * adapter's data length with the restricted array's length. The views exist only after onCreate,
 * so reset, setTitles, setMsgs and setNowOnClickListener need the dialog to have been created
 * first.
 */
package com.pellatia.wsjc.main.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pellatia.passenger_adapter.utils.SpannableStringUtils;
import com.pellatia.wsjc.main.R;
import com.pellatia.wswidget.dataDialog.DatePickerDialog;
import com.pellatia.wswidget.dataDialog.DatePickerHelper;
import com.pellatia.wswidget.dataDialog.GenWheelText;
import com.pellatia.wswidget.dataDialog.OnDateChangeLisener;
import com.pellatia.wswidget.dataDialog.WheelGeneralAdapter;
import com.pellatia.wswidget.util.TimeUtils;
import com.pellatia.wswidget.wheelView.OnWheelChangedListener;
import com.pellatia.wswidget.wheelView.OnWheelScrollListener;
import com.pellatia.wswidget.wheelView.WheelView;

import java.util.Date;

public class CarRemarksDatePickerDialog extends Dialog implements OnWheelChangedListener, OnWheelScrollListener {
    public static final String RESERVE_TIME_LIMIT_DAY="reserveTimeLimitDay";
    public static final String RESERVE_TIME_LIMIT_MINUT="reserveTimeLimitMinut";
    public static final String RESERVE_TIME_LIMIT_DAY_MINUT="reserveTimeLimitDayMinut";
    public static final String BUS_TIME_LIMIT_DAY="busTimeLimitDay";
    public static final String BUS_TIME_LIMIT_MINUT="busTimeLimitMinut";
    private Context mContext;
    private WheelView minuteView, hourView, dayView;
    private TextView sure,txt_msg, txt_title;
    private LinearLayout cancel;
    private RelativeLayout dialog_data_wheelView;
    /**
     * ARGB text colours for the wheels: textColor is the colour for unselected items and
     * selectColor the one for the selected item, both passed to setSelectTextColor.
     */
    protected int textColor = 0xffDDDDDD;
    protected int selectColor = 0xff444444;
    WheelGeneralAdapter minutAdapter, hourAdapter;
    private RadioGroup ll_now_make;
    private RadioButton txt_now, txt_make;
    private DatePickerDialog.OnSureLisener onSureLisener;
    private OnDateChangeLisener onChangeLisener;

    /**
     * Reference moment for the helper's start hour and minute. The sure button compares the
     * current clock against it to decide whether the lists have gone stale.
     */
    private Date startDate = new Date();
    /**
     * The last hour and minute values read from the wheels, as raw array entries rather than
     * display text. onChanged, the sure button and getSelectDate overwrite them, and the sure
     * button and getSelectDate read them afterwards.
     */
    String hour, minut;
    private Integer[] yearArr;
    private Integer[] mothArr;
    private String[] dayArr;
    private GenWheelText genView;
    private String[] minutArr;
    /**
     * Day labels parsed as "M月D…" text. When isShowNow is set, this array has one extra leading
     * item for "now", so its index runs one ahead of yearArr and dayArr.
     */
    private String[] moth_day_Arr;
    private String[] weekArr;
    private String[] hourArr;
    /**
     * Restricted lists that begin at the helper's current hour and minute; they are loaded while
     * the first real day is selected. hourArr and minutArr are the full lists used for the other
     * days, and minArr replaces the minute list at hour 23 on day item makerDay-1.
     */
    private String[] makerHourArr;
    private String[] makerMinutArr;
    private String[] minArr;
    private int width, height;
    /**
     * makerDay is a day count, and onChanged treats day item makerDay-1 as the last day. DAY_START
     * is only assigned. MINUTE_START is the helper's start minute, and selected minutes at or
     * below it snap to the first restricted item.
     */
    private int DAY_START, MINUTE_START,makerDay = 0;
    private int makerMin = 0;
    private boolean isShowNow;//是否显示“现在”选项,默认不显示

    /**
     * The getter calls read the fields back as they stand, so both values stay at their field
     * initial values unless the setters are called before initData runs.
     */
    public CarRemarksDatePickerDialog(Context context) {
        super(context, R.style.wswidget_dialog_style);
        mContext=context;
        makerDay=getMakerDay();
        makerMin=getMakerMin();
    }

    /**
     * Leaves mContext unset, although getDisplay and initData both use it.
     */
    protected CarRemarksDatePickerDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Leaves makerDay and makerMin at 0, and the given theme replaces the default dialog style.
     */
    public CarRemarksDatePickerDialog(Context context, int theme) {
        super(context, theme);
        mContext=context;
    }

    public CarRemarksDatePickerDialog(Context context, int makerDay,int makerMin) {
        super(context, R.style.wswidget_dialog_style);
        mContext=context;
        this.makerDay=makerDay;
        this.makerMin=makerMin;
    }
    public CarRemarksDatePickerDialog(Context context, int makerDay,int makerMin,boolean isShowNow) {
        super(context, R.style.wswidget_dialog_style);
        mContext=context;
        this.makerDay=makerDay;
        this.makerMin=makerMin;
        this.isShowNow=isShowNow;
    }

    public DatePickerDialog.OnSureLisener getOnSureLisener() {
        return onSureLisener;
    }

    public void setOnSureLisener(DatePickerDialog.OnSureLisener onSureLisener) {
        this.onSureLisener = onSureLisener;
    }

    /**
     * Same effect as setShowNow. The flag is read directly by onChanged and the sure button, but
     * the wheel lists only change on the next initData.
     */
    public void setNowMakeVisibility(boolean isShow){
        isShowNow=isShow;
    }
    /**
     * txt_title is found in initView, which also writes its own title text. Call this only after
     * onCreate, or the call fails and any earlier text would be overwritten anyway.
     */
    public void setTitles(CharSequence charSequence){
        txt_title.setText(charSequence);
    }
    public void setMsgs(CharSequence charSequence){
        txt_msg.setText(charSequence);
    }
    /**
     * A View keeps one click listener, so this replaces the initView listener that hides the wheel
     * panel.
     */
    public void setNowOnClickListener(View.OnClickListener onClickListener){
        txt_now.setOnClickListener(onClickListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters here: getDisplay must fill width before initParas uses it, and the content
        // view must be set before initView can find the wheels.
        setContentView(R.layout.main_dialog_remarks_date_picker_layout);
        getDisplay();
        initParas();
        initView();
    }

    /**
     * Rebuilds all wheel data from the given moment and shows the dialog. initData uses the wheel
     * views, so this must come after the first onCreate.
     */
    public void reset(Date date){
        startDate = date;
        initData();
        Log.w("show",hour + "==============>" + isShowing());
        show();
        Log.w("show",hour + "==============>" + isShowing());
    }

    private void initView() {
        sure = (TextView) findViewById(R.id.dialog_data_sure);
        cancel = (LinearLayout) findViewById(R.id.dialog_data_cancel);
        minuteView = (WheelView) findViewById(R.id.dialog_data_minute);
        hourView = (WheelView) findViewById(R.id.dialog_data_hour);
        dialog_data_wheelView = (RelativeLayout) findViewById(R.id.dialog_data_wheelView);
        dayView = (WheelView) findViewById(R.id.dialog_data_day);
        ll_now_make = (RadioGroup) findViewById(R.id.dialog_data_ll_now_make);
        txt_now = (RadioButton) findViewById(R.id.dialog_data_now);
        txt_make = (RadioButton) findViewById(R.id.dialog_data_make);
        txt_title = (TextView) findViewById(R.id.dialog_data_title);
        txt_msg = (TextView) findViewById(R.id.dialog_data_msg);
        genView = new GenWheelText(textColor);

        // This overrides any start moment set earlier, so each creation starts from the current
        // clock.
        startDate = new Date();
        // Builds the title from two spans with different foreground colours; the second span,
        // "最晚时间", is drawn in red.
        SpannableStringBuilder stringBuilder= SpannableStringUtils.getBuilder("请选择到达机场/高铁站/火车站").setForegroundColor(Color.parseColor("#000D1D")).append("最晚时间").setForegroundColor(Color.parseColor("#DE3A38")).create();
        txt_title.setText(stringBuilder);
        initData();
        // Choosing "make" shows the wheel panel again; choosing "now" hides it with INVISIBLE,
        // which keeps its layout space.
        txt_make.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_data_wheelView.setVisibility(View.VISIBLE);
            }
        });

        txt_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_data_wheelView.setVisibility(View.INVISIBLE);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If 5*60*1000 = 300000 ms or more have passed since startDate, the restricted
                // today lists may start too early. The press then refreshes the dialog from the
                // current time instead of confirming.
                if(System.currentTimeMillis() - startDate.getTime() >= 5*60*1000) {
                    startDate = new Date();
                    reset(startDate);
                }else{
                    if (onSureLisener != null) {
                        datePicker.getToady(DatePickerHelper.Type.YEAR);
                        // The label's first space-separated token is kept; for example "3月15日 周五"
                        // gives "3月15日".
                        String dayMsg = moth_day_Arr[dayView.getCurrentItem()];
                        dayMsg = dayMsg.split(" ")[0];
                        String day = "0";

                        // With isShowNow, day item 0 is "now". Both dates passed on are startDate,
                        // the formatted start time is the text, and isNow is true.
                        if (dayView.getCurrentItem() == 0 && isShowNow) {
                            onSureLisener.onSure(startDate,startDate,TimeUtils.getDateTime(startDate), true);
                            dismiss();
                            return;
                        } else {
                            try {
                                // For "3月15日", the month is the text before "月" (3), and the day
                                // is the text between "月" and the last character ("15").
                                int moth = Integer.parseInt(dayMsg.split("月")[0]);
                                day = dayMsg.substring(dayMsg.indexOf("月") + 1, dayMsg.length() - 1);
                                int hourTotal = ((Object[]) hourAdapter.getData()).length;
                                int minutTotal = ((Object[]) minutAdapter.getData()).length;
                                // A data length equal to makerHourArr's means the restricted list
                                // is loaded. The index then points into makerHourArr; otherwise it
                                // points into the full hourArr.
                                if (hourTotal == makerHourArr.length && hourView.getCurrentItem() < makerHourArr.length) {
                                    hour = makerHourArr[hourView.getCurrentItem()];
                                } else {
                                    hour = hourArr[hourView.getCurrentItem()];
                                }

                                if (minutTotal == makerMinutArr.length && minuteView.getCurrentItem() < makerMinutArr.length) {
                                    minut = makerMinutArr[minuteView.getCurrentItem()];
                                } else {
                                    minut = minutArr[minuteView.getCurrentItem()];
                                }

                                // A zero minute is shown as "00", and any other minute value is
                                // used as stored.
                                String minutStr = Integer.parseInt(minut) == 0 ? "00" : String.valueOf(minut);
                                // With isShowNow the day index is shifted down by one to line up
                                // with yearArr, which has no "now" item.
                                Date date = TimeUtils.getDate(yearArr[isShowNow?dayView.getCurrentItem()-1:dayView.getCurrentItem()], moth, day, hour, minut);
                                onSureLisener.onSure(startDate,date, dayMsg + hour + ":" + minutStr, false);
                            } catch (Exception e) {
                                String minutStr = Integer.parseInt(minut) == 0 ? "00" : minut;
                                Date date = TimeUtils.getDate(yearArr[isShowNow?dayView.getCurrentItem()-1:dayView.getCurrentItem()], 0, day, hour, minut);
                                onSureLisener.onSure(startDate,date, dayMsg + hour + ":" + minutStr, false);
                            }
                        }
                    }
                    dismiss();
                }
            }
        });
    }

    private DatePickerHelper datePicker;

    /**
     * The helper is rebuilt from startDate on each call, so the restricted lists always begin at
     * that moment's hour and minute. The hour and minute wheels start on the restricted lists,
     * which matches the initially selected day.
     */
    private void initData() {
        datePicker = new DatePickerHelper(startDate, 1,getMakerDay(),getMakerMin());
        DAY_START = datePicker.getToady(DatePickerHelper.Type.DAY);
        MINUTE_START = datePicker.getToady(DatePickerHelper.Type.MINUTE);
        yearArr = datePicker.getYear();
        mothArr = datePicker.genMonth();
        dayArr = datePicker.genDay();
        moth_day_Arr = datePicker.genStringDay(isShowNow);
        weekArr = datePicker.getWeekArr();

        hourArr = datePicker.genHour();
        // These restricted lists start at the helper's current hour and minute. isShowNow is
        // passed so the helper can shape them to match the extra "now" day.
        makerHourArr = datePicker.genHour(datePicker.getToady(DatePickerHelper.Type.HOUR),isShowNow);
        minutArr = datePicker.genMinut();
        makerMinutArr = datePicker.genMinut(datePicker.getToady(DatePickerHelper.Type.MINUTE),isShowNow);
        minArr = datePicker.genMin();

        hourAdapter = new WheelGeneralAdapter(mContext, new GenWheelText(textColor));
        hourAdapter.setData(convertData(hourView, makerHourArr));
        hourView.setViewAdapter(hourAdapter);

        minutAdapter = new WheelGeneralAdapter(mContext, genView);
        minutAdapter.setData(convertData(minuteView, makerMinutArr));
        minuteView.setViewAdapter(minutAdapter);

        // The day wheel gets its own adapter over the label strings, while the hour and minute
        // wheels keep the adapters just created.
        setWheelListener(dayView,moth_day_Arr, false);
        setWheelListener(hourView, false);
        setWheelListener(minuteView, false);

        // With isShowNow, item 1 is the first real day, so the initial selection skips "now" and
        // the hour and minute wheels keep their restricted lists.
        dayView.setCurrentItem(isShowNow?1:0);
        hourView.setCurrentItem(0);
        minuteView.setCurrentItem(0);
        // Seeds hour and minut from the initial selection, so a day change or a sure press before
        // any scroll has values to read.
        try {
            if (hourView.getCurrentItem() < makerHourArr.length) {
                hour = makerHourArr[hourView.getCurrentItem()];
            }
            if (minuteView.getCurrentItem() < makerMinutArr.length) {
                minut = makerMinutArr[minuteView.getCurrentItem()];
            }
        } catch (Exception e) {
        }

    }


    //获取屏幕显示宽高度
    private void getDisplay() {
        // Only the width is used, to make the dialog as wide as the screen.
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        height = dm.heightPixels;
        width = dm.widthPixels;

    }

    //设置Dialog属性
    private void initParas() {
        // Anchors the window to the bottom of the screen at full width, and dims what lies behind
        // it at 40%.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = width;
        getWindow().setDimAmount(0.4f);
        getWindow().setAttributes(lp);
    }

    /**
     * Removing before adding keeps the dialog registered only once, even though initData runs
     * again on every reset.
     */
    protected void setWheelListener(WheelView view, boolean isCycle) {
        view.setSelectTextColor(textColor, selectColor);
        view.setCyclic(isCycle);
        view.removeChangingListener(this);
        view.removeScrollingListener(this);
        view.addChangingListener(this);
        view.addScrollingListener(this);

    }

    /**
     * A null or empty item array leaves the wheel unchanged, with no new adapter and no listeners.
     * Integer items are first turned into display strings.
     */
    protected void setWheelListener(WheelView view, Object[] items, boolean isCycle) {
        WheelGeneralAdapter nAdapter = new WheelGeneralAdapter(mContext, genView);
        if (items != null && items.length > 0) {
            if (items[0] instanceof Integer) {
                nAdapter.setData(convertData(view, (Integer[]) items));
            } else {
                nAdapter.setData(items);
            }
            view.setSelectTextColor(textColor, selectColor);
            view.setCyclic(isCycle);
            view.setViewAdapter(nAdapter);
            view.removeChangingListener(this);
            view.removeScrollingListener(this);
            view.addChangingListener(this);
            view.addScrollingListener(this);
        }
    }

    /**
     * Chooses the unit by comparing the wheel's identity: none for days, "点" for hours, "分" for
     * minutes. Any other wheel gets an empty array.
     */
    protected String[] convertData(WheelView wheelView, Integer[] items) {
        String[] results;
        if (wheelView == dayView) {
            results = datePicker.getDisplayValue(items, "");
        } else if (wheelView == hourView) {
            results = datePicker.getDisplayValue(items, "点");
        } else if (wheelView == minuteView) {
            results = datePicker.getDisplayValue(items, "分");
        } else {
            results = new String[0];
        }
        return results;
    }

    protected String[] convertData(WheelView wheelView, String[] items) {
        String[] results;
        if (wheelView == dayView) {
            results = datePicker.getDisplayValue(items, "");
        } else if (wheelView == hourView) {
            results = datePicker.getDisplayValue(items, "点");
        } else if (wheelView == minuteView) {
            results = datePicker.getDisplayValue(items, "分");
        } else {
            results = new String[0];
        }
        return results;
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {

    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
    }

    /**
     * newValue is the new item index, not the hour or minute value. The year and month reported to
     * the change listener come from the helper's start date, and only the day text follows the
     * selection.
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        int year = datePicker.getToady(DatePickerHelper.Type.YEAR);
        int monthOfYear = datePicker.getToady(DatePickerHelper.Type.MOTH);
        String moth_day = dayArr[isShowNow && dayView.getCurrentItem() > 0 ? dayView.getCurrentItem() - 1 : dayView.getCurrentItem()];
        if (wheel.getId() == R.id.dialog_data_day) {  //年月日

            // The current data lengths show which lists are loaded before the branches below
            // replace them. All later index mapping in this branch depends on these two values.
            int hourTotal = ((Object[]) hourAdapter.getData()).length;
            int minutTotal = ((Object[]) minutAdapter.getData()).length;
            //动态选择时间段数据 (hour)
            if (hourTotal == makerHourArr.length) {
                if (hourView.getCurrentItem() < makerHourArr.length) {
                    hour = makerHourArr[hourView.getCurrentItem()];
                } else {
                    hour = hourArr[hourView.getCurrentItem()];
                }
            } else {
                hour = hourArr[hourView.getCurrentItem()];
            }
            //动态选择时间段数据 (minut)
            if (minutTotal == makerMinutArr.length) {
                if (minuteView.getCurrentItem() < makerMinutArr.length) {
                    minut = makerMinutArr[minuteView.getCurrentItem()];
                } else {
                    minut = minutArr[minuteView.getCurrentItem()];
                }
            } else {
                minut = minutArr[minuteView.getCurrentItem()];
            }

            // Branches are checked in order: item 0, then item 1 with isShowNow, then makerDay-1.
            // So if the last day has index 0 or 1, it is handled by the earlier branches.
            if (newValue == 0) {//第一项(现在或今天)
                if (isShowNow) {//显示现在选项
                    // For "now", the hour and minute wheels hold a single "-" item. The method
                    // returns before notifying the change listener.
                    hourAdapter.setData(new String[]{"-"});
                    hourAdapter.notifyDataInvalidatedEvent();
                    hourView.setCyclic(false);
                    hourView.setCurrentItem(0);

                    minutAdapter.setData(new String[]{"-"});
                    minutAdapter.notifyDataInvalidatedEvent();
                    minuteView.setCyclic(false);
                    minuteView.setCurrentItem(0);

                }else{//不显示现在选项
                    hourAdapter.setData(convertData(hourView, makerHourArr));
                    hourAdapter.notifyDataInvalidatedEvent();
                    hourView.setCyclic(false);

                    // If the carried hour is at or before the helper's start hour, the selection
                    // snaps to the first restricted hour and the minute list is restricted too. A
                    // minute at or below MINUTE_START goes to item 0; a later one is looked up in
                    // makerMinutArr with halfSearch.
                    if (Integer.parseInt(hour) <= datePicker.getHOUR_START()) {
                        minutAdapter.setData(convertData(minuteView, makerMinutArr));
                        minutAdapter.notifyDataInvalidatedEvent();
                        minuteView.setCyclic(false);

                        hourView.setCurrentItem(0);//延长选择
                        if (Integer.parseInt(minut) <= MINUTE_START) {
                            minuteView.setCurrentItem(0);
                        } else {
                            minuteView.setCurrentItem(datePicker.halfSearch(makerMinutArr, minutArr[minuteView.getCurrentItem()]));
                        }

                    } else {
                        // A later hour keeps its value, but its position is looked up in
                        // makerHourArr, using the old index into hourArr to read the value.
                        hourView.setCurrentItem(datePicker.halfSearch(makerHourArr, hourArr[hourView.getCurrentItem()]));//过渡选择
                    }
                }
                return;
            } else if (newValue == 1&&isShowNow) {//显示现在选项时的今天

                hourAdapter.setData(convertData(hourView, makerHourArr));
                hourAdapter.notifyDataInvalidatedEvent();
                hourView.setCyclic(false);

                if (Integer.parseInt(hour) <= datePicker.getHOUR_START()) {
                    minutAdapter.setData(convertData(minuteView, makerMinutArr));
                    minutAdapter.notifyDataInvalidatedEvent();
                    minuteView.setCyclic(false);

                    hourView.setCurrentItem(0);//延长选择
                    if (Integer.parseInt(minut) <= MINUTE_START) {
                        minuteView.setCurrentItem(0);
                    } else {
                        minuteView.setCurrentItem(datePicker.halfSearch(makerMinutArr, minutArr[minuteView.getCurrentItem()]));
                    }

                } else {
                    hourView.setCurrentItem(datePicker.halfSearch(makerHourArr, hourArr[hourView.getCurrentItem()]));//过渡选择
                }
                return;

            } else if (newValue == makerDay-1) {  //makerDay天前
                // Before the full hour list is loaded, the current hour value is mapped to its
                // index in hourArr. The new position is applied only when the restricted list was
                // loaded; otherwise the full list was already showing and the index stays valid.
                int hourTedInex ;
                if (hourTotal == makerHourArr.length) {
                    if (hourView.getCurrentItem() < makerHourArr.length) {
                        hourTedInex = datePicker.halfSearch(hourArr, makerHourArr[hourView.getCurrentItem()]);
                    } else {
                        hourTedInex = datePicker.halfSearch(hourArr, hourArr[hourView.getCurrentItem()]);
                    }
                } else {
                    hourTedInex = datePicker.halfSearch(hourArr, hourArr[hourView.getCurrentItem()]);
                }
                int minutTedIndex ;
                if (minutTotal == makerMinutArr.length) {
                    if (minuteView.getCurrentItem() < makerMinutArr.length) {
                        minutTedIndex = datePicker.halfSearch(minutArr, makerMinutArr[minuteView.getCurrentItem()]);
                    } else {
                        minutTedIndex = datePicker.halfSearch(minutArr, minutArr[minuteView.getCurrentItem()]);
                    }
                } else {
                    minutTedIndex = datePicker.halfSearch(minutArr, minutArr[minuteView.getCurrentItem()]);
                }

                hourAdapter.setData(convertData(hourView, hourArr));
                hourAdapter.notifyDataInvalidatedEvent();
                hourView.setCyclic(true);
                if (hourTotal == makerHourArr.length) {
                    hourView.setCurrentItem(hourTedInex);
                }
                // On the last day at hour 23, minutes switch to minArr without cycling. A minute
                // at or below 50 keeps its index in minutArr, and a later one is placed at item
                // 50.
                if (Integer.parseInt(hour) == 23) {
                    minutAdapter.setData(convertData(minuteView, minArr));
                    minutAdapter.notifyDataInvalidatedEvent();
                    minuteView.setCyclic(false);
                    if (Integer.parseInt(minut) <= 50) {
                        minuteView.setCurrentItem(datePicker.halfSearch(minutArr, minut));
                    } else {
                        minuteView.setCurrentItem(50);
                    }
                } else {
                    minutAdapter.setData(convertData(minuteView, minutArr));
                    minutAdapter.notifyDataInvalidatedEvent();
                    minuteView.setCyclic(true);
                    if (minutTotal == makerMinutArr.length) {
                        minuteView.setCurrentItem(minutTedIndex);
                    }
                }

            } else {

                // A middle day shows full cycling lists. A value read from a restricted list is
                // carried over with halfSearch; it defaults to "0" when the index is past that
                // list's end.
                String hourTed = "0", minutTed = "0";
                if (hourTotal == makerHourArr.length) {
                    if (hourView.getCurrentItem() < makerHourArr.length) {
                        hourTed = makerHourArr[hourView.getCurrentItem()];
                    }
                }
                if (minutTotal == makerMinutArr.length) {
                    if (minuteView.getCurrentItem() < makerMinutArr.length) {
                        minutTed = makerMinutArr[minuteView.getCurrentItem()];
                    }
                }

                hourAdapter.setData(convertData(hourView, hourArr));
                hourAdapter.notifyDataInvalidatedEvent();
                hourView.setCyclic(true);
                minutAdapter.setData(convertData(minuteView, minutArr));
                minutAdapter.notifyDataInvalidatedEvent();
                minuteView.setCyclic(true);

                if (hourTotal == makerHourArr.length) {
                    hourView.setCurrentItem(datePicker.halfSearch(hourArr, hourTed));
                }
                if (minutTotal == makerMinutArr.length) {
                    minuteView.setCurrentItem(datePicker.halfSearch(minutArr, minutTed));
                }

            }

        } else if (wheel.getId() == R.id.dialog_data_hour) {  //时分 hh
            // As in the day branch, the data length tells whether the index points into the
            // restricted list or the full one.
            if (((Object[]) hourAdapter.getData()).length == makerHourArr.length) {
                if (hourView.getCurrentItem() < makerHourArr.length) {
                    hour = makerHourArr[hourView.getCurrentItem()];
                } else {
                    hour = hourArr[hourView.getCurrentItem()];
                }
            } else {
                hour = hourArr[hourView.getCurrentItem()];
            }
            if (((Object[]) minutAdapter.getData()).length == makerMinutArr.length) {
                if (minuteView.getCurrentItem() < makerMinutArr.length) {
                    minut = makerMinutArr[minuteView.getCurrentItem()];
                } else {
                    minut = minutArr[minuteView.getCurrentItem()];
                }
            } else {
                minut = minutArr[minuteView.getCurrentItem()];
            }
            if (newValue == 0) { //当前hh -
                // The restricted minute list applies only at the helper's start hour on the first
                // real day: item 0, or item 1 when isShowNow is set. Any other case gets full
                // cycling minutes with the value carried over.
                if (Integer.parseInt(hour) == datePicker.getHOUR_START() && ((isShowNow&&dayView.getCurrentItem()==1)||dayView.getCurrentItem()==0)) { //刚开始滚
                    minutAdapter.setData(convertData(minuteView, makerMinutArr));
                    minutAdapter.notifyDataInvalidatedEvent();
                    minuteView.setCyclic(false);
                    if (Integer.parseInt(minut) <= MINUTE_START) {
                        minuteView.setCurrentItem(0);
                    } else {
                        minuteView.setCurrentItem(datePicker.halfSearch(makerMinutArr, minutArr[minuteView.getCurrentItem()]));
                    }

                } else {
                    int minutTotal = ((Object[]) minutAdapter.getData()).length;
                    String minutTed = "0";
                    if (minutTotal == makerMinutArr.length) {
                        if (minuteView.getCurrentItem() < makerMinutArr.length) {
                            minutTed = makerMinutArr[minuteView.getCurrentItem()];
                        }
                    }

                    minutAdapter.setData(convertData(minuteView, minutArr));
                    minutAdapter.notifyDataInvalidatedEvent();
                    minuteView.setCyclic(true);
                    if (minutTotal == makerMinutArr.length) {
                        minuteView.setCurrentItem(datePicker.halfSearch(minutArr, minutTed));
                    }
                }

            } else if (newValue == 23) {//hh 23

                int minutTotal = ((Object[]) minutAdapter.getData()).length;
                String minut2 = minut;
                if (minutTotal == makerMinutArr.length) {
                    if (minuteView.getCurrentItem() < makerMinutArr.length) {
                        minut2 = makerMinutArr[minuteView.getCurrentItem()];
                    } else {
                        minut2 = minutArr[minuteView.getCurrentItem()];
                    }
                } else {
                    minut2 = minutArr[minuteView.getCurrentItem()];
                }

                // Here the minArr switch at hour 23 applies only while day item makerDay-1 is
                // selected. Minutes above 50 go to item 50.
                if (dayView.getCurrentItem() == makerDay-1) {
                    minutAdapter.setData(convertData(minuteView, minArr));
                    minutAdapter.notifyDataInvalidatedEvent();
                    minuteView.setCyclic(false);
                    if (Integer.parseInt(minut2) <= 50) {
                        minuteView.setCurrentItem(datePicker.halfSearch(minutArr, minut2));
                    } else {
                        minuteView.setCurrentItem(50);
                    }

                } else {
                    minutAdapter.setData(convertData(minuteView, minutArr));
                    minutAdapter.notifyDataInvalidatedEvent();
                    minuteView.setCyclic(true);
                    if (minutTotal == makerMinutArr.length) {
                        minuteView.setCurrentItem(datePicker.halfSearch(minutArr, minut2));
                    }
                }


            } else {
                int minutTotal = ((Object[]) minutAdapter.getData()).length;
                String minutTed = "0";
                if (minutTotal == makerMinutArr.length) {
                    if (minuteView.getCurrentItem() < makerMinutArr.length) {
                        minutTed = makerMinutArr[minuteView.getCurrentItem()];
                    }
                }

                minutAdapter.setData(convertData(minuteView, minutArr));
                minutAdapter.notifyDataInvalidatedEvent();
                minuteView.setCyclic(true);
                if (minutTotal == makerMinutArr.length) {
                    minuteView.setCurrentItem(datePicker.halfSearch(minutArr, minutTed));
                }
            }

        } else if (wheel.getId() == R.id.dialog_data_minute) {  //分钟 mm

        }
        //通知日期变化
        if (onChangeLisener != null) {
            onChangeLisener.onChanged(TimeUtils.getDate(year, monthOfYear, moth_day, hour, minut), txt_now.isChecked());
        }

    }

    /**
     * Mirrors the sure button's index mapping, but reads the month from the label at the shifted
     * index. For example, with isShowNow and item 0 selected, dayIndex is 0 and the label read is
     * item 1. This call also overwrites the hour and minut fields.
     */
    public Date getSelectDate(){
        int dayIndex = isShowNow && dayView.getCurrentItem() > 0 ? dayView.getCurrentItem() - 1 : dayView.getCurrentItem();
        int year = yearArr[dayIndex];
        int monthOfYear = Integer.parseInt(moth_day_Arr[isShowNow ? dayIndex + 1 : dayIndex].split(" ")[0].split("月")[0]);
        String moth_day = dayArr[dayIndex];
        int hourTotal = ((Object[]) hourAdapter.getData()).length;
        int minutTotal = ((Object[]) minutAdapter.getData()).length;
        if(hourTotal ==makerHourArr.length){
            if(hourView.getCurrentItem()<makerHourArr.length){
                hour = makerHourArr[hourView.getCurrentItem()];
            }else{
                hour = hourArr[hourView.getCurrentItem()];
            }
        }else{
            // When the "-" placeholder list is loaded, its length usually differs from
            // makerHourArr's. In that case the index 0 is read from hourArr.
            hour = hourArr[hourView.getCurrentItem()];
        }

        if(minutTotal == makerMinutArr.length){
            if(minuteView.getCurrentItem()<makerMinutArr.length){
                minut = makerMinutArr[minuteView.getCurrentItem()];
            }else{
                minut = minutArr[minuteView.getCurrentItem()];
            }
        }else{
            minut = minutArr[minuteView.getCurrentItem()];
        }

        return TimeUtils.getDate(year, monthOfYear, moth_day, hour, minut);
    }




    public int getMakerMin() {
        return makerMin;
    }

    public void setMakerMin(int makerMin) {
        // The value takes effect on the next initData.
        this.makerMin = makerMin;
    }

    public int getMakerDay() {
        return makerDay;
    }

    /**
     * onChanged reads makerDay directly for its last-day checks, so a change affects those at
     * once. initData only sees it when it next runs.
     */
    public void setMakerDay(int makerDay) {
        this.makerDay = makerDay;
    }

    public void setShowNow(boolean showNow) {
        isShowNow = showNow;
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
