/*
 * Supplies the network calls for the instant carpool screen. It can cancel an order, search for
 * driver lines, add a thank-you fee, load the page configuration, add order remarks and invite a
 * listed driver. Every method sets one endpoint path and the caller's listener on a request and
 * posts it through the HttpManager singleton. Results come back through that listener. The cancel
 * and invite calls build their requests exactly as the pre-payment cancel and the bus instant
 * details invite do.
 */
package com.pellatia.wsjc.bus.mvp.module;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.ResultRemarkBean;
import com.pellatia.passenger_adapter.bean.req.OrderRemarksReq;
import com.pellatia.passenger_adapter.bean.req.PointReq;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.wsjc.bus.entity.DriverBean;
import com.pellatia.wsjc.bus.entity.reqbean.AddThankFeeReq;
import com.pellatia.wsjc.bus.entity.reqbean.BusInstantListReq;
import com.pellatia.wsjc.bus.entity.reqbean.InvieDriversOrderReq;
import com.pellatia.wsjc.bus.mvp.contract.CarpoolInstantContract;
import com.pellatia.wsjc.travel.bean.TravelOptionReq;

public class CarpoolInstantModule implements CarpoolInstantContract.Model{

    @Override
    public void cancelOrder(Context context, TravleOrderResp orderResp, HttpOnNextListener listener) {
        PointReq req = new PointReq();
        req.setOrderId(orderResp.getOrderId());
        req.setPoint();
        req.setUrl("/carOrder/buscar/passengerCancel");
        req.setHttpOnNextListener(listener);
        req.setShowProgress(true);
        HttpManager.getInstance().post(context,req);
    }

    @Override
    public void getBusInstantList(Context context, String orderId, HttpOnNextListener httpOnNextListener){
        BusInstantListReq req = new BusInstantListReq();
        req.setPassengerOrderId(orderId);
        req.setUrl("/carOrder/buscar/searchDriverLine");
        req.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(context,req);
    }

    @Override
    public void addThankFee(Context context,String orderId,int thankFee, HttpOnNextListener httpOnNextListener) {
        AddThankFeeReq req = new AddThankFeeReq();
        req.setPassengerOrderId(orderId);
        req.setThankFee(thankFee);
        req.setUrl("/carOrder/buscar/addFee");
        req.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(context,req);
    }

    @Override
    public void requestTravelOptionData(Context context, TravelOptionReq req, HttpOnNextListener listener) {
        req.setUrl("/passenger/orderStatusPageConfig/getOrderStatusPageConfig");
        req.setShowProgress(false);
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context,req);

    }

    @Override
    public void requestAddOrderRemarks(Context context, String orderid, ResultRemarkBean bean, HttpOnNextListener httpOnNextListener) {
        OrderRemarksReq req = new OrderRemarksReq();
        req.setOrderRemarks(bean);
        req.setPassengerOrderId(orderid);
        req.setUrl("/carOrder/common/addOrderRemarks");
        req.setShowProgress(true);
        req.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(context,req);
    }

    @Override
    public void inviteDriversOrder(Activity activity, String orderid, String dispatchRuleId,DriverBean bean,HttpOnNextListener httpOnNextListener) {
        InvieDriversOrderReq req = new InvieDriversOrderReq();
        req.setPassengerOrderId(orderid);
        req.setDriverOrderId(bean.getOrderId());
        req.setDispatchRuleId(dispatchRuleId);
        req.setMatchRatio(bean.getMatchRatio());
        req.setStartAddrDiff(bean.getStartAddrDiff());
        req.setEndAddrDiff(bean.getEndAddrDiff());
        req.setUrl("/carOrder/buscar/passengerMatch");
        req.setShowProgress(true);
        req.setShowToast(true);
        req.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(activity, req);
    }
}
