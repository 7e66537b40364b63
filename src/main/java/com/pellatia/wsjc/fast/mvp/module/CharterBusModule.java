/*
 * Model for chartered bus orders. selectCharging posts the caller's time request to the charging
 * service. callOrderAndPay copies the start point, contacts, payment and estimate data from an
 * OrderLocation and CharterBean into one request. It then either hands that request to the WeChat
 * payment flow as JSON or posts it through HttpManager. After dispatch it writes the current
 * device location and geocoder result to the saved log.
 */
package com.pellatia.wsjc.fast.mvp.module;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.req.CallOrderCharterBusReq;
import com.pellatia.passenger_adapter.enums.PayEnum;
import com.pellatia.passenger_adapter.manager.PayManage;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.fast.bean.CharterBean;
import com.pellatia.wsjc.fast.bean.CharterBusSelectTimeReq;
import com.pellatia.wsjc.fast.mvp.contract.CharterBusContract;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.TimeUtils;

import org.slf4j.LoggerFactory;

public class CharterBusModule implements CharterBusContract.Model {

    @Override
    public void selectCharging(Activity activity, CharterBusSelectTimeReq timeReq, HttpOnNextListener listener) {
        timeReq.setUrl("/carOrder/chargingService/charteredBusOrder/selectCharging");
        timeReq.setHttpOnNextListener(listener);
        timeReq.setShowProgress(true);
        HttpManager.getInstance().post(activity, timeReq);
    }


    @Override
    public void callOrderAndPay(Activity activity, OrderLocation orderLocation, CharterBean charterBean, HttpOnNextListener listener) {
        // Only a start point is built; no end point object is set, though the end POI id is still
        // sent.
        MapLocation.Location startPoi = new MapLocation.Location(orderLocation.getStartLat(), orderLocation.getStartLon(), orderLocation.getStartAdCode());
        CallOrderCharterBusReq req = new CallOrderCharterBusReq();
        req.setUrl("/carOrder/charteredbus/payAndDispatchOrder");
        req.setHttpOnNextListener(listener);
        req.setShowProgress(true);
        startPoi.setFullAddress(orderLocation.getStartFullAddress());
        req.setStartPoint(startPoi);
        req.setStartPoiId(orderLocation.getStartID());
        req.setEndPoiId(orderLocation.getEndID());
        req.setMapType(DeviceManager.getInstance().getMapEnum().getValue());
        req.setPassengerPoint(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation());
        req.setStartAddress(orderLocation.getStartAddress());
        req.setAreaCode(orderLocation.getStartAdCodeInt());
        if (!TextUtils.isEmpty(orderLocation.getDriverId())) {
            // A non-numeric driver id, such as "abc", makes parseLong throw; the exception is
            // caught and printed, the bind driver id stays unset and the order still goes out.
            try {//绑定司机id
                req.setBindDriverId(Long.parseLong(orderLocation.getDriverId()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (orderLocation.getPayType() == PayEnum.ENTERPRISE_VEHICLE_PAY.getValue()) {
            req.setPayType(orderLocation.getPayType());//打车支付
        }
        if (!TextUtils.isEmpty(orderLocation.getContactPhone())) {
            req.setContactPhone(orderLocation.getContactPhone());
        }
        if (!TextUtils.isEmpty(orderLocation.getContactName())) {
            req.setContactName(orderLocation.getContactName());
        }
        if (!TextUtils.isEmpty(orderLocation.getAppId())) {
            req.setAppId(orderLocation.getAppId());
        }
        if (!TextUtils.isEmpty(orderLocation.getMchId())) {
            req.setMchId(orderLocation.getMchId());
        }
        // This sets the pay type from orderLocation for every order, so the value read back by the
        // WeChat check below is always orderLocation's pay type.
        req.setPayType(orderLocation.getPayType());
        req.setStartTime(TimeUtils.getTimeYMDHMS(orderLocation.getMakerDate()));

        req.setRequestRideType(orderLocation.getRequestRideType());


        req.setLevel(orderLocation.getLevel());
        req.setChargingParamId(orderLocation.getChargingParamId());
        req.setOrderRemarks(orderLocation.getOrderRemarksBean());
        req.setContactPrior(orderLocation.getContactPrior());
        req.setChannelPlatform(charterBean.getChannelPlatform());
        req.setEstimateId(charterBean.getEstimateId());
        // This compares against the cashier module's PayEnum, not the PayEnum imported above. The
        // JSON hand-off needs both the WeChat pay value and a partnerConnType of 2; any other
        // combination is posted normally.
        if (req.getPayType() == com.pellatia.cashier.constant.PayEnum.WECHAT_PAY.getValue() && charterBean.getPartnerConnType() == 2) {
            if (req.getPassengerPoint() != null) {
                // The passenger point's location detail is blanked before the request is turned
                // into JSON, so that field is sent empty on this path only.
                req.getPassengerPoint().setLocationDetail("");
            }
            // PayManage receives a complete URL, the load-balanced base URL plus the same path set
            // above, because this path does not go through HttpManager.
            String serverUrl = req.getLoadBalancBaseUrl() + "/carOrder/charteredbus/payAndDispatchOrder";
            String jsStr = new Gson().toJson(req);
            PayManage.getInstance().yiPiaoLianWX(activity, serverUrl, jsStr);
        } else {
            HttpManager.getInstance().post(activity, req);
        }
        // These reads run after dispatch whichever path was taken, and they feed only the log line
        // below.
        MapLocation.Location geocoderSearchResult = DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation();
        MapGeocoderEntity geocoderSearchBean = DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean();
        // Any exception while building the message, such as from a null location or geocoder
        // entity, is caught and ignored so logging cannot fail the call.
        try {
            LoggerFactory.getLogger(LogUtil.SAVE_TAG).info("callOrderAndPay() 呼叫包车订单 -->{}", " LocationBaseInfo  address:  " + StringUtils.isEmptys(geocoderSearchResult.getAddress()) +
                    "  latlng :" + geocoderSearchResult.getLat() + "," + geocoderSearchResult.getLon() + ",getPoiId=" + StringUtils.isEmptys(geocoderSearchResult.getPoiId()) +
                    " MapGeocoderEntity  address:  " + StringUtils.isEmptys(geocoderSearchBean.getStartAddress()) + "  latlng :" + geocoderSearchBean.getStartLat()
                    + "," + geocoderSearchBean.getStartLon() + ",getPoiId=" + StringUtils.isEmptys(geocoderSearchBean.getPoiId()));
        } catch (Exception e) {

        }
    }
}
