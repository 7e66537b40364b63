/*
 * Backs the order-cancel screens: order details for standard and transport orders, the
 * order-status page configuration, the cancel reasons for an area, and submitting the chosen
 * reason. Each method fills a request bean, sets its endpoint and listener, and posts it through
 * the HttpManager singleton; nothing is kept between calls. Only submitCancelReason chooses a
 * transport or carOrder path itself, using UpdateInfoUtils.isAggerageOrder on the order id, while
 * the caller chooses between the two detail methods.
 */
package com.pellatia.wsjc.travel.mvp.module;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.req.OrderIdReq;
import com.pellatia.passenger_adapter.utils.UpdateInfoUtils;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.travel.bean.TravelOptionReq;
import com.pellatia.wsjc.travel.bean.req.CancelReasonReq;
import com.pellatia.wsjc.travel.mvp.contract.TravelCancelContract;

public class TravelCancelModule implements TravelCancelContract.Model {

    @Override
    public void getOrderDetails(Activity mActivity, String orderId, HttpOnNextListener httpOnNextListener) {
        OrderIdReq orderIdReq = new OrderIdReq();
        orderIdReq.setOrderId(orderId);
        orderIdReq.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        orderIdReq.setUrl("/carOrder/passenger/orderDetail");
        orderIdReq.setShowProgress(true);
        orderIdReq.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(mActivity, orderIdReq);
    }

    @Override
    public void getTransportOrderDetails(Activity mActivity, String orderId, HttpOnNextListener httpOnNextListener) {
        OrderIdReq orderIdReq = new OrderIdReq();
        orderIdReq.setOrderId(orderId);
        orderIdReq.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        orderIdReq.setUrl("/transport/passenger/exp/instantOrderDetail");
        orderIdReq.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(mActivity, orderIdReq);
    }

    @Override
    public void requestTravelOptionData(Context mContext, TravelOptionReq optionReq, HttpOnNextListener httpOnNextListener) {
        optionReq.setUrl("/passenger/orderStatusPageConfig/getOrderStatusPageConfig");
        optionReq.setShowProgress(true);
        optionReq.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(mContext, optionReq);
    }

    @Override
    public void requestCancelReasonList(Context mContext, String areaCode, HttpOnNextListener httpOnNextListener) {
        CancelReasonReq cancelReasonReq = new CancelReasonReq();
        cancelReasonReq.setAreaCode(areaCode);
        cancelReasonReq.setHttpOnNextListener(httpOnNextListener);
        cancelReasonReq.setUrl("/carOrder/userCancel/getCancelReason");
        HttpManager.getInstance().post(mContext, cancelReasonReq);
    }

    @Override
    public void submitCancelReason(Context mContext, String areaCode, String orderId, int cancelReasonType, String cancelReasonDesc, HttpOnNextListener httpOnNextListener) {
        CancelReasonReq cancelReasonReq = new CancelReasonReq();
        cancelReasonReq.setAreaCode(areaCode);
        cancelReasonReq.setOrderId(orderId);
        cancelReasonReq.setCancelReasonTyped(cancelReasonType);
        cancelReasonReq.setCancelReasonDesc(cancelReasonDesc);
        cancelReasonReq.setOtherCancelReasonType(1);
        cancelReasonReq.setHttpOnNextListener(httpOnNextListener);
        if (UpdateInfoUtils.isAggerageOrder(orderId)) {
            cancelReasonReq.setUrl("/transport/passenger/exp/updateUserCancelReason");
        } else {
            cancelReasonReq.setUrl("/carOrder/userCancel/updateOrderCancelRecord");
        }
        cancelReasonReq.setShowProgress(true);
        HttpManager.getInstance().post(mContext, cancelReasonReq);
    }
}
