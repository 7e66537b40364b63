/*
 * Builds and posts the requests behind the nearby-driver flow: a query for drivers near a route, a
 * point request keyed by an order id, and an instant invite order. Each method copies route data
 * from an OrderLocation, EstimateResp or order response into a request bean. It adds the map type
 * or current location held by the DeviceManager singleton, then sets an endpoint path, the
 * caller's listener and a progress indicator. Each bean is handed to HttpManager's post, and
 * results reach the caller only through that listener. callOrder also writes one log line about
 * the device's current location after posting.
 */
package com.pellatia.wsjc.fast.mvp.module;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_adapter.bean.EstimateResp;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.req.CallOrderReq;
import com.pellatia.passenger_adapter.bean.req.PointReq;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.enums.PayEnum;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.fast.bean.req.NearDriverReq;
import com.pellatia.wsjc.fast.mvp.contract.DriverNearContract;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.StringUtils;

import org.slf4j.LoggerFactory;

/**
 * Holds no fields, so one instance can serve repeated calls; every request carries its own
 * listener.
 */
public class DriverNearModule implements DriverNearContract.Model {


    /**
     * 获取附近司机
     * @param orderId 订单Id，为空时不传
     */
    @Override
    public void getDriverNearList(Activity context, OrderLocation orderLocation, String orderId, HttpOnNextListener callBack) {

        // Start and end points are each built from the latitude, longitude and area code of the
        // order location, while the addresses travel separately as text.
        NearDriverReq req=new NearDriverReq();
        req.setStartAddress(orderLocation.getStartAddress());
        req.setStartPoint(new MapLocation.Location(orderLocation.getStartLat(), orderLocation.getStartLon(), orderLocation.getStartAdCode()));
        req.setEndAddress(orderLocation.getEndAddress());
        req.setEndPoint(new MapLocation.Location(orderLocation.getEndLat(), orderLocation.getEndLon(), orderLocation.getEndAdCode()));
        req.setRequestRideType(orderLocation.getRequestRideType());
        // Map type is read from the device-wide DeviceManager setting, not from the order
        // location.
        req.setMapType(DeviceManager.getInstance().getMapEnum().getValue());
        if(!TextUtils.isEmpty(orderId)){
            req.setOrderId(orderId);
        }
        req.setUrl("/carOrder/exp/invite/queryNearByDrivers");
        req.setHttpOnNextListener(callBack);
        req.setShowProgress(true);
        // Nothing is returned here; the outcome reaches the caller only through callBack.
        HttpManager.getInstance().post(context,req);
    }

    /**
     * Builds a PointReq carrying only the order id of the given order plus its point, shows
     * progress, and posts it through the shared HttpManager, with the response going to listener.
     */
    @Override
    public void cancelOrder(Context context,TravleOrderResp travleOrderBean,HttpOnNextListener listener) {
        PointReq req=new PointReq();
        req.setOrderId(travleOrderBean.getOrderId());
        req.setPoint();
        req.setUrl("/carOrder/exp/invite/estimatePriceList");
        req.setHttpOnNextListener(listener);
        req.setShowProgress(true);
        HttpManager.getInstance().post(context,req);
    }

    @Override
    public void callOrder(Activity activity, EstimateResp estimateResp, HttpOnNextListener httpOnNextListener) {
        OrderLocation orderLocation = estimateResp.getOrderLocation();
        MapLocation.Location startLocation = new MapLocation.Location(orderLocation.getStartLat(), orderLocation.getStartLon(), orderLocation.getStartAdCode());//获取开始点
        MapLocation.Location endLocation = new MapLocation.Location(orderLocation.getEndLat(), orderLocation.getEndLon(),orderLocation.getEndAdCode());//获取结束点
        // Full addresses are attached to the point objects themselves, while the shorter start and
        // end addresses are set as separate fields below.
        startLocation.setFullAddress(orderLocation.getStartFullAddress());
        endLocation.setFullAddress(orderLocation.getEndFullAddress());
        CallOrderReq callOrderReq = new CallOrderReq();
        callOrderReq.setStartPoint(startLocation);
        callOrderReq.setEndPoint(endLocation);
        callOrderReq.setStartPoiID(orderLocation.getStartID());
        callOrderReq.setMapType(DeviceManager.getInstance().getMapEnum().getValue());
        callOrderReq.setEndPoiID(orderLocation.getEndID());
        // The passenger point is the device's current location, which can differ from the chosen
        // start point of the route.
        callOrderReq.setPassengerPoint(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation());
        callOrderReq.setStartAddress(orderLocation.getStartAddress());
        callOrderReq.setEndAddress(orderLocation.getEndAddress());
        callOrderReq.setEstimatePrice(estimateResp.getTotalPrice());
        callOrderReq.setDiscountMoney(estimateResp.getDiscountMoney());
        callOrderReq.setOrderType(orderLocation.getOrderType());
        callOrderReq.setWaypointList(orderLocation.getWaypointList());
        // Optional text fields such as the estimate detail, contact phone and contact name are set
        // only when non-empty and otherwise stay unset on the request.
        if(!TextUtils.isEmpty(estimateResp.getEstimateDetail())) {
            callOrderReq.setEstimateDetail(estimateResp.getEstimateDetail());
        }
        if(orderLocation.getPayType() == PayEnum.ENTERPRISE_VEHICLE_PAY.getValue()){//仅企业用车支付时传支付方式
            callOrderReq.setPayType(orderLocation.getPayType());
        }
        if(!TextUtils.isEmpty(orderLocation.getContactPhone())) {
            callOrderReq.setContactPhone(orderLocation.getContactPhone());
        }
        if(!TextUtils.isEmpty(orderLocation.getContactName())) {
            callOrderReq.setContactName(orderLocation.getContactName());
        }
        callOrderReq.setRequestRideType(estimateResp.getRequestRideType());
        callOrderReq.setOrderRemarks(estimateResp.getOrderRemarksBean());
        callOrderReq.setContactPrior(orderLocation.getContactPrior());
        callOrderReq.setPrePay(estimateResp.isPrePay());
        // The (int) casts narrow the estimate values; a fractional value such as 1234.8 becomes
        // 1234, truncated rather than rounded.
        callOrderReq.setPrePayPrice((int)estimateResp.getPrePayPrice());
        callOrderReq.setEstimateDistance((int) estimateResp.getDistance());
        callOrderReq.setEstimateTime((int)estimateResp.getDuration());
        callOrderReq.setRideChargingRule(estimateResp.getRideChargingRule());
        callOrderReq.setScenesType(4);
        callOrderReq.setBindDriver(estimateResp.getBindDriver());
        // An order id from the location is carried over only when non-empty, and flight info only
        // when it is not null.
        if (!TextUtils.isEmpty(orderLocation.getOrderId())){
            callOrderReq.setOrderId(orderLocation.getOrderId());
        }
        if (orderLocation.getFlightInfo() != null){
            callOrderReq.setFlightInfo(orderLocation.getFlightInfo());
        }
        callOrderReq.setUrl("/carOrder/exp/invite/inviteInstant");
        callOrderReq.setHttpOnNextListener(httpOnNextListener);
        callOrderReq.setShowProgress(true);
        // Automatic toasts are off for this call while the progress indicator stays on, so any
        // message shown to the user depends on httpOnNextListener.
        callOrderReq.setShowToast(false);
        HttpManager.getInstance().post(activity,callOrderReq);

        // Once the request is posted, the current location and geocoder entity are read only to
        // build one log line under LogUtil.SAVE_TAG.
        MapLocation.Location location=DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation();
        MapGeocoderEntity mapSearchBean = DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean();
        // Any exception while building the log line, for example from a null location or geocoder
        // entity, is caught and dropped, so logging cannot break callOrder after the request has
        // gone out.
        try {
            LoggerFactory.getLogger(LogUtil.SAVE_TAG).info("callOrder()"+" 呼叫订单" +
                    " -->{}"," LocationBaseInfo " +
                            " address:  " +StringUtils.isEmptys(location.getAddress())+"" +
                            "  latlng :"+location.getLat()+","+location.getLon()+
                            ",getPoiId="+StringUtils.isEmptys(location.getPoiId())+
                            " MapGeocoderEntity " +
                            " address:  " +StringUtils.isEmptys(mapSearchBean.getStartAddress())+"" +
                            "  latlng :"+mapSearchBean.getStartLat()+","+mapSearchBean.getStartLon()+
                            ",getPoiId="+StringUtils.isEmptys(mapSearchBean.getPoiId()));
        }catch (Exception e){
        }
    }
}
