/*
 * Provides a composite panel for enterprise car booking that inflates its own layout. It shows a
 * bolded start phrase with the location coloured and a destination text. The user can add up to
 * two waypoint rows and remove them, and can open a date picker to choose a booking time. Waypoint
 * add and delete clicks go to caller-set listeners as position 0 or 1, with null adapter and view.
 * A picked time is written into the time text before the outer sure listener is told. makerDay and
 * makerMin only reach the picker if set before the first time click, because they are passed only
 * when the dialog is built.
 */
package com.pellatia.wsjc.fast.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.TimeUtils;
import com.pellatia.wswidget.dataDialog.DatePickerDialog;

import java.util.Date;

public class EnterpriseSelectAddressView extends LinearLayout implements View.OnClickListener {
    /**
     * Minute value handed to the DatePickerDialog constructor; default 30.
     */
    private int makerMin = 30;
    /**
     * Day count handed to the DatePickerDialog constructor; default 3.
     */
    private int makerDay = 3;
    /**
     * Built lazily on the first time-row click and reused after that, so its constructor arguments
     * are fixed from then on.
     */
    private DatePickerDialog datePickerDialog;
    private Context context;
    public EnterpriseSelectAddressView(Context context) {
        this(context,null);
    }

    public EnterpriseSelectAddressView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public EnterpriseSelectAddressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this view as root attaches the layout directly under this LinearLayout,
        // so the lookups in initView search the inflated children.
        View view=inflate(context, R.layout.fast_view_enterprise_select_address,this);
        this.context=context;
        initView(view);
    }


    RelativeLayout ll_address;//地址的
    /**
     * 开始时间：
     */
    LinearLayout ll_select_time;
    /**
     * 用车时间
     */
    TextView txt_select_make_time;
    /**
     * 开始位置
     */
    TextView txt_start_location;
    TextView tv_start_tip;
    /**
     * 目的地
     */
    TextView txt_end_location;

    ImageView imgAddPassing;
    RelativeLayout rlPassingOne;
    TextView txtPassingOne;
    ImageView imgPassingOneDetlete;
    RelativeLayout rlPassingTwo;
    TextView txtPassingTwo;
    ImageView imgPassingTwoDetlete;
    /**
     * Finds every child view, makes the start, destination and both waypoint texts fake-bold, and
     * wires the time row and waypoint buttons; it runs once from the constructor, and the other
     * methods rely on these fields being set.
     */
    private void initView(View view) {
        ll_address = (RelativeLayout) view.findViewById(R.id.adapter_ll_address);
        ll_select_time = (LinearLayout) view.findViewById(R.id.adapter_service_ll_select_time);
        txt_select_make_time = (TextView) view.findViewById(R.id.adapter_service_txt_select_make_time);
        txt_start_location = (TextView) view.findViewById(R.id.adapter_service_txt_start_location);
        txt_start_location.getPaint().setFakeBoldText(true);
        tv_start_tip=view.findViewById(R.id.adapter_service_tv_start_tip);
        txt_end_location = (TextView) view.findViewById(R.id.adapter_service_txt_end_location);
        txt_end_location.getPaint().setFakeBoldText(true);


        imgAddPassing=view.findViewById(R.id.adapter_service_img_waypoint_add_passing);
        rlPassingOne=view.findViewById(R.id.adapter_service_rl_waypoint_one);
        txtPassingOne=view.findViewById(R.id.adapter_service_txt_waypoint_one);
        txtPassingOne.getPaint().setFakeBoldText(true);
        imgPassingOneDetlete=view.findViewById(R.id.adapter_service_img_waypoint_one_delete_passing);
        rlPassingTwo=view.findViewById(R.id.adapter_service_rl_waypoint_two);
        txtPassingTwo=view.findViewById(R.id.adapter_service_txt_waypoint_two);
        txtPassingTwo.getPaint().setFakeBoldText(true);
        imgPassingTwoDetlete=view.findViewById(R.id.adapter_service_img_waypoint_two_delete_passing);
        ll_select_time.setOnClickListener(this);
        setAddPassingClickListener();
    }

    public View getAddressView() {
        return ll_address;
    }
    private BaseQuickAdapter.OnItemClickListener onItemClickListener;
    /**
     * Receives delete clicks from both waypoint rows: position 0 for the first row, 1 for the
     * second; adapter and view arguments are always null.
     */
    public void setOnPassingDeleteClickListener(BaseQuickAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener=onItemClickListener;
    }

    private BaseQuickAdapter.OnItemClickListener onItemAddClickListener;
    /**
     * Receives add clicks with the index of the row just made visible, 0 or 1; adapter and view
     * arguments are null.
     */
    public void setOnPassingAddClickListener(BaseQuickAdapter.OnItemClickListener onItemClickListener) {
        this.onItemAddClickListener=onItemClickListener;
    }

    @Override
    public void onClick(View v) {
        // Only the time row registers this view as its click listener, so this id check is the one
        // path that opens the picker.
        if (v.getId() == R.id.adapter_service_ll_select_time) {//选择预约时间
            LogUtil.w("onClick","============点击事件");
            showDatePickerDialog();
        }
    }

    public void setStartTipText(String text){

    }

    /**
     * 设置开始位置
     *
     * @param startLocation
     */
    public void setStartAddressText(String startLocation) {
        Log.e("HomeSelectAddressView", "setStartAddressText()===========FastHomeFragment============>" + startLocation);
        // The location is wrapped in a one-character prefix and a two-character suffix, so
        // colouring from 1 to length-2 targets the location itself; for "AB" the phrase has length
        // 5 and the range passed is 1 to 3.
        String startTipStr="从"+startLocation+"出发";
        txt_start_location.setText(StringUtils.setTextColor(context,startTipStr, R.color.wsres_color_093EE2,1,startTipStr.length()-2));
    }

    /**
     * 设置结束位置
     *
     * @param location
     */
    public void setEndAddressText(String location) {
        txt_end_location.setText(location);
    }

    /**
     * type picks the row: 0 fills the first waypoint text, 1 the second, and any other value
     * changes nothing; row visibility is left as it is.
     */
    public void showPassingPoint(int type,SearchBean bean){
        if(type==0){
            txtPassingOne.setText(bean.getName());
        }else if(type==1){
            txtPassingTwo.setText(bean.getName());
        }

    }

    public void setAddPassingClickListener(){
        imgAddPassing.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // With both rows showing, the two-waypoint limit is reached, so the click does
                // nothing and no listener is called.
                if (rlPassingOne.getVisibility() == VISIBLE&&rlPassingTwo.getVisibility() == VISIBLE) {
                    return;
                }
                int index=0;
                // The first row is reused whenever it is hidden, even if the second is showing.
                // For example, after deleting row one while row two remains, the next add reports
                // index 0, and the add button stays visible, though further clicks return early.
                if (rlPassingOne.getVisibility() == GONE) {
                    rlPassingOne.setVisibility(VISIBLE);
                    index=0;
                } else {
                    rlPassingTwo.setVisibility(VISIBLE);
                    // Showing the second row hides the add button; either delete button shows it
                    // again.
                    imgAddPassing.setVisibility(GONE);
                    index=1;
                }
                if (onItemAddClickListener != null) {
                    onItemAddClickListener.onItemClick(null, null, index);
                }
            }
        });
        imgPassingOneDetlete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text as well as hiding the row means a later add starts with an
                // empty row.
                rlPassingOne.setVisibility(GONE);
                txtPassingOne.setText("");
                imgAddPassing.setVisibility(VISIBLE);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(null, null, 0);
                }
            }
        });

        imgPassingTwoDetlete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                rlPassingTwo.setVisibility(GONE);
                txtPassingTwo.setText("");
                imgAddPassing.setVisibility(VISIBLE);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(null, null, 1);
                }
            }
        });
    }

    /**
     * 设置分钟为单位
     * @param makerMin
     */
    public void setMakerMin(int makerMin) {
        this.makerMin = makerMin;
    }
    /**
     * 设置预约天数
     * @param makerDay
     */
    public void setMakerDay(int makerDay) {
        this.makerDay = makerDay;
    }

    /**
     * 设置预约用车的
     */
    public void setEnterpriseCarSelectTimeViewVisibile() {
        // Shows the time row and empties any earlier time so only the hint appears.
        ll_select_time.setVisibility(VISIBLE);
        txt_select_make_time.setText("");
        txt_select_make_time.setHint("请选择用车时间");
    }

    /**
     * 显示预约用车时间选项
     *
     * @param date
     */
    public void setAppointmentTime(Date date) {
        txt_select_make_time.setText(TimeUtils.getMDHm(date));
        txt_select_make_time.setHint("");
    }
    /**
     * 显示预约用车时间选项
     * @param selectDate
     * @param isShowNowMake
     */
    public void setAppointmentTime(Date selectDate, boolean isShowNowMake) {
        String selectTime;
        // When the picker reports the now option, a fixed label replaces the formatted date and
        // selectDate is not used.
        if (isShowNowMake) {
            selectTime = "现在出发";
        } else {
            selectTime = TimeUtils.getMDHm(selectDate);
        }
        txt_select_make_time.setText(selectTime);
        txt_select_make_time.setHint("");
    }

    boolean isShowNowMake;
    /**
     * 设置是否展示现在出发的
     *
     * @param isShow
     */
    public void setShowNowMake(boolean isShow) {
        isShowNowMake = isShow;
    }

    /**
     * 显示时间选择弹窗
     */
    public void showDatePickerDialog() {

        LogUtil.w("onClick","============点击事件"+(datePickerDialog==null));
        // First click builds the dialog with the current makerDay and makerMin, shows it and hooks
        // its confirm button.
        if (datePickerDialog == null) {
            datePickerDialog = new DatePickerDialog(context, makerDay, makerMin, true);
            datePickerDialog.show();
            datePickerDialog.setMsgs("");
            datePickerDialog.setOnSureLisener(new DatePickerDialog.OnSureLisener() {
                @Override
                public void onSure(Date date, Date selectDate, String time, boolean isShowNowMake) {
                    // Updates this view's time text first, then forwards the same four values, so
                    // the outer listener sees the text already updated.
                    setAppointmentTime(selectDate,isShowNowMake);
                    if (onSureLisener!= null) {
                        onSureLisener.onSure(date, selectDate, time, isShowNowMake);
                    }
                }
            });
        } else {
            // A click while the dialog is already open is ignored.
            if (datePickerDialog.isShowing()) {
                return;
            }
            // Later clicks reset the existing dialog to the current time instead of rebuilding it,
            // so day and minute values from its first creation still apply.
            datePickerDialog.reset(new Date());
        }
    }

    /**
     * Optional outer listener told after each confirmed pick; may be null.
     */
    private DatePickerDialog.OnSureLisener onSureLisener;

    public DatePickerDialog.OnSureLisener getOnSureLisener() {
        return onSureLisener;
    }

    public void setOnSureLisener(DatePickerDialog.OnSureLisener onSureLisener) {
        this.onSureLisener = onSureLisener;
    }


    public interface OnSelectListener {
        void onSelect(boolean isShowNowMake, int year, int month, View view);
    }

    private OnSelectListener onSelectListener;

    public OnSelectListener getOnSelectListener() {
        return onSelectListener;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }
}
