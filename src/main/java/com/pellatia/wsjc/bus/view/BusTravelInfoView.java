/*
 * Bus version of the shared travel info view that works on fields inherited from TravelInfoView.
 * setTravleOrder stores the order and redraws it; setTravelUI resets the header, content and
 * panels, then picks a status page for order statuses 30, 40 and 50. showTravelThisTrip fills the
 * two address lines, highlighting a span in red in each. getVisibleAdvancePayment gives the label
 * for the payment action.
 */
package com.pellatia.wsjc.bus.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.annotation.Nullable;

import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.widget.travel.TravelInfoView;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.TimeUtils;

public class BusTravelInfoView extends TravelInfoView {
    public BusTravelInfoView(Context context) {
        super(context);
    }

    public BusTravelInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTravleOrder(TravleOrderResp travleOrder) {
        this.travleOrderResp = travleOrder;
        setTravelUI();
    }

    /**
     * 设置各行程状态的UI展示
     */
    @Override
    protected void setTravelUI() {
        // With no order there is nothing to draw, so the view keeps whatever it showed before.
        if (travleOrderResp == null) {
            return;
        }
        travelHead.setTravleOrderResp(travleOrderResp);
        travelHead.setHeadOnClickListener(onClickListener);
        // Old status content is removed first, so switching between statuses never stacks two
        // pages.
        travelContennt.removeAllViews();
        if (iTravleGuideTipBack != null) {
            // Any guide tip from an earlier status is hidden before the new status is drawn.
            iTravleGuideTipBack.showGuideTip(false, null);
        }
        ll_travel_info.setVisibility(VISIBLE);
        ll_pay_evaluate_info.setVisibility(GONE);
        Log.e("------status-----", "" + travleOrderResp.getOrderStatus());
        switch (travleOrderResp.getOrderStatus()) {//根据订单状态，显示不同状态的页面
            case 30:
                //抢单状态
                travelBusSuccessfulReservation();
                break;
            case 40://等待接驾
                travelBusWaiting();
                break;
            case 50://接驾中
                travelBusStrat();
                break;
            // Any other status leaves the content area empty after the reset above.
            default:
                break;


        }
    }

    @Override
    public void showTravelThisTrip() {
        // Statuses of 60 and above hide the address row; statuses below 60 other than 30, 40 and
        // 50 hide it through the default case.
        if (travleOrderResp.getOrderStatus() >= 60) {
            rlAddress.setVisibility(GONE);
        } else {
            rlAddress.setVisibility(VISIBLE);
            switch (travleOrderResp.getOrderStatus()) {
                case 30:
                    String rushDate = TimeUtils.getMDHm(travleOrderResp.getStartTime());
                    String reserveRushStatus = String.format(mContext.getString(R.string.adapter_travel_reserve_rob_status), rushDate);
                    String reserveRushFormat = mContext.getString(R.string.adapter_travel_reserve_rob_address);
                    String reserveRushAddress = String.format(reserveRushFormat, travleOrderResp.getDriverRideName());
                    // The highlight start moves by 2 when the formatted time contains 天: a date
                    // string of length 11 gives span 5 to 16 without it and 7 to 16 with it.
                    int day = rushDate.contains("天") ? 2 : 0;
                    txtAddressDriver.setText(StringUtils.getSpannableString(mContext, reserveRushStatus, 5 + day, rushDate.length() + 5, R.color.wsres_color_de3a38));
                    // The red span starts at index 5 and covers the driver ride name, so a
                    // 4-character name gives span 5 to 9; this relies on the format string placing
                    // the name at index 5.
                    txtAddress.setText(StringUtils.getSpannableString(mContext, reserveRushAddress, 5, travleOrderResp.getDriverRideName().length() + 5, R.color.wsres_color_de3a38));
                    break;
                case 40:
                    String driverComingStatus = mContext.getString(R.string.adapter_travel_driver_coming_status);
                    String driverComingFormat = mContext.getString(R.string.adapter_travel_driver_coming_address);
                    String driverComingAddress = String.format(driverComingFormat, travleOrderResp.getDriverRideName());
                    txtAddressDriver.setText(driverComingStatus);
                    txtAddress.setText(StringUtils.getSpannableString(mContext, driverComingAddress, 5, travleOrderResp.getDriverRideName().length() + 5, R.color.wsres_color_de3a38));
                    break;
                case 50:
                    String travelingStatus = mContext.getString(R.string.adapter_travel_traveling_status);
                    String travelingFormat = mContext.getString(R.string.adapter_travel_traveling_address);
                    String travelingAddress = String.format(travelingFormat, travleOrderResp.getDriverRideName());
                    txtAddressDriver.setText(travelingStatus);
                    txtAddress.setText(StringUtils.getSpannableString(mContext, travelingAddress, 5, travleOrderResp.getDriverRideName().length() + 5, R.color.wsres_color_de3a38));
                    break;
                default:
                    rlAddress.setVisibility(GONE);
                    break;
            }
        }

    }


    /**
     * Returns an empty string for a null order or when neither case applies.
     */
    public String getVisibleAdvancePayment(TravleOrderResp data) {
        if (data == null) return "";
        String advancePayment = "";
        // An unpaid prepay order takes priority over the pay-status check below.
        if (data.isPrePay() && !data.isHasPrePay()) {
            //展示预付费相关内容，没有任何操作(未支付)
            advancePayment = "预付订单费用";
        } else if (data.getPayStatusInt() == 10 && data.getOrderStatus() != UserStateEnum.EVALUATE.getValue() && data.getPayStatusInt() == 10) {
            //未支付，显示确认付款
            advancePayment = "确认付款";
        }
        return advancePayment;
    }
}
