/*
 * Model behind designated-driver ordering. driverSearch posts a cluster id to the driver search
 * endpoint. callOrderComplete turns an EstimateResp and its OrderLocation into a CallOrderReq
 * carrying start and end points, price, contacts and estimate figures. It picks the dispatch path
 * from the order type, posts the request, then logs the device location and geocoder result. Both
 * requests suppress the toast.
 */
package com.pellatia.wsjc.fast.mvp.module;

import android.content.Context;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_adapter.bean.EstimateResp;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.req.CallOrderReq;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.enums.PayEnum;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.fast.bean.req.DriverSearchReq;
import com.pellatia.wsjc.fast.mvp.contract.DesignDriverContract;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.TimeUtils;

import org.slf4j.LoggerFactory;

public class DesignDriverModule implements DesignDriverContract.Model {

    @Override
    public void driverSearch(Context mContext, String clusterId, HttpOnNextListener listener) {
        DriverSearchReq req = new DriverSearchReq();
        req.setParam(clusterId);
        req.setUrl("/passenger/driver/search");
        req.setShowProgress(true);
        req.setShowToast(false);
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(mContext, req);
    }

    @Override
    public void callOrderComplete(Context mContext, EstimateResp estimateResp, HttpOnNextListener listener) {
        OrderLocation orderLocation = estimateResp.getOrderLocation();
        // Start and end points each get the current map type and full address, so the server
        // receives coordinates, area code and address for both ends.
        MapLocation.Location startPoi = new MapLocation.Location(orderLocation.getStartLat(), orderLocation.getStartLon(), orderLocation.getStartAdCode());
        startPoi.setMapType(DeviceManager.getInstance().getMapEnum().getValue());
        startPoi.setFullAddress(orderLocation.getStartFullAddress());
        MapLocation.Location endPoi = new MapLocation.Location(orderLocation.getEndLat(), orderLocation.getEndLon(), orderLocation.getEndAdCode());
        endPoi.setMapType(DeviceManager.getInstance().getMapEnum().getValue());
        endPoi.setFullAddress(orderLocation.getEndFullAddress());

        CallOrderReq req = new CallOrderReq();
        req.setBindDriver(estimateResp.getBindDriver());
        req.setStartPoint(startPoi);
        req.setEndPoint(endPoi);
        req.setStartPoiID(orderLocation.getStartID());
        req.setMapType(DeviceManager.getInstance().getMapEnum().getValue());
        req.setEndPoiID(orderLocation.getEndID());
        // The passenger point is the device's live location, separate from the chosen start point.
        req.setPassengerPoint(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation());
        req.setStartAddress(orderLocation.getStartAddress());
        req.setEndAddress(orderLocation.getEndAddress());
        req.setEstimatePrice(estimateResp.getTotalPrice());
        req.setDiscountMoney(estimateResp.getDiscountMoney());
        req.setOrderType(orderLocation.getOrderType());//请求订单类型
        req.setWaypointList(orderLocation.getWaypointList());//途经点
        // A null or empty estimate detail is left unset rather than sent as an empty string.
        if (!TextUtils.isEmpty(estimateResp.getEstimateDetail())) {
            req.setEstimateDetail(estimateResp.getEstimateDetail());//预估费用详情
        }
        // Pay type is set only for enterprise vehicle pay; for any other type the request keeps
        // whatever default it has.
        if (orderLocation.getPayType() == PayEnum.ENTERPRISE_VEHICLE_PAY.getValue()) {
            req.setPayType(orderLocation.getPayType());//打车支付
        }
        if (!TextUtils.isEmpty(orderLocation.getContactPhone())) {
            req.setContactPhone(orderLocation.getContactPhone());
        }
        if (!TextUtils.isEmpty(orderLocation.getContactName())) {
            req.setContactName(orderLocation.getContactName());
        }

        req.setRequestRideType(estimateResp.getRequestRideType());
        req.setOrderRemarks(estimateResp.getOrderRemarksBean());
        req.setContactPrior(orderLocation.getContactPrior());

        req.setPrePay(estimateResp.isPrePay());//是否预支付
        // The casts drop any fractional part and narrow the values to int, so a distance of 12.7
        // becomes 12.
        req.setPrePayPrice((int) estimateResp.getPrePayPrice());//预支付金额
        req.setEstimateDistance((int) estimateResp.getDistance());//预估距离
        req.setEstimateTime((int) estimateResp.getDuration());//预估时间

        // If the order type matches none of the three branches below, url stays the empty string
        // when it is set on the request.
        String url = "";
        // Reservations carry the formatted appointment time as well as the charging rule, while
        // instant orders carry only the charging rule.
        if (orderLocation.getOrderType() == OrderTypeEnum.RESERVE_FAST.getValue()) { //预约单

            req.setStartTime(TimeUtils.getTimeYMDHMS(orderLocation.getMakerDate()));
            req.setRideChargingRule(estimateResp.getRideChargingRule());
            url = "/carOrder/expreserve/dispatch/reserveOrder";
        } else if (orderLocation.getOrderType() == OrderTypeEnum.REALTIME_FAST.getValue()) {//即时单
            req.setRideChargingRule(estimateResp.getRideChargingRule());
            url = "/carOrder/exp/dispatch/instantOrder";
        } else if (orderLocation.getOrderType() == OrderTypeEnum.QRCODE_FAST.getValue()) {//扫码叫车
            req.setEstimateId(estimateResp.getEstimateId());
            req.setEstimateType(estimateResp.getEstimateType());
            TravleOrderResp travleOrderResp = orderLocation.getTravleOrderResp();
            if (travleOrderResp != null) {
                if (!TextUtils.isEmpty(travleOrderResp.getDriverId())) {
                    req.setDriverId(travleOrderResp.getDriverId());
                }
            }
            url = "/carOrder/expappoint/dispatch/instant";
        }
        // Only scenes types 2 and 3 are forwarded; any other value leaves the field unset.
        if (orderLocation.getScenesType() == 2 || orderLocation.getScenesType() == 3) {
            req.setScenesType(orderLocation.getScenesType());
        }
        if (orderLocation.getFlightInfo() != null) {//航班参数
            req.setFlightInfo(orderLocation.getFlightInfo());
        }
        // The path is applied here, after the branches, because it depends on the order type
        // chosen above.
        req.setUrl(url);
        req.setHttpOnNextListener(listener);
        req.setShowProgress(true);
        req.setShowToast(false);
        HttpManager.getInstance().post(mContext, req);
        MapLocation.Location geocoderSearchResult = DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation();
        // This sets the map type on the location object returned by DeviceManager before that
        // object is logged.
        geocoderSearchResult.setMapType(DeviceManager.getInstance().getMapEnum().getValue());
        MapGeocoderEntity geocoderSearchBean = DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean();
        // Failures while building the log line, such as from a null geocoder entity, are caught
        // and ignored, so the order that was already posted is unaffected.
        try {
            LoggerFactory.getLogger(LogUtil.SAVE_TAG).info("callOrder() 呼叫订单 -->{}", " LocationBaseInfo  address:  " + StringUtils.isEmptys(geocoderSearchResult.getAddress()) +
                    "  latlng :" + geocoderSearchResult.getLat() + "," + geocoderSearchResult.getLon() + ",getPoiId=" + StringUtils.isEmptys(geocoderSearchResult.getPoiId()) +
                    " MapGeocoderEntity  address:  " + StringUtils.isEmptys(geocoderSearchBean.getStartAddress()) + "  latlng :" + geocoderSearchBean.getStartLat()
                    + "," + geocoderSearchBean.getStartLon() + ",getPoiId=" + StringUtils.isEmptys(geocoderSearchBean.getPoiId()));
        } catch (Exception e) {

        }
    }
}
