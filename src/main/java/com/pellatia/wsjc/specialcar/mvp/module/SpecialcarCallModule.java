/*
 * Builds and posts the two HTTP requests behind ordering a car: a price estimate and the order
 * itself. estimatePrice copies the endpoints, POI ids, point lists and order type from an
 * OrderLocation, and adds the route duration and distance when they are known. callOrder rebuilds
 * the endpoints from the OrderLocation held in an earlier EstimateResp, then adds the estimate's
 * prices, the device's current location and the map type. Both methods post through the shared
 * HttpManager singleton and report to the supplied listener; only the order request shows a
 * progress indicator.
 */
package com.pellatia.wsjc.specialcar.mvp.module;

import android.app.Activity;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.entity.MapRouteMsgEntity;
import com.pellatia.passenger_adapter.bean.EstimateResp;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.req.CallOrderReq;
import com.pellatia.passenger_adapter.bean.req.EstimateReq;
import com.pellatia.passenger_adapter.enums.PayEnum;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.specialcar.mvp.contract.SpecialcarCallContract;
import com.pellatia.wsutils.TimeUtils;

public class SpecialcarCallModule implements SpecialcarCallContract.Model {


    @Override
    public void estimatePrice(Activity activity, MapRouteMsgEntity msgEntity, OrderLocation orderLocation, HttpOnNextListener listener) {
        EstimateReq req = new EstimateReq();
        // The estimate endpoints include the address text in each Location, while callOrder uses
        // the three-argument form and sets a full address separately.
        MapLocation.Location startPoint = new MapLocation.Location(orderLocation.getStartLat(), orderLocation.getStartLon(), orderLocation.getStartAdCode(), orderLocation.getStartAddress());
        MapLocation.Location endPoint = new MapLocation.Location(orderLocation.getEndLat(), orderLocation.getEndLon(), orderLocation.getEndAdCode(), orderLocation.getEndAddress());
        req.setStartPoint(startPoint);
        req.setEndPoint(endPoint);
        req.setStartID(orderLocation.getStartID());
        req.setEndID(orderLocation.getEndID());
        req.setStartPointList(orderLocation.getStartPointList());
        req.setEndPointList(orderLocation.getEndPointList());
        req.setCurrentPointList(orderLocation.getCurrentPointList());
        req.setOrderType(orderLocation.getOrderType());
        // The pay type is set only for enterprise vehicle pay; any other pay type leaves that
        // field unset on the request.
        if (orderLocation.getPayType() == PayEnum.ENTERPRISE_VEHICLE_PAY.getValue()) {
            req.setPayType(orderLocation.getPayType());
        }
        // Only reserved special-car orders send a start time with the estimate; realtime orders
        // omit it.
        if (orderLocation.getOrderType() == OrderTypeEnum.RESERVE_SPECIAL.getValue()) {
            req.setStartTime(TimeUtils.getTimeYMDHMS(orderLocation.getMakerDate()));//修改预估 时间
        }
        // Route data is optional, and without it the estimate is sent with no cost time or
        // distance; the long cast drops any fractional part of the distance.
        if (msgEntity != null) {
            req.setCostTime(msgEntity.getDuration());//预估时间
            req.setDistance((long) msgEntity.getDistance());//预估路程
        }
        req.setUrl("/carOrder/passenger/estimatePrice");
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(activity, req);
    }


    @Override
    public void callOrder(Activity activity, EstimateResp estimateResp, HttpOnNextListener listener) {
        // The estimate response must carry its OrderLocation; a null orderLocation throws at the
        // first getter below.
        MapRouteMsgEntity msgEntity = estimateResp.getMsgEntity();
        OrderLocation orderLocation = estimateResp.getOrderLocation();
        MapLocation.Location startPoint = new MapLocation.Location(orderLocation.getStartLat(), orderLocation.getStartLon(), orderLocation.getStartAdCode());
        MapLocation.Location endPoint = new MapLocation.Location(orderLocation.getEndLat(), orderLocation.getEndLon(), orderLocation.getEndAdCode());
        startPoint.setFullAddress(orderLocation.getStartFullAddress());
        endPoint.setFullAddress(orderLocation.getEndFullAddress());

        CallOrderReq req = new CallOrderReq();
        req.setStartPoint(startPoint);
        req.setEndPoint(endPoint);
        req.setStartPoiID(orderLocation.getStartID());
        req.setMapType(DeviceManager.getInstance().getMapEnum().getValue());
        req.setEndPoiID(orderLocation.getEndID());
        req.setOrderType(orderLocation.getOrderType());
        // The passenger point is the device's current location when the order is placed, which can
        // differ from the chosen start point.
        req.setPassengerPoint(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation());
        req.setStartAddress(orderLocation.getStartAddress());
        req.setEndAddress(orderLocation.getEndAddress());
        req.setEstimatePrice(estimateResp.getTotalPrice());
        req.setDiscountMoney(estimateResp.getDiscountMoney());
        // The estimate detail is copied only when it is non-empty.
        if(!TextUtils.isEmpty(estimateResp.getEstimateDetail())){
            req.setEstimateDetail(estimateResp.getEstimateDetail());
        }
        if (orderLocation.getPayType() == PayEnum.ENTERPRISE_VEHICLE_PAY.getValue()) {
            req.setPayType(orderLocation.getPayType());
        }
        req.setPrePay(estimateResp.isPrePay());
        // The int cast truncates the pre-pay price toward zero.
        req.setPrePayPrice((int) estimateResp.getPrePayPrice());
        if (msgEntity != null) {
            // Distance and duration are cast to int, which drops any fractional part.
            req.setEstimateDistance((int) msgEntity.getDistance());//预估路程
            req.setEstimateTime((int) msgEntity.getDuration());//预估时间
        }
        // Realtime special, reserved special and realtime fast share the instant-order endpoint;
        // only the special-car types also send a start time.
        String url = "";
        if (orderLocation.getOrderType() == OrderTypeEnum.REALTIME_SPECIAL.getValue()
                || orderLocation.getOrderType() == OrderTypeEnum.RESERVE_SPECIAL.getValue()) {
            url = "/carOrder/specialCar/dispatch/instantOrder";
            req.setStartTime(TimeUtils.getTimeYMDHMS(orderLocation.getMakerDate()));
        } else if (orderLocation.getOrderType() == OrderTypeEnum.REALTIME_FAST.getValue()) {
            url = "/carOrder/specialCar/dispatch/instantOrder";
        }
        req.setUrl(url);
        req.setHttpOnNextListener(listener);
        req.setShowProgress(true);
        HttpManager.getInstance().post(activity, req);
    }

}
