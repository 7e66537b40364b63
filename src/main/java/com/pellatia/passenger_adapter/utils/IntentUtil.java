/*
 * Routes a travel order either to a screen or to in-place handling, based on its service type and
 * status. Finished or cancelled orders open an activity by class name and report true to the
 * optional listener. Other orders store their status on CarTypeManage's shared instance and report
 * false. A service type outside the ones checked here does nothing and calls no listener.
 */
package com.pellatia.passenger_adapter.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.enums.UserStateEnum;
import com.pellatia.passenger_base_adapter.manager.CarTypeManage;

public class IntentUtil {

    public static void startTravel(Context context, TravleOrderResp travleOrderResp) {
        // Delegates with a null listener, so the caller gets no report on whether a screen was
        // opened.
        startTravel(context, travleOrderResp, null);
    }


    public static void startTravel(Context context, TravleOrderResp travleOrderResp, OnStartOrderInfoLisener lisener) {
        Intent intent = null;
        // travleOrderResp must be non-null, since it is read before any checks.
        int orderStatus = travleOrderResp.getOrderStatus();
        int orderType = travleOrderResp.getOrderType();
        // Fast, taxi and special orders share one rule.
        if (ServiceType.valueType(orderType) == ServiceType.FAST || ServiceType.valueType(orderType) == ServiceType.TAXI || ServiceType.valueType(orderType) == ServiceType.SPECIAL) {
            //小车
            if (orderStatus >= UserStateEnum.CALLING.getValue() && orderStatus < UserStateEnum.EVALUATE.getValue()) {
                CarTypeManage.getInstance().orderStatus = orderStatus;
                if (lisener != null) {
                    lisener.onStartOrderInfo(false);
                }
                return;
            } else {
                intent = new Intent();
                intent.setClassName(context, "com.pellatia.wsjc.account.mvp.ui.activity.travel.TravelDetailActivity");
                Bundle bundle = new Bundle();
                // The order is nested in a Bundle under "TravelDetail", while the bus path below
                // puts it straight into the intent, so each target screen has to read it its own
                // way.
                bundle.putSerializable("TravleOrderResp", travleOrderResp);
                intent.putExtra("TravelDetail", bundle);
                context.startActivity(intent);
                if (lisener != null) {
                    lisener.onStartOrderInfo(true);
                }
                return;
            }
        } else if (ServiceType.valueType(orderType) == ServiceType.BUS) {
            // Cancelled orders, status -23 and orders at EVALUATE open the carpool screen; every
            // other bus status stays in place.
            if (orderStatus == UserStateEnum.USER_CANCEL.getValue() || orderStatus == UserStateEnum.SYSTEM_CANCEL.getValue() || orderStatus == UserStateEnum.DRIVER_CANCEL.getValue() || travleOrderResp.getOrderStatus() == -23 || orderStatus == UserStateEnum.EVALUATE.getValue()) {
                intent = new Intent();
                intent.setClassName(context, "com.pellatia.wsjc.bus.mvp.ui.activity.CarpoolTravelActivity");
                intent.putExtra("TravleOrderResp", travleOrderResp);
                context.startActivity(intent);
                if (lisener != null) {
                    lisener.onStartOrderInfo(true);
                }
                return;
            } else {
                CarTypeManage.getInstance().orderStatus = orderStatus;
                if (lisener != null) {
                    lisener.onStartOrderInfo(false);
                }
                return;
            }
        } else if (ServiceType.valueType(orderType) == ServiceType.SUB_DRIVE) {
            // Only these three literal statuses open the order info screen, and it gets no order
            // extras.
            if (orderStatus == 501 || orderStatus == 403 || orderStatus == 404) {
                intent = new Intent();
                intent.setClassName(context, "com.pellatia.wsjc.subdrive.ui.activity.OrderInfoActivity");
                context.startActivity(intent);
                if (lisener != null) {
                    lisener.onStartOrderInfo(true);
                }
            } else {
                CarTypeManage.getInstance().orderStatus = orderStatus;
                if (lisener != null) {
                    lisener.onStartOrderInfo(false);
                }
            }
        }
    }


    public interface OnStartOrderInfoLisener {
        //true跳转，false不跳转
        void onStartOrderInfo(boolean onStart);
    }

    private OnStartOrderInfoLisener onStartOrderInfoLisener;
    public final static int ALL_ORDER = 0;
    public final static int TODAY_ORDER = 1;
    public final static int CONTINUE_ORDER = 2;
    public final static int CLOSE_ORDER = 3;


}
