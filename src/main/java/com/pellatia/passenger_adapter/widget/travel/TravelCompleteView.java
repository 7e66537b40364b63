/*
 * Shows the summary of a finished or cancelled order: its creation time, start and end addresses,
 * and entries for ordering again, contacting service, viewing the cancel reason and adding the
 * driver to a blacklist. setTravleOrderResp fills the text and decides from the response whether
 * each entry is visible, and the four setters attach the host's click listeners.
 */
package com.pellatia.passenger_adapter.widget.travel;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TravelCompleteView extends LinearLayout {

    private Context mContext;
    private TravleOrderResp travleOrderResp;

    TextView tvTime, tvAddressStart, tvAddressEnd, tvDetailsTip, txt_again;
    LinearLayout llConnectService, llCancelReason, llBlackList;

    public TravelCompleteView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public TravelCompleteView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mContext = context;
        init();
    }

    /**
     * Inflates the layout with this view as its parent, binds the text views and action rows, and
     * makes the title and the order-again text bold with the paint's fake-bold flag.
     */
    private void init() {
        View view = inflate(mContext, R.layout.adapter_view_travel_complete, this);

        tvTime = view.findViewById(R.id.adapter_travel_detail_txt_order_time);
        tvAddressStart = view.findViewById(R.id.adapter_travel_detail_txt_order_start);
        tvAddressEnd = view.findViewById(R.id.adapter_travel_detail_txt_order_end);
        tvDetailsTip = view.findViewById(R.id.adapter_travel_detail_txt_title);
        txt_again = view.findViewById(R.id.adapter_travel_detail_txt_again);

        llConnectService = view.findViewById(R.id.adapter_travel_call_txt_call_service);
        llCancelReason = view.findViewById(R.id.adapter_travel_call_txt_cancel_reason);
        llBlackList = view.findViewById(R.id.adapter_travel_call_txt_blacklist);

        //加粗
        tvDetailsTip.getPaint().setFakeBoldText(true);
        txt_again.getPaint().setFakeBoldText(true);

    }


    /**
     * The response must be non-null, because its getters are called directly with no check.
     */
    public void setTravleOrderResp(TravleOrderResp travleOrderResp) {
        this.travleOrderResp = travleOrderResp;

        tvTime.setText(getTime(travleOrderResp.getCreateTime()));
        tvAddressStart.setText(travleOrderResp.getStartAddr());
        tvAddressEnd.setText(travleOrderResp.getEndAddr());

        //再来一单
        txt_again.setVisibility(GONE);
        // Order-again becomes visible only when all of these hold: the status is at or below
        // DRIVER_CANCEL, the type is REALTIME_FAST or RESERVE_FAST, the scenes type is 0 or 1, and
        // the order is neither in old-man mode nor for others. Every other path leaves it GONE, as
        // set on the line above.
        if (travleOrderResp.getOrderStatus() <= UserStateEnum.DRIVER_CANCEL.getValue()//取消订单
                && (travleOrderResp.getOrderType() == OrderTypeEnum.REALTIME_FAST.getValue() ||   //实时快车
                travleOrderResp.getOrderType() == OrderTypeEnum.RESERVE_FAST.getValue())) {  //预约快车
            if (travleOrderResp.getScenesType() == 1
                    || travleOrderResp.getScenesType() == 0) {
                if (travleOrderResp.isOldManMode()) {
                    txt_again.setVisibility(GONE);
                } else {
                    if (travleOrderResp.isForOthers()) {
                        txt_again.setVisibility(GONE);
                    } else {
                        txt_again.setVisibility(VISIBLE);
                    }
                }
            } else {
                txt_again.setVisibility(GONE);
            }
        }

        //取消原因显示
        llCancelReason.setVisibility(travleOrderResp.isChooseCancelReason() ? VISIBLE : GONE);

        //加入黑名单按钮
        if (travleOrderResp.getBlockOverdue() == 0//黑名单功能不可用
                || travleOrderResp.getFocusStatus() == 1//已经加了黑名单
                || TextUtils.isEmpty(travleOrderResp.getDriverId())//没有司机信息
                || (travleOrderResp.getOrderStatus() != -10
                && travleOrderResp.getOrderStatus() != -20)) {
            // The blacklist entry appears only when blockOverdue is nonzero, focus status is not
            // 1, the driver id is non-empty and the status is exactly -10 or -20; failing any one
            // of these hides it.
            llBlackList.setVisibility(GONE);
        } else {
            llBlackList.setVisibility(VISIBLE);
        }

    }


    /**
     * Each listener setter skips a null listener, so a listener attached earlier stays in place.
     */
    public void setAgainCallOnClickListener(OnClickListener onClickListener) {
        if (onClickListener != null && txt_again != null) {
            txt_again.setOnClickListener(onClickListener);
        }
    }

    public void setCallServiceOnClickListener(OnClickListener onClickListener) {
        if (onClickListener != null && llConnectService != null) {
            llConnectService.setOnClickListener(onClickListener);
        }
    }

    public void setCancelReasonOnClickListener(OnClickListener onClickListener) {
        if (onClickListener != null && llCancelReason != null) {
            llCancelReason.setOnClickListener(onClickListener);
        }
    }

    public void setAddBlackListOnClickListener(OnClickListener onClickListener) {
        if (onClickListener != null && llBlackList != null) {
            llBlackList.setOnClickListener(onClickListener);
        }
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" and reformats the value as "yyyy-MM-dd HH:mm", which drops the
     * seconds. Null or empty input returns an empty string, and text that cannot be parsed also
     * returns an empty string because timeStr is still empty at that point.
     */
    public String getTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        String timeStr = "";
        SimpleDateFormat inputSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        try {
            Date inputDate = inputSimpleDateFormat.parse(time);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            timeStr = sdf.format(inputDate);
            return timeStr;
        } catch (ParseException e) {
            e.printStackTrace();
            return timeStr;
        }
    }


}
