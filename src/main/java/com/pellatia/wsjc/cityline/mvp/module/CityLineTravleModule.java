/*
 * Builds and posts the city-line trip's server requests for the presenter behind
 * CityLineTravleContract, covering arrival confirmation, cancellation, refund, order detail,
 * evaluation status, driver contact, destination change, renewal charging, address confirmation,
 * trail lookup and notices. Each method fills a request bean with its fields, a relative URL and
 * the caller's listener, then hands it to the shared HttpManager singleton, so results arrive only
 * through that listener. Several methods read the current position from DeviceManager's location
 * info at call time rather than taking it as a parameter. No state is kept between calls, so
 * methods may be called in any order.
 */
package com.pellatia.wsjc.cityline.mvp.module;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_adapter.bean.req.AdvertiseReq;
import com.pellatia.passenger_adapter.bean.req.ConfirmArriveReq;
import com.pellatia.passenger_adapter.bean.req.OrderIdReq;
import com.pellatia.passenger_adapter.bean.req.PointReq;
import com.pellatia.passenger_adapter.bean.req.VirtualPhoneReq;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.utils.SettingUtils;
import com.pellatia.passenger_adapter.utils.UpdateInfoUtils;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.cityline.bean.req.CityLineConfirmArriveReq;
import com.pellatia.wsjc.travel.bean.OrderPayMsgReq;
import com.pellatia.wsjc.cityline.bean.req.UpdateEndAddressReq;
import com.pellatia.wsjc.cityline.mvp.contract.CityLineTravleContract;
import com.pellatia.wsutils.NetWorkUtils;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CityLineTravleModule implements CityLineTravleContract.Model {
    @Override
    public void confirmOrder(Activity mActivity, String passengerOrderId, HttpOnNextListener httpOnNextListener) {
        CityLineConfirmArriveReq confirmArriveReq = new CityLineConfirmArriveReq();
        confirmArriveReq.setPassengerOrderId(passengerOrderId);
        MapLocation.Location location = DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation();
        confirmArriveReq.setArriveAddr(location.getAddress());
        confirmArriveReq.setArrivePoint(location);
        confirmArriveReq.setUrl("/carOrder/cityLine/confirmArrive");
        confirmArriveReq.setShowProgress(true);
        confirmArriveReq.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(mActivity,confirmArriveReq);
    }

    @Override
    public void getAdvertiseList(Activity mActivity, int serviceType, String cityCode, HttpOnNextListener httpOnNextListener) {
        AdvertiseReq advertiseReq = new AdvertiseReq();
        // A null or empty cityCode falls back to the area code of the current device location, so
        // notices follow where the user is when no city was chosen.
        if(TextUtils.isEmpty(cityCode)){
            advertiseReq.setCityCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        }else{
            advertiseReq.setCityCode(cityCode);
        }
        advertiseReq.setServiceType(serviceType);
        // The list carries a single notice type, so only that type of notice is asked for.
        List<Integer> typeList = new ArrayList<>();
        typeList.add(9);
        advertiseReq.setNoticeTypeList(typeList);
        advertiseReq.setUrl("/message/notice/app");
        advertiseReq.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(mActivity,advertiseReq);
    }

    @Override
    public void cancelOrder(Context mContext, TravleOrderResp orderResp, HttpOnNextListener listener) {
        PointReq cancelorderReq = new PointReq();
        cancelorderReq.setOrderId(orderResp.getOrderId());
        cancelorderReq.setPoint();
        cancelorderReq.setAddress(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAddress());
        cancelorderReq.setUrl("/carOrder/cityLine/passengerCancel");
        cancelorderReq.setHttpOnNextListener(listener);
        cancelorderReq.setShowProgress(true);
        HttpManager.getInstance().post(mContext, cancelorderReq);
    }

    @Override
    public void orderRefund(Context context, String orderId, HttpOnNextListener httpOnNextListener) {
        OrderIdReq orderIdReq = new OrderIdReq();
        orderIdReq.setOrderId(orderId);
        orderIdReq.setUrl("/carOrder/passenger/refund");
        orderIdReq.setShowProgress(true);
        orderIdReq.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(context,orderIdReq);
    }

    @Override
    public void getOrderDetails(Context mContext, String orderId , HttpOnNextListener listener) {
        OrderIdReq orderIdReq = new OrderIdReq();
        orderIdReq.setOrderId(orderId);
        orderIdReq.setUrl("/carOrder/passenger/orderDetail");
        orderIdReq.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(mContext, orderIdReq);
    }

    @Override
    public void confirmArrive(Context mContext, TravleOrderResp orderResp, HttpOnNextListener listener) {
        ConfirmArriveReq confirmArriveReq = new ConfirmArriveReq();
        if(!TextUtils.isEmpty(orderResp.getDriverOrderId())){
            confirmArriveReq.setDriverOrderId(orderResp.getDriverOrderId());
        }
        if(!TextUtils.isEmpty(orderResp.getOrderId())){
            confirmArriveReq.setPassengerOrderId(orderResp.getOrderId());
        }
        if(!TextUtils.isEmpty(orderResp.getStartAddr())){
            confirmArriveReq.setAddr(orderResp.getStartAddr());
        }
        // The location is read twice, once to test for null and once to set it; a null location
        // leaves the point unset instead of failing.
        if(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation()!=null){
            confirmArriveReq.setPoint(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation());
        }
        confirmArriveReq.setUrl("/carOrder/buscar/confirmArrive");
        confirmArriveReq.setHttpOnNextListener(listener);
        confirmArriveReq.setShowProgress(true);
        HttpManager.getInstance().post(mContext, confirmArriveReq);
    }

    @Override
    public void getTravelEvaluateStatus(Context mContext, String orderId, HttpOnNextListener listener) {
        OrderIdReq orderIdReq = new OrderIdReq();
        orderIdReq.setOrderId(orderId);
        orderIdReq.setUrl("/carOrder/passenger/comment/status");
        orderIdReq.setShowProgress(true);
        orderIdReq.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(mContext, orderIdReq);
    }

    @Override
    public void getVirtualPhone(Context mContext, TravleOrderResp orderResp, HttpOnNextListener listener) {
        if(orderResp==null){
            return;
        }
        if(!NetWorkUtils.isNetWorkEnable(mContext)){
            ToastUtils.showToast("网络异常，请检查网络");
            return;
        }
        String orderId = orderResp.getOrderId();
        String driverPhone = orderResp.getDriverPhone();
        // With no order id but a known driver phone, the number is dialled directly and no request
        // is made; this branch casts mContext to Activity, so the caller must pass an Activity
        // here.
        if(TextUtils.isEmpty(orderId) && !TextUtils.isEmpty(driverPhone)){
            SettingUtils.callPhone((Activity)mContext,driverPhone);
            return;
        }
        String token = DeviceManager.getInstance().getUserBaseInfo().getToken();
        // Without a login token nothing is sent and nothing is reported. If both order id and
        // driver phone are empty, the request still goes out with an empty order id.
        if(TextUtils.isEmpty(token)){
            return;
        }
        VirtualPhoneReq virtualPhoneReq = new VirtualPhoneReq();
        virtualPhoneReq.setOrderId(orderId);
        String driverId = orderResp.getDriverId();
        if(!TextUtils.isEmpty(driverId)){
            virtualPhoneReq.setDriverId(driverId);
        }
        virtualPhoneReq.setShowProgress(true);
        virtualPhoneReq.setUrl("/safeCenter/virtualNum/getVirtualPhone");
        virtualPhoneReq.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(mContext,virtualPhoneReq);

    }

    @Override
    public void passengerUpdateEndAddress(Context mContext, String orderId, int orderType, SearchBean searchBean, HttpOnNextListener listener) {
        UpdateEndAddressReq updateEndAddressReq = new UpdateEndAddressReq();
        updateEndAddressReq.setOrderId(orderId);
        updateEndAddressReq.setEndAddr(searchBean.getName());
        updateEndAddressReq.setStartPoint(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation());
        updateEndAddressReq.setEndPoint(new MapLocation.Location(searchBean.getLat(),searchBean.getLon(),searchBean.getAdCode(),searchBean.getName()));
        updateEndAddressReq.setEndPoiId(searchBean.getPoiId());

        // The checks run in order, so a QRCODE_FAST order takes the appointment route even if its
        // id would also pass the aggregate test; only other types reach the aggregate check, and
        // anything else falls to the plain fast-car route.
        if(orderType == OrderTypeEnum.QRCODE_FAST.getValue()){
            updateEndAddressReq.setUrl("/carOrder/expappoint/passengerUpdateEndAddress");
        }else if(UpdateInfoUtils.isAggerageOrder(orderId)){
            updateEndAddressReq.setUrl("/transport/passenger/order/passengerUpdateEndAddress");
        }else {
            updateEndAddressReq.setUrl("/carOrder/exp/passengerUpdateEndAddress");
        }

        updateEndAddressReq.setShowProgress(true);
        updateEndAddressReq.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(mContext,updateEndAddressReq);
    }

    @Override
    public void passengerUpdateEndAddressTimes(Context mContext, String orderId, int orderType, HttpOnNextListener listener) {
        OrderPayMsgReq orderPayMsgReq = new OrderPayMsgReq(orderId);

        // Here only orderType picks the route; there is no aggregate-order branch as in
        // passengerUpdateEndAddress.
        if(orderType == OrderTypeEnum.QRCODE_FAST.getValue()){
            orderPayMsgReq.setUrl("/carOrder/expappoint/passengerUpdateEndAddressTimes");
        }else {
            orderPayMsgReq.setUrl("/carOrder/exp/passengerUpdateEndAddressTimes");
        }
        orderPayMsgReq.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(mContext,orderPayMsgReq);
    }

    @Override
    public void selectRenewCharging(Context mContext, String orderId, HttpOnNextListener listener) {
        OrderIdReq orderIdReq = new OrderIdReq();
        orderIdReq.setOrderId(orderId);
        orderIdReq.setUrl("/carOrder/chargingService/charteredBusOrder/selectRenewCharging");
        orderIdReq.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(mContext,orderIdReq);
    }

    @Override
    public void confirmAddress(Context mContext, String orderId, boolean agree, HttpOnNextListener listener) {
        OrderIdReq orderIdReq = new OrderIdReq();
        orderIdReq.setOrderId(orderId);
        // The same order id goes to one of two endpoints, so agree decides whether the new end
        // address is accepted or refused.
        if(agree){
            orderIdReq.setUrl("/carOrder/oldManMode/confirmEndAddress");
        }else {
            orderIdReq.setUrl("/carOrder/oldManMode/disagreeEndAddress");
        }
        orderIdReq.setShowProgress(true);
        orderIdReq.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(mContext,orderIdReq);
    }

    @Override
    public void getTravelPath(Context mContext, String orderId, HttpOnNextListener listener) {
        OrderIdReq orderIdReq = new OrderIdReq();
        orderIdReq.setOrderId(orderId);
        orderIdReq.setUrl("/passenger/trail/getTrail");
        orderIdReq.setShowProgress(true);
        orderIdReq.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(mContext,orderIdReq);
    }
}
