/*
 * Builds and posts the two network requests of taxi booking: a price estimate, then the order call
 * placed from that estimate's result. estimatePrice takes an OrderLocation and an optional route
 * summary. callOrder reads the route summary and the OrderLocation back out of the EstimateResp,
 * so the caller must have stored them there. Each method fills a request bean, sets its URL and
 * listener and hands it to HttpManager. The result reaches the listener and the method returns
 * without waiting. The class holds no state of its own; the passenger's current location comes
 * from the DeviceManager singleton.
 */
package com.pellatia.wsjc.taxi.mvp.module;

import android.app.Activity;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.entity.MapRouteMsgEntity;
import com.pellatia.passenger_adapter.bean.EstimateResp;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.req.CallOrderReq;
import com.pellatia.passenger_adapter.bean.req.EstimateReq;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.enums.PayEnum;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.taxi.mvp.contract.TaxiCallContract;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.TimeUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TaxiCallModule implements TaxiCallContract.Model {

    /**
     * Start and end points carry coordinates, ad code and short address, and the point lists and
     * order type are copied through unchanged. orderLocation must be non-null.
     */
    @Override
    public void estimatePrice(Activity context, MapRouteMsgEntity msgEntity, OrderLocation orderLocation, HttpOnNextListener listener) {
        EstimateReq req = new EstimateReq();
        MapLocation.Location startPoint = new MapLocation.Location(orderLocation.getStartLat(), orderLocation.getStartLon(),
                orderLocation.getStartAdCode(),orderLocation.getStartAddress());
        MapLocation.Location endPoint = new MapLocation.Location(orderLocation.getEndLat(), orderLocation.getEndLon(),
                orderLocation.getEndAdCode(),orderLocation.getEndAddress());
        req.setStartPoint(startPoint);
        req.setEndPoint(endPoint);
        req.setStartID(orderLocation.getStartID());
        req.setEndID(orderLocation.getEndID());
        req.setStartPointList(orderLocation.getStartPointList());
        req.setEndPointList(orderLocation.getEndPointList());
        req.setCurrentPointList(orderLocation.getCurrentPointList());
        req.setOrderType(orderLocation.getOrderType());
        // Ride type is fixed at 50 here and also in callOrder's requestRideType, so the estimate
        // and the order name the same ride type.
        req.setRideType(50);
        // Pay type is sent only for enterprise vehicle pay; for any other pay type the field is
        // left unset on the request.
        if (orderLocation.getPayType() == PayEnum.ENTERPRISE_VEHICLE_PAY.getValue()) {
            req.setPayType(orderLocation.getPayType());
        }

        // Only reserve-taxi orders carry a start time, formatted from the maker date; realtime
        // orders send none.
        if (orderLocation.getOrderType() == OrderTypeEnum.RESERVE_TAXI.getValue()) {
            String time = TimeUtils.getTimeYMDHMS(orderLocation.getMakerDate());
            req.setStartTime(time);
        }
        if (orderLocation.getPayType() == PayEnum.ENTERPRISE_VEHICLE_PAY.getValue()) {
            req.setPayType(orderLocation.getPayType());
        }
        // The driver id is included whenever the attached travel order response names one,
        // whatever the order type.
        if(orderLocation.getTravleOrderResp() != null && !TextUtils.isEmpty(orderLocation.getTravleOrderResp().getDriverId())) {
            req.setDriverId(orderLocation.getTravleOrderResp().getDriverId());
        }
        // The route summary is optional; when it is null, cost time and distance are left unset.
        // Distance is narrowed to long here, while callOrder narrows the same value to int.
        if (msgEntity != null) {
            req.setCostTime(msgEntity.getDuration());
            req.setDistance((long) msgEntity.getDistance());
        }
        req.setUrl("/carOrder/passenger/estimatePrice");
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context, req);
    }

    /**
     * estimateResp and its OrderLocation must be non-null; its route summary may be null.
     */
    @Override
    public void callOrder(Activity context, EstimateResp estimateResp, HttpOnNextListener listener) {
        MapRouteMsgEntity msgEntity = estimateResp.getMsgEntity();
        OrderLocation orderLocation = estimateResp.getOrderLocation();
        // Unlike estimatePrice, the points are built without the short address. The full address
        // is set on each point, and the short addresses travel separately as startAddress and
        // endAddress.
        MapLocation.Location startPoint = new MapLocation.Location(orderLocation.getStartLat(), orderLocation.getStartLon(),
                orderLocation.getStartAdCode());
        MapLocation.Location endPoint = new MapLocation.Location(orderLocation.getEndLat(), orderLocation.getEndLon(),
                orderLocation.getEndAdCode());
        startPoint.setFullAddress(orderLocation.getStartFullAddress());
        endPoint.setFullAddress(orderLocation.getEndFullAddress());
        CallOrderReq req = new CallOrderReq();
        req.setStartPoint(startPoint);
        req.setEndPoint(endPoint);

       req.setStartPoiID(orderLocation.getStartID());
        req.setMapType(DeviceManager.getInstance().getMapEnum().getValue());
        req.setEndPoiID(orderLocation.getEndID());
        req.setShowToast(false);
        // The passenger point is the device's current location, not the order's start point, so
        // the two can differ.
        req.setPassengerPoint(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation());
        req.setStartAddress(orderLocation.getStartAddress());
        req.setEndAddress(orderLocation.getEndAddress());
        req.setEstimatePrice(estimateResp.getTotalPrice());
        req.setDiscountMoney(estimateResp.getDiscountMoney());
        // Estimate detail is copied only when non-empty, so an empty string is never sent.
        if (!TextUtils.isEmpty(estimateResp.getEstimateDetail())) {
            req.setEstimateDetail(estimateResp.getEstimateDetail());
        }
        req.setPrePay(estimateResp.isPrePay());
        // The pre-pay price is narrowed to int before sending.
        req.setPrePayPrice((int) estimateResp.getPrePayPrice());
        if (msgEntity != null) {
            req.setEstimateDistance((int) msgEntity.getDistance());
            req.setEstimateTime((int) msgEntity.getDuration());
        }
        if (orderLocation.getPayType() == PayEnum.ENTERPRISE_VEHICLE_PAY.getValue()) {
            req.setPayType(orderLocation.getPayType());
        }
        // The charging rule carries the estimate id only when one is present, which ties the order
        // to the priced estimate. The try lets the request still be posted if building these
        // arrays throws.
        try {
            req.setRequestRideType(new Integer[] {50});
            if(!TextUtils.isEmpty(estimateResp.getEstimateId())) {
                req.setRideChargingRule(new String[]{estimateResp.getEstimateId()});
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // The endpoint is chosen by order type: QR-code orders go to the appoint dispatch URL and
        // every other type to the instant order URL.
        String url = "";
        //扫码叫车
        if(orderLocation.getOrderType() == OrderTypeEnum.QRCODE_FAST.getValue()) {
            // A QR-code order binds the scanned driver. Driver id and sun code are sent only when
            // the travel order response exists and has a driver id.
            TravleOrderResp travleOrderResp = orderLocation.getTravleOrderResp();
            if (travleOrderResp != null && !TextUtils.isEmpty(travleOrderResp.getDriverId())) {
                req.setDriverId(travleOrderResp.getDriverId());
                req.setSunCode(travleOrderResp.getSunCode());
            }
            url = "/carOrder/expappoint/dispatch/instant";
        }else {
            url = "/carOrder/exp/dispatch/instantOrder";
        }
        req.setUrl(url);
        req.setShowProgress(true);
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context, req);
        // The current location and geocoder result are logged after the request is already posted.
        // The try swallows any exception, for example a null location, so logging cannot throw out
        // of callOrder.
        MapLocation.Location locationInfo = DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation();
        MapGeocoderEntity geocoderEntity = DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean();
        try {
            Logger logger = LoggerFactory.getLogger(LogUtil.SAVE_TAG);
            logger.info("callOrder() 呼叫出租车订单 -->{}", " LocationBaseInfo  address:  "+ StringUtils.isEmptys(locationInfo.getAddress()) +"  latlng :" + locationInfo.getLat() +"," + locationInfo.getLon()+",getPoiId="+StringUtils.isEmptys(locationInfo.getPoiId())+
                    " MapGeocoderEntity  address:  "+ StringUtils.isEmptys(geocoderEntity.getStartAddress())+"  latlng :" + geocoderEntity.getStartLat() +"," + geocoderEntity.getStartLon() +",getPoiId="+StringUtils.isEmptys(geocoderEntity.getPoiId()));
        } catch (Exception e) {
        }
    }
}
