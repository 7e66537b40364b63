/*
 * Builds and posts the network requests behind the fast-car call flow: area config and front-page
 * loading, price estimates, order placement and nearby-driver lookup. Each method fills a request
 * bean from its arguments, attaches the caller's listener, sets whether a progress indicator and
 * toast show, and hands the bean to the shared HttpManager instance. The three estimate methods
 * share getEstimateReq and differ only in endpoint and extras, while callOrder and
 * AggregationCallOrder turn an OrderLocation into an order request. Map type and the passenger's
 * current location are read from the DeviceManager singleton when each request is built, so they
 * reflect device state at call time.
 */
package com.pellatia.wsjc.fast.mvp.module;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.entity.MapRouteMsgEntity;
import com.pellatia.passenger_adapter.bean.EstimateResp;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.req.AggregationCallOrderReq;
import com.pellatia.passenger_adapter.bean.req.AreaCodeReq;
import com.pellatia.passenger_adapter.bean.req.CallOrderReq;
import com.pellatia.passenger_adapter.bean.req.EstimateReq;
import com.pellatia.passenger_adapter.bean.req.FrontpageReq;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.enums.PayEnum;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.fast.bean.req.NearDriverReq;
import com.pellatia.wsjc.fast.mvp.contract.FastCallContract;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.TimeUtils;

import org.slf4j.LoggerFactory;

public class FastCallModule implements FastCallContract.Model {

    @Override
    public void getBasicCtrl(Context context, String adCode, HttpOnNextListener listener) {
        // Sends only the area code. The progress indicator is off, and the toast setting is left
        // at the request bean's default.
        AreaCodeReq estimateReq = new AreaCodeReq();
        estimateReq.setAreaCode(adCode);
        estimateReq.setUrl("/passenger/config/cityBizBasiCtrl/getBasicCtrl");
        estimateReq.setHttpOnNextListener(listener);
        estimateReq.setShowProgress(false);
        HttpManager.getInstance().post(context, estimateReq);
    }

    /**
     * Loads front-page content for an area. prop is passed through as the page type, while app id
     * and resource module id are fixed values. Unlike getBasicCtrl, it shows progress and sets
     * retry strategy 1 on the request.
     */
    @Override
    public void getFrontpage(Context context, String adCode, int prop, HttpOnNextListener listener) {
        FrontpageReq frontpageReq = new FrontpageReq();
        frontpageReq.setAreaCode(adCode);
        frontpageReq.setAppId(1);
        frontpageReq.setPageType(prop);
        frontpageReq.setResModuleId(7);
        frontpageReq.setUrl("/passenger/biz/v4/frontpage");
        frontpageReq.setHttpOnNextListener(listener);
        frontpageReq.setShowProgress(true);
        frontpageReq.setRetryStrategy(1);
        HttpManager.getInstance().post(context, frontpageReq);
    }
    /**
     * Estimates the price for a trip with a given driver. orderLocation must carry a
     * TravleOrderResp, because its driver id is read without a null check. Progress and toast stay
     * at the request defaults, unlike the two list estimates below.
     */
    @Override
    public void estimatePrice(Activity context, MapRouteMsgEntity routeMsg, OrderLocation orderLocation, HttpOnNextListener listener) {
        EstimateReq estimateReq = getEstimateReq(routeMsg, orderLocation);
        estimateReq.setDriverId(orderLocation.getTravleOrderResp().getDriverId()); //指定司机ID
        //rideType字段
        if(orderLocation.getRequestRideType()!=null&&orderLocation.getRequestRideType().length>0){
            estimateReq.setRideType(orderLocation.getRequestRideType()[0]);
        }
        estimateReq.setUrl("/carOrder/passenger/estimatePrice");
        estimateReq.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context, estimateReq);
    }
    /**
     * Uses the same body as estimatePriceList but posts to the transport estimate endpoint, with
     * no progress indicator or toast.
     */
    @Override
    public void otherEstimatePrice(Activity context, MapRouteMsgEntity routeMsg, OrderLocation orderLocation, HttpOnNextListener listener) {
        EstimateReq estimateReq = getEstimateReq(routeMsg, orderLocation);
        estimateReq.setUrl("/transport/passenger/estimatePriceList");
        estimateReq.setHttpOnNextListener(listener);
        estimateReq.setShowProgress(false);
        estimateReq.setShowToast(false);
        HttpManager.getInstance().post(context, estimateReq);
    }

    /**
     * Requests a list of estimates from the car-order service using the shared body, with no
     * progress indicator or toast.
     */
    @Override
    public void estimatePriceList(Activity context, MapRouteMsgEntity routeMsg, OrderLocation orderLocation, HttpOnNextListener listener) {
        EstimateReq estimateReq = getEstimateReq(routeMsg, orderLocation);
        estimateReq.setUrl("/carOrder/passenger/estimatePriceList");
        estimateReq.setHttpOnNextListener(listener);
        estimateReq.setShowProgress(false);
        estimateReq.setShowToast(false);
        HttpManager.getInstance().post(context, estimateReq);
    }

    /**
     * Builds the estimate body shared by the three estimate methods. Start and end carry
     * coordinates, area code, address and the device's current map type, and POI ids, point lists,
     * order type and waypoints are copied as they are. Each optional field below is set only when
     * its condition holds; otherwise it keeps the bean default.
     */
    private EstimateReq getEstimateReq(MapRouteMsgEntity routeMsg, OrderLocation orderLocation) {
        EstimateReq estimateReq = new EstimateReq();
        MapLocation.Location start = new MapLocation.Location(orderLocation.getStartLat(), orderLocation.getStartLon(), orderLocation.getStartAdCode(), orderLocation.getStartAddress());
        start.setMapType(DeviceManager.getInstance().getMapEnum().getValue());

        MapLocation.Location end = new MapLocation.Location(orderLocation.getEndLat(), orderLocation.getEndLon(), orderLocation.getEndAdCode(), orderLocation.getEndAddress());
        end.setMapType(DeviceManager.getInstance().getMapEnum().getValue());

        estimateReq.setStartPoint(start);
        estimateReq.setEndPoint(end);
        estimateReq.setStartID(orderLocation.getStartID());
        estimateReq.setEndID(orderLocation.getEndID());
        estimateReq.setStartPointList(orderLocation.getStartPointList());
        estimateReq.setEndPointList(orderLocation.getEndPointList());
        estimateReq.setCurrentPointList(orderLocation.getCurrentPointList());
        estimateReq.setOrderType(orderLocation.getOrderType());
        estimateReq.setWaypointList(orderLocation.getWayPoints());
        // Only the first requested ride type is sent. A null or empty array leaves the ride type
        // unset.
        if(orderLocation.getRequestRideType()!=null&&orderLocation.getRequestRideType().length>0){
            estimateReq.setRideType(orderLocation.getRequestRideType()[0]);
        }
        // Pay type is forwarded only for enterprise-vehicle pay. Any other pay type is not sent.
        if (orderLocation.getPayType() == PayEnum.ENTERPRISE_VEHICLE_PAY.getValue()) {
            estimateReq.setPayType(orderLocation.getPayType());
        }
        // Only reserved rides send a start time, which TimeUtils.getTimeYMDHMS formats from
        // makerDate.
        if (orderLocation.getOrderType() == OrderTypeEnum.RESERVE_FAST.getValue()) {//预约时间
            estimateReq.setStartTime(TimeUtils.getTimeYMDHMS(orderLocation.getMakerDate()));
        }
        // Without a route, cost time and distance stay unset. Distance is cast to long, so a
        // fractional value such as 1234.9 is sent as 1234.
        if (routeMsg != null) {
            estimateReq.setCostTime(routeMsg.getDuration());  // 路程和时间
            estimateReq.setDistance((long) routeMsg.getDistance());
        }

        return estimateReq;
    }

    /**
     * Places a fast-car order from an estimate response. Route, contact and scene data come from
     * the estimate's OrderLocation, while price, discount, ride type, remarks and prepay data come
     * from the estimate itself. The endpoint and some extra fields depend on the order type. After
     * posting, the method logs the device location and the geocoder result.
     */
    @Override
    public void callOrder(Activity context, EstimateResp estimate, HttpOnNextListener listener) {
        OrderLocation orderLocation = estimate.getOrderLocation();
        // These locations are built without an address argument. The full address is set on each
        // point, and the short address goes into startAddress and endAddress on the request.
        MapLocation.Location start = new MapLocation.Location(orderLocation.getStartLat(), orderLocation.getStartLon(), orderLocation.getStartAdCode());
        start.setMapType(DeviceManager.getInstance().getMapEnum().getValue());
        start.setFullAddress(orderLocation.getStartFullAddress());
        MapLocation.Location end = new MapLocation.Location(orderLocation.getEndLat(), orderLocation.getEndLon(), orderLocation.getEndAdCode());
        end.setMapType(DeviceManager.getInstance().getMapEnum().getValue());
        end.setFullAddress(orderLocation.getEndFullAddress());

        CallOrderReq callOrderReq = new CallOrderReq();
        callOrderReq.setStartPoint(start);//起点经纬度
        callOrderReq.setEndPoint(end);//终点经纬度
        callOrderReq.setStartPoiID(orderLocation.getStartID());
        callOrderReq.setMapType(DeviceManager.getInstance().getMapEnum().getValue());
        callOrderReq.setEndPoiID(orderLocation.getEndID());
        // The passenger point is the device's current location at call time, not the trip's start
        // point.
        callOrderReq.setPassengerPoint(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation());
        callOrderReq.setStartAddress(orderLocation.getStartAddress());//起点的名称地址
        callOrderReq.setEndAddress(orderLocation.getEndAddress());//终点的名称地址
        callOrderReq.setEstimatePrice(estimate.getTotalPrice());//预估价格
        callOrderReq.setDiscountMoney(estimate.getDiscountMoney());//优惠券的价钱
        callOrderReq.setOrderType(orderLocation.getOrderType());//订单类型
        callOrderReq.setOrderChannel(estimate.getOrderChannel());
        callOrderReq.setWaypointList(estimate.getWaypointList());//带两端的途经点信息
        // Estimate detail, contact phone and contact name are copied only when non-empty, so empty
        // strings leave those fields at their defaults.
        if (!TextUtils.isEmpty(estimate.getEstimateDetail())) {
            callOrderReq.setEstimateDetail(estimate.getEstimateDetail());//费用明细
        }
        if (orderLocation.getPayType() == PayEnum.ENTERPRISE_VEHICLE_PAY.getValue()) {
            callOrderReq.setPayType(orderLocation.getPayType());//支付方式
        }

        if (!TextUtils.isEmpty(orderLocation.getContactPhone())) {
            callOrderReq.setContactPhone(orderLocation.getContactPhone());//预约联系电话
        }
        if (!TextUtils.isEmpty(orderLocation.getContactName())) {
            callOrderReq.setContactName(orderLocation.getContactName());//预约联系人
        }
        callOrderReq.setRequestRideType(estimate.getRequestRideType());
        //备注
        callOrderReq.setOrderRemarks(estimate.getOrderRemarksBean());
        callOrderReq.setContactPrior(orderLocation.getContactPrior());
        //预支付订单
        callOrderReq.setPrePay(estimate.isPrePay());
        // Prepay price, distance and duration are cast to int, which drops any fraction; for
        // example, a duration of 605.7 is sent as 605.
        callOrderReq.setPrePayPrice((int) estimate.getPrePayPrice());

        callOrderReq.setEstimateDistance((int) estimate.getDistance());//预估距离
        callOrderReq.setEstimateTime((int) estimate.getDuration());//预估时间

        // Only reserved, realtime and QR-code fast orders choose an endpoint. For any other order
        // type, the URL stays empty.
        String callOrderUrl = "";
        // Reserved orders also send the start time. Both reserved and realtime orders send the
        // estimate's charging rule.
        if (orderLocation.getOrderType() == OrderTypeEnum.RESERVE_FAST.getValue()) {//预约时间
            callOrderReq.setStartTime(TimeUtils.getTimeYMDHMS(orderLocation.getMakerDate()));
            callOrderReq.setRideChargingRule(estimate.getRideChargingRule());
            callOrderUrl = "/carOrder/expreserve/dispatch/reserveOrder";
        } else if (orderLocation.getOrderType() == OrderTypeEnum.REALTIME_FAST.getValue()) {
            callOrderReq.setRideChargingRule(estimate.getRideChargingRule());
            callOrderUrl = "/carOrder/exp/dispatch/instantOrder";
        } else if (orderLocation.getOrderType() == OrderTypeEnum.QRCODE_FAST.getValue()) {
            callOrderReq.setEstimateId(estimate.getEstimateId());
            callOrderReq.setEstimateType(estimate.getEstimateType());
            TravleOrderResp travleResp= orderLocation.getTravleOrderResp();
            if(travleResp!=null&&!TextUtils.isEmpty(travleResp.getDriverId())){
                callOrderReq.setDriverId(travleResp.getDriverId());
                callOrderReq.setSunCode(travleResp.getSunCode());
            }
            callOrderUrl = "/carOrder/expappoint/dispatch/instant";
        }

        // Scenes type is sent only for the values 2 and 3, and flight info only when it is
        // non-null.
        if (orderLocation.getScenesType() == 2 || orderLocation.getScenesType() == 3) {
            callOrderReq.setScenesType(orderLocation.getScenesType());
        }
        if (orderLocation.getFlightInfo() != null) {
            callOrderReq.setFlightInfo(orderLocation.getFlightInfo());
        }
        callOrderReq.setAgencyNumber(orderLocation.getAgencyNumber());
        callOrderReq.setManagerUserId(orderLocation.getManagerUserId());

        callOrderReq.setDispatchAgencyId(orderLocation.getDispatchAgencyId());
        callOrderReq.setIsImChat(orderLocation.getIsImChat());
        callOrderReq.setUrl(callOrderUrl);
        callOrderReq.setHttpOnNextListener(listener);
        callOrderReq.setShowProgress(true);
        callOrderReq.setShowToast(false);
        HttpManager.getInstance().post(context, callOrderReq);

        // This logging runs after the request is already posted, so it does not change what was
        // sent. It sets the map type on the device location object and reads the geocoder result
        // for the log line.
        MapLocation.Location modouBean = DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation();
        modouBean.setMapType(DeviceManager.getInstance().getMapEnum().getValue());
        MapGeocoderEntity mapBean = DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean();

        // Any exception while building or writing the log line is swallowed. A null geocoder
        // result or location field therefore cannot break the call once the order request is out.
        try {
            LoggerFactory.getLogger(LogUtil.SAVE_TAG).info("callOrder() 呼叫订单 -->{}"," LocationBaseInfo  address:  "+ StringUtils.isEmptys(modouBean.getAddress())+"  latlng :"+modouBean.getLat()+","+modouBean.getLon()+",getPoiId="+StringUtils.isEmptys(modouBean.getPoiId())+" MapGeocoderEntity  address:  "+StringUtils.isEmptys(mapBean.getStartAddress())+"  latlng :"+mapBean.getStartLat()+","+mapBean.getStartLon()+",getPoiId="+StringUtils.isEmptys(mapBean.getPoiId()));
        } catch (Exception e) {
        }
    }

    /**
     * Fills the caller-supplied aggregation request in place instead of creating a new one, using
     * its own OrderLocation for points, addresses, POI ids, order type and waypoints. Unlike
     * callOrder, it takes waypoints from the order location and always posts to one fixed
     * endpoint. No price, pay or contact fields are added here.
     */
    @Override
    public void AggregationCallOrder(Activity context, AggregationCallOrderReq req, HttpOnNextListener listener) {
        OrderLocation orderLocation = req.getOrderLocation();
        MapLocation.Location start = new MapLocation.Location(orderLocation.getStartLat(), orderLocation.getStartLon(), orderLocation.getStartAdCode());
        start.setMapType(DeviceManager.getInstance().getMapEnum().getValue());
        start.setFullAddress(orderLocation.getStartFullAddress());
        MapLocation.Location end = new MapLocation.Location(orderLocation.getEndLat(), orderLocation.getEndLon(), orderLocation.getEndAdCode());
        end.setMapType(DeviceManager.getInstance().getMapEnum().getValue());
        end.setFullAddress(orderLocation.getEndFullAddress());
        req.setStartPoint(start);//起点经纬度
        req.setEndPoint(end);//终点经纬度
        req.setStartPoiId(orderLocation.getStartID());
        req.setMapType(DeviceManager.getInstance().getMapEnum().getValue());
        req.setEndPoiId(orderLocation.getEndID());
        req.setPassengerPoint(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation());
        req.setStartAddress(orderLocation.getStartAddress());//起点的名称地址
        req.setEndAddress(orderLocation.getEndAddress());//终点的名称地址
        req.setOrderType(orderLocation.getOrderType());//订单类型
        req.setWaypointList(orderLocation.getWayPoints());//带两端的途经点信息
        // A start time is added only for reserved rides.
        if (orderLocation.getOrderType() == OrderTypeEnum.RESERVE_FAST.getValue()) {//预约时间
            req.setStartTime(TimeUtils.getTimeYMDHMS(orderLocation.getMakerDate()));
        }

        String callOrderUrl = "/transport/passenger/exp/instantOrder";
        req.setUrl(callOrderUrl);

        req.setHttpOnNextListener(listener);
        req.setShowProgress(true);
        req.setShowToast(false);
        HttpManager.getInstance().post(context, req);
    }

    /**
     * 获取附近邀约集合
     */
    @Override
    public void getDriverNearList(Activity context, OrderLocation orderLocation, String orderId, HttpOnNextListener listener) {
        // Start and end locations are built without a per-point map type; the map type is set on
        // the request instead. The full ride type array is passed unchanged, and a null or empty
        // orderId is left off the request.
        NearDriverReq req = new NearDriverReq();
        req.setStartAddress(orderLocation.getStartAddress());
        req.setStartPoint(new MapLocation.Location(orderLocation.getStartLat(), orderLocation.getStartLon(), orderLocation.getStartAdCode()));
        req.setEndAddress(orderLocation.getEndAddress());
        req.setEndPoint(new MapLocation.Location(orderLocation.getEndLat(), orderLocation.getEndLon(), orderLocation.getEndAdCode()));
        req.setRequestRideType(orderLocation.getRequestRideType());
        req.setMapType(DeviceManager.getInstance().getMapEnum().getValue());
        if (!TextUtils.isEmpty(orderId)) {
            req.setOrderId(orderId);
        }
        req.setUrl("/carOrder/exp/invite/queryNearByDrivers");
        req.setHttpOnNextListener(listener);
        req.setShowProgress(false);
        req.setShowToast(false);
        HttpManager.getInstance().post(context, req);
    }

}
