/*
 * Fills the trip header (status title, detail line, reservation departure time, cancel reason,
 * "order again" link) from one of two order responses. cutTravelingStatus reads an integer status
 * from SubdriveOrderResp and compares it against OrderStateEnum values. setECutTravellingStatus
 * first maps an EDaiJiaOrderResp status to an OrderStateEnum constant and then branches on that.
 * cutOrderType separately decides whether the departure time is shown. None of these methods
 * resets the views first, so visibilities set by one call stay in place until a later branch
 * changes them; for example, the "order again" link and the guide line are only ever shown or
 * hidden here, never restored.
 */
package com.pellatia.wsjc.subdrive.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pellatia.business2.utils.CharColorUtils;
import com.pellatia.passenger_adapter.utils.SpannableStringUtils;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.bean.respbean.EDaiJiaOrderResp;
import com.pellatia.wsjc.subdrive.bean.respbean.SubdriveOrderResp;
import com.pellatia.wsjc.subdrive.utils.OrderStateEnum;
import com.pellatia.wsutils.TimeUtils;

/**
 * 行程中 头部布局的设置显示
 *
 */

public class SubdriveTravelTitleView extends LinearLayout {

    private Context mContext;
    private TextView tvOrderStatus;
    private TextView tvMakeTime;
    private TextView tvContent;
    private TextView tvCancelReason;
    private TextView tvOrderAgain;
    private View viewGuideLine;
    /**
     * Remembered so setContentTxt can read the cancel reason from the same response.
     */
    private SubdriveOrderResp mSubDriveOrderResp;

    public SubdriveTravelTitleView(Context context) {
        this(context, null);
    }

    public SubdriveTravelTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubdriveTravelTitleView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        mContext = context;
        View.inflate(context, R.layout.sub_drive_travel_guide_tips_layout, this);
        initView();
    }

    private void initView() {
        tvOrderStatus   = (TextView) findViewById(R.id.sub_status_title);
        tvMakeTime      = (TextView) findViewById(R.id.txt_select_make_time);
        tvContent       = (TextView) findViewById(R.id.sub_text);
        tvCancelReason  = (TextView) findViewById(R.id.tv_cancel_reason);
        viewGuideLine   = findViewById(R.id.view_guide_line);
        tvOrderAgain    = (TextView) findViewById(R.id.tv_order_again);
    }


    public void cutTravelingStatus(SubdriveOrderResp subDriveOrderResp) {
        if(subDriveOrderResp == null) return;
        if(subDriveOrderResp.getOrderInfo() == null) return;
        mSubDriveOrderResp = subDriveOrderResp;
        int status = mSubDriveOrderResp.getOrderInfo().getStatus();
        if (status == OrderStateEnum.APPOINTMENT_SUCCESS.getValue()) {
            tvOrderStatus.setText("预约成功");
            tvContent.setVisibility(GONE);
        } else if (status == OrderStateEnum.WAITING_TAKE_ORDER.getValue() || status == OrderStateEnum.DRIVE_TAKE_ORDER.getValue()) {
            tvContent.setVisibility(VISIBLE);
            tvOrderStatus.setText("司机正在努力赶来");
            tvContent.setText("司机正在火速赶来，请耐心等候！");
        } else if (status == OrderStateEnum.DRIVE_HAVE_ARRIVED.getValue()) {
            tvOrderStatus.setText("司机已就位");
            tvContent.setVisibility(VISIBLE);
            //是否有免费等待时间
            int FreeWaitTimeStatus = mSubDriveOrderResp.getOrderInfo().getFreeWaitTime();
            long arriveTime = mSubDriveOrderResp.getOrderInfo().getWaitingTime();
            // A waiting time of 0 means no arrival time was recorded, so the order's creation time
            // is used as the base instead.
            if (arriveTime == 0) {
                arriveTime = mSubDriveOrderResp.getOrderInfo().getCreateTime();
            }
            // A free wait time of 0 falls back to 10 minutes for the deadline calculation.
            int freewaittime = mSubDriveOrderResp.getOrderInfo().getFreeWaitTime()==0?10:mSubDriveOrderResp.getOrderInfo().getFreeWaitTime();
            // The base time is in seconds. For example, 1000 plus 5 minutes gives 1000 + 5 × 60 =
            // 1300. The 60L keeps the multiplication in long arithmetic.
            long arriveTimeStamp = arriveTime + freewaittime * 60L;//最晚上车时间
            // Multiplies by 1000 to convert the seconds deadline to milliseconds for formatting as
            // month, day, hour and minute.
            String arriveTimeStr = TimeUtils.getMDHm(arriveTimeStamp * 1000);
            // Builds a three-part span: a grey prefix, the deadline in bold darker grey, and a
            // grey suffix about the waiting fee.
            CharSequence charSequence = SpannableStringUtils.getBuilder("司机已就位,请在")
                    .setForegroundColor(Color.parseColor("#666666"))
                    .append(arriveTimeStr)
                    .setBold()
                    .setForegroundColor(Color.parseColor("#333333"))
                    .append("到达起点,否则需向司机支付等候费")
                    .setForegroundColor(Color.parseColor("#666666"))
                    .create();
            tvContent.setText(FreeWaitTimeStatus <= 0 ? "司机已就位，请尽快到达上车点" : charSequence);

        } else if (status == OrderStateEnum.TRAVELING.getValue() || status == OrderStateEnum.TRAVEL_END.getValue()) {
            tvOrderStatus.setText("行程中");
            tvContent.setVisibility(GONE);
        } else if (status == OrderStateEnum.TRAVEL_FINISHED.getValue()) {
            tvOrderStatus.setText("行程已完成");
            tvContent.setVisibility(GONE);
            // This is the only place the "order again" link is set to VISIBLE; no branch ever
            // hides it again.
            tvOrderAgain.setVisibility(VISIBLE);
        } else if (status == OrderStateEnum.DRIVER_CANCEL.getValue() ||//司机
                status == OrderStateEnum.CAROWNER_CANCEL.getValue() ||//车主
                status == OrderStateEnum.BACKGROUND_CANCEL.getValue() ||//平台取消
                status == OrderStateEnum.SYSTTEM_CANCEL.getValue()) {//系统自动取消
            tvOrderStatus.setText("订单取消成功");
            tvContent.setVisibility(VISIBLE);
            // The title is set here, and the detail text and cancel reason depend on who
            // cancelled.
            setContentTxt(mSubDriveOrderResp,status);
        }
    }

    /**
     * 订单取消时提示文案的调整以及取消原因的显示
     */
    private void setContentTxt(SubdriveOrderResp subDriveOrderResp,int status){
        if(status == OrderStateEnum.DRIVER_CANCEL.getValue()){
            tvContent.setText("司机已取消您的订单，我们已对司机的违规行为进行处罚");
        }else if(status == OrderStateEnum.BACKGROUND_CANCEL.getValue() || status == OrderStateEnum.SYSTTEM_CANCEL.getValue()){
            tvContent.setText("本次取消已为您免责");
            // INVISIBLE hides the guide line but keeps its space in the layout.
            viewGuideLine.setVisibility(View.INVISIBLE);

        }else if(status == OrderStateEnum.CAROWNER_CANCEL.getValue()){
            String cancelReason = "";
            // Without other info, this returns early and the detail line stays visible with
            // whatever text it already had.
            if(subDriveOrderResp.getOtherInfo() == null) return;
            if(!TextUtils.isEmpty(subDriveOrderResp.getOtherInfo().getOrdercancelreasonContent())){
                cancelReason = "取消原因："+subDriveOrderResp.getOtherInfo().getOrdercancelreasonContent();
            }
            // For cancellations by the car owner, the detail line is replaced by the cancel-reason
            // line, which appears only if a non-empty reason was returned.
            tvContent.setVisibility(GONE);
            if(!TextUtils.isEmpty(cancelReason)){
                tvCancelReason.setVisibility(VISIBLE);
                tvCancelReason.setText(cancelReason);
            }else{
                tvCancelReason.setVisibility(GONE);
            }
        }
    }

    /**
     * e代驾
     */
    public void setECutTravellingStatus(EDaiJiaOrderResp eDaiJiaOrderResp){
        if(eDaiJiaOrderResp==null) return;

        // A status that matches none of the branches below leaves every view unchanged.
        OrderStateEnum orderStateEnum= OrderStateEnum.getOrderState(eDaiJiaOrderResp.getOrderStatus());
        if(orderStateEnum==OrderStateEnum.DRIVE_TAKE_ORDER){
            tvOrderStatus.setText("司机已接单");
            tvContent.setVisibility(VISIBLE);
            tvContent.setText(String.format(mContext.getString(R.string.sub_drive_driver_take_order),eDaiJiaOrderResp.getDutyCancelTime()));
            // Reads back the formatted text just set and sets it again with its digits coloured,
            // so the format step must come first.
            tvContent.setText(CharColorUtils.setTextNumberColor(tvContent.getText().toString(), ContextCompat.getColor(mContext,R.color.sd_color_text_black_1), true));
        }else if(orderStateEnum==OrderStateEnum.DRIVE_HAVE_ARRIVED){
            tvOrderStatus.setText("司机已就位");
            tvContent.setVisibility(VISIBLE);
            tvContent.setText(String.format(mContext.getString(R.string.sub_drive_string_arrived),eDaiJiaOrderResp.getFreeWaitTimes()));
            tvContent.setText(CharColorUtils.setTextNumberColor(tvContent.getText().toString(), ContextCompat.getColor(mContext,R.color.sd_color_text_black_1), true));
        }else if(orderStateEnum==OrderStateEnum.TRAVELING){
            tvOrderStatus.setText("行程中");
            tvContent.setVisibility(GONE);
        }else if(orderStateEnum==OrderStateEnum.WAITING_PAYMENT){
            // The waiting-payment state is shown to the user as a completed order.
            tvOrderStatus.setText("订单已完成");
            tvContent.setVisibility(GONE);
        }else if(orderStateEnum==OrderStateEnum.BACKGROUND_CANCEL){
            tvOrderStatus.setText("订单取消成功");
            tvContent.setVisibility(VISIBLE);
            tvContent.setText("本次取消已为您免责");
        }else if(orderStateEnum==OrderStateEnum.CAROWNER_CANCEL){
            tvOrderStatus.setText("订单取消成功");
            tvContent.setVisibility(VISIBLE);
            tvContent.setText("本次取消已为您免责");
            tvCancelReason.setVisibility(VISIBLE);
            tvCancelReason.setText("取消原因："+eDaiJiaOrderResp.getCancelReason());
        }else if(orderStateEnum==OrderStateEnum.DRIVER_CANCEL){
            tvOrderStatus.setText("订单取消成功");
            tvContent.setVisibility(VISIBLE);
            tvContent.setText("司机已取消您的订单,我们已对司机的违规行为进行处罚");
        }
    }

    //预约单在预约成功、等待接单、司机已就位时显示出发时间，其余情况隐藏
    public void cutOrderType(SubdriveOrderResp subDriveOrderResp) {
        // Unlike cutTravelingStatus, there is no null check here, so the response and its order
        // info must not be null.
        int status = subDriveOrderResp.getOrderInfo().getStatus();
        if (subDriveOrderResp.getOrderInfo().getOrderType() == OrderTypeEnum.RESERVE_SUBDRIVE.getValue() &&
                (status == OrderStateEnum.APPOINTMENT_SUCCESS.getValue() || status == OrderStateEnum.WAITING_TAKE_ORDER.getValue() || status == OrderStateEnum.DRIVE_HAVE_ARRIVED.getValue())) {
            tvMakeTime.setVisibility(VISIBLE);
            // The appoint time is in seconds and is converted to milliseconds. The non-breaking
            // space keeps the time and "出发" on the same line.
            String make_time_str = TimeUtils.getMDHm(subDriveOrderResp.getOrderInfo().getAppointTime() * 1000L) + "\u00a0" + "出发";
            tvMakeTime.setText(CharColorUtils.setTextNumberColor(make_time_str, ContextCompat.getColor(getContext(), R.color.sd_color_text_black_1), true));
        } else {
            tvMakeTime.setVisibility(GONE);
        }
    }

    /**
     * Clicks are passed to the "order again" link instead of the whole header, and only if that
     * link was found during inflation.
     */
    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        if(tvOrderAgain!=null){
            tvOrderAgain.setOnClickListener(onClickListener);
        }
    }

    /**
     * Hides only the departure-time line; every other view keeps its current state.
     */
    public void setEViewGone(){
        tvMakeTime.setVisibility(GONE);
    }
}
