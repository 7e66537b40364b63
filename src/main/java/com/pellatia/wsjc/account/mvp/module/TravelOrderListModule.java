/*
 * Builds the order-list, order-detail and delete requests for the trip list screen and posts them
 * through HttpManager with the progress indicator on. List requests start from the last loaded
 * MyTravleResp, and a null one sends no create time or order id. getTravelList sends the queryType
 * and orderType filters only when they are zero or more. getTranSportOrderList always sends query
 * type "0" to the transport path, and getOrderDetails switches between the car-order and
 * driving-order detail paths on orderType.
 */
package com.pellatia.wsjc.account.mvp.module;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.req.OrderIdReq;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.account.bean.req.TraveOrderReq;
import com.pellatia.wsjc.account.bean.req.TravelDeleteReq;
import com.pellatia.wsjc.account.bean.resp.MyTravleResp;
import com.pellatia.wsjc.account.mvp.contract.TravelOrderListContract;

public class TravelOrderListModule implements TravelOrderListContract.Model{
    @Override
    public void getTravelList(Context context, int queryType, int orderType, MyTravleResp response, HttpOnNextListener listener) {
        TraveOrderReq req = new TraveOrderReq();
        if(response != null){
            req.setCreateTime(response.getCreateTime());
            req.setOrderId(response.getOrderId());
        }
        // A negative orderType or queryType, such as -1, leaves that filter out of the request; 0
        // and above are sent as strings.
        if(orderType >= 0){
            req.setOrderType(String.valueOf(orderType));
        }

        if(queryType >= 0){
            req.setQueryType(String.valueOf(queryType));
        }
        req.setHttpOnNextListener(listener);
        req.setUrl("/carOrder/passenger/orderList");
        req.setShowProgress(true);
        HttpManager.getInstance().post(context,req);
    }

    @Override
    public void getTranSportOrderList(Context context, MyTravleResp mMyTravleResp,HttpOnNextListener listener) {
        TraveOrderReq req = new TraveOrderReq();
        // Here the query type is fixed to "0", unlike getTravelList, where it comes from the
        // caller.
        req.setQueryType("0");
        if(mMyTravleResp != null){
            req.setCreateTime(mMyTravleResp.getCreateTime());
            req.setOrderId(mMyTravleResp.getOrderId());
        }
        req.setHttpOnNextListener(listener);
        req.setUrl("/transport/passenger/order/list");
        req.setShowProgress(true);
        HttpManager.getInstance().post(context,req);
    }

    @Override
    public void getOrderDetails(Context context, MyTravleResp mMyTravleResp, int orderType, HttpOnNextListener listener) {
        TraveOrderReq req = new TraveOrderReq();
        // An orderType of 0 selects the car-order detail and sends id, create time and status. Any
        // other value, such as 1, selects the driving-order detail and sends only the order id.
        if (orderType == 0){
            if(mMyTravleResp != null){
                req.setOrderId(mMyTravleResp.getOrderId());
                req.setCreateTime(mMyTravleResp.getCreateTime());
                req.setOrderStatus(String.valueOf(mMyTravleResp.getStatus()));
            }
            req.setUrl("/carOrder/passenger/orderDetail");
        }else {
            if(mMyTravleResp != null){
                req.setOrderId(mMyTravleResp.getOrderId());
            }
            req.setUrl("/driving/order/getDrivingOrderDetail");
        }
        req.setHttpOnNextListener(listener);
        req.setShowProgress(true);
        HttpManager.getInstance().post(context,req);
    }

    @Override
    public void getTransportOrderDetails(Activity context, String orderId, HttpOnNextListener listener) {

        OrderIdReq req = new OrderIdReq();
        req.setOrderId(orderId);
        req.setShowProgress(true);

        // The area code is read from the device's stored location at call time and sent with the
        // order id.
        req.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        req.setUrl("/transport/passenger/exp/instantOrderDetail");
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context,req);
    }

    @Override
    public void deleteOrder(Context context, String orderId, HttpOnNextListener listener) {
        TravelDeleteReq req = new TravelDeleteReq();
        req.setOrderId(orderId);
        // Same delete path as the relatives list, but only the order id is sent, with no relatives
        // order id.
        req.setUrl("/carOrder/common/deleteOrder");
        req.setHttpOnNextListener(listener);
        req.setShowProgress(true);
        req.setShowToast(true);
        HttpManager.getInstance().post(context,req);
    }
}
