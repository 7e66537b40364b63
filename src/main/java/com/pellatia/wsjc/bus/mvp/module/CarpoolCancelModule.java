/*
 * Supplies the network calls for the carpool cancellation flow: reloading order details, loading
 * the order-status page configuration, following a driver, fetching cancel reasons for an area and
 * submitting the chosen reason. Each method either builds a request or completes one supplied by
 * the caller, sets its endpoint and listener, and posts it through the HttpManager singleton.
 * Cancel reasons are fetched and submitted with the same CancelReasonReq type, keyed by area code.
 */
package com.pellatia.wsjc.bus.mvp.module;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.req.FocusBlackReq;
import com.pellatia.passenger_adapter.bean.req.OrderIdReq;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.bus.mvp.contract.CarpoolCancelContract;
import com.pellatia.wsjc.travel.bean.TravelOptionReq;
import com.pellatia.wsjc.travel.bean.req.CancelReasonReq;

public class CarpoolCancelModule implements CarpoolCancelContract.Model{

    @Override
    public void getOrderDetails(Activity activity, String orderId, HttpOnNextListener listener){
        OrderIdReq orderIdReq = new OrderIdReq();
        orderIdReq.setOrderId(orderId);
        // Unlike the home screen's order-detail call, this one adds the area code of the device's
        // current location. A location must therefore already be available from DeviceManager when
        // this runs.
        orderIdReq.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        orderIdReq.setUrl("/carOrder/passenger/orderDetail");
        orderIdReq.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(activity,orderIdReq);
    }

    @Override
    public void requestTravelOptionData(Context context, TravelOptionReq req, HttpOnNextListener listener) {
        req.setUrl("/passenger/orderStatusPageConfig/getOrderStatusPageConfig");
        req.setShowProgress(false);
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context,req);

    }



    @Override
    public void requestFocusDriver(Context context, FocusBlackReq req, HttpOnNextListener listener) {
        req.setUrl("/passenger/focus/driver/save");
        req.setShowProgress(true);
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context,req);
    }

    @Override
    public void requestCancelReasonList(Context context, String areaCode, HttpOnNextListener listener) {
        CancelReasonReq req=new CancelReasonReq();
        req.setAreaCode(areaCode);
        req.setHttpOnNextListener(listener);
        req.setUrl("/carOrder/userCancel/getCancelReason");
        HttpManager.getInstance().post(context,req);
    }

    @Override
    public void submitCancelReason(Context context, String areaCode, String orderId, int cancelReasonType, String cnacelReasonDesc, HttpOnNextListener listener) {
        CancelReasonReq cancelReasonReq = new CancelReasonReq();
        cancelReasonReq.setAreaCode(areaCode);
        cancelReasonReq.setOrderId(orderId);
        cancelReasonReq.setCancelReasonTyped(cancelReasonType);
        cancelReasonReq.setCancelReasonDesc(cnacelReasonDesc);
        cancelReasonReq.setOtherCancelReasonType(1);
        cancelReasonReq.setHttpOnNextListener(listener);
        cancelReasonReq.setUrl("/carOrder/userCancel/updateOrderCancelRecord");
        cancelReasonReq.setShowProgress(true);
        HttpManager.getInstance().post(context,cancelReasonReq);
    }
}
