/*
 * Sends the two cityline booking calls: a one-price estimate for a chosen line plan and seat
 * count, and the combined create-order-and-pay request. The order request is assembled from the
 * caller's OrderLocation, the selected payment type and the device's current location read from
 * DeviceManager. It then goes out either through PayManage as a JSON body, for one WeChat payment
 * channel, or through HttpManager like the other requests. Afterwards the device's located
 * position and its reverse-geocoded position are written to the save log.
 */
package com.pellatia.wsjc.cityline.mvp.module;

import android.app.Activity;

import com.google.gson.Gson;
import com.pellatia.cashier.bean.PayTypeListBean;
import com.pellatia.cashier.constant.PayEnum;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.entity.MapRouteMsgEntity;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.manager.PayManage;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.cityline.bean.CityLineCallOrderAndPayBean;
import com.pellatia.wsjc.cityline.bean.CityLineEstimateReq;
import com.pellatia.wsjc.cityline.mvp.contract.CityLineCallContract;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.TimeUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 预估M层
 *
 */
public class CityLineCallModule implements CityLineCallContract.Model {

    /**
     * 拼车预估价
     *
     * @param entity
     * @param orderLocation
     */
    @Override
    public void estimatePriceList(Activity activity, MapRouteMsgEntity entity, OrderLocation orderLocation, HttpOnNextListener httpListener) {
        // The estimate posts without a progress dialog, unlike the order-and-pay call below, which
        // turns progress on.
        CityLineEstimateReq req = getEstimateReq(entity, orderLocation);
        req.setUrl("/carOrder/cityLine/lineInfo/getPassengerOnePriceList");
        req.setHttpOnNextListener(httpListener);
        req.setShowProgress(false);
        HttpManager.getInstance().post(activity, req);
    }

    /**
     * Copies only the line id, the line plan id and the passenger count from the order location
     * into a new estimate request.
     */
    private CityLineEstimateReq getEstimateReq(MapRouteMsgEntity entity, OrderLocation orderLocation) {
        CityLineEstimateReq req = new CityLineEstimateReq();
        req.setLineId(orderLocation.getLineId());
        req.setLinePlanId(orderLocation.getLinePlanId());
        req.setPassengerCount(orderLocation.getPassengerCount());

        return req;
    }

    /**
     * 拼车订单并支付
     */
    @Override
    public void callOrderAndPay(Activity activity, OrderLocation orderLocation, PayTypeListBean payTypeListBean,
                                HttpOnNextListener httpListener) {
        CityLineCallOrderAndPayBean bean = new CityLineCallOrderAndPayBean();
        // The start adcode must parse as an integer; a null or non-numeric value throws
        // NumberFormatException here, before any request or payment starts.
        bean.setAreaCode(Integer.parseInt(orderLocation.getStartAdCode()));
        // The start and end points are built from the order's coordinates and adcodes, and then
        // given their full address strings for the request body.
        MapLocation.Location startPoint = new MapLocation.Location(orderLocation.getStartLat(), orderLocation.getStartLon(), orderLocation.getStartAdCode());
        MapLocation.Location endPoint = new MapLocation.Location(orderLocation.getEndLat(), orderLocation.getEndLon(), orderLocation.getEndAdCode());
        startPoint.setFullAddress(orderLocation.getStartFullAddress());
        endPoint.setFullAddress(orderLocation.getEndFullAddress());


        bean.setStartPoint(startPoint);//上车点
        bean.setEndPoint(endPoint);//终点

        bean.setStartPoiID(orderLocation.getStartID());
        bean.setMapType(DeviceManager.getInstance().getMapEnum().getValue());
        bean.setEndPoiID(orderLocation.getEndID());
        // The passenger point and passenger address come from the device's current located
        // position, not from the order's pick-up point, so they can differ from the start point.
        bean.setPassengerPoint(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation());

        bean.setStartAddress(orderLocation.getStartAddress());
        bean.setEndAddress(orderLocation.getEndAddress());
        bean.setPassengerAddress(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAddress());
        bean.setEtdStartDate(TimeUtils.getTimeYMDHMS(orderLocation.getDayLong()));

        bean.setLineValuationInfoId(orderLocation.getLineValuationInfoId());
        bean.setLinePlanInfoId(orderLocation.getLinePlanId());
        bean.setPurchaseSeatNum(orderLocation.getPassengerCount());

        // The order money is the amount after discount taken from the order location, cast to int
        // before it is set.
        bean.setOrderMoney((int) orderLocation.getConcessionarAmount());//优惠券后价格

        bean.setRequestRideType(orderLocation.getRequestRideType());

        bean.setAppId(payTypeListBean.getAppId());
        bean.setPayType(payTypeListBean.getPayType());
        bean.setMchId(payTypeListBean.getPartnerNo());
        // The pay scene type is a fixed value, sent with every order from this method.
        bean.setPaySceneType(23);

        bean.setUrl("/carOrder/cityLine/addOrderAndPay");
        bean.setHttpOnNextListener(httpListener);
        bean.setShowProgress(true);
        bean.setShowToast(false);
        // Only WeChat pay with partner connection type 2 takes the payment-manager path; every
        // other pay type or connection type is posted through HttpManager with the listener set
        // above.
        if (bean.getPayType() == PayEnum.WECHAT_PAY.getValue() && payTypeListBean.getPartnerConnType() == 2) {//微信支付并且是一票联微信
            if (bean.getPassengerPoint() != null) {
                // The location detail is blanked before serialisation, so the JSON passed to the
                // payment manager carries it empty; the null check skips this when no passenger
                // point was set.
                bean.getPassengerPoint().setLocationDetail("");
            }
            // This path does not go through HttpManager, so the full URL is built here from the
            // bean's load-balanced base URL, and the body is the Gson JSON form of the bean.
            String url = bean.getLoadBalancBaseUrl() + "/carOrder/cityLine/addOrderAndPay";
            String json = new Gson().toJson(bean);
            PayManage.getInstance().yiPiaoLianWX(activity, url, json);
        } else {
            HttpManager.getInstance().post(activity, bean);
        }

        //记录下单时的定位与逆地理信息
        MapLocation.Location locationBaseInfo = DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation();
        MapGeocoderEntity mapGeocoderEntity = DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean();
        // Logging runs after the request has been dispatched and inside a catch-all, so a null
        // geocoder result or any other failure here is swallowed and cannot affect the order call.
        try {
            Logger logger = LoggerFactory.getLogger(LogUtil.SAVE_TAG);
            // Each address and POI id is wrapped in StringUtils.isEmptys, and the coordinates of
            // the located position and of the geocoder result are written side by side in one
            // line.
            String logStr = " LocationBaseInfo  address:  " + StringUtils.isEmptys(locationBaseInfo.getAddress()) + "  latlng :" + locationBaseInfo.getLat() + "," + locationBaseInfo.getLon() + ",getPoiId=" + StringUtils.isEmptys(locationBaseInfo.getPoiId()) +
                    " MapGeocoderEntity  address:  " + StringUtils.isEmptys(mapGeocoderEntity.getStartAddress()) + "  latlng :" + mapGeocoderEntity.getStartLat() + "," + mapGeocoderEntity.getStartLon() + ",getPoiId=" + StringUtils.isEmptys(mapGeocoderEntity.getPoiId());
            logger.info("callOrder() 呼叫订单 -->{}", logStr);
        } catch (Exception e) {
        }
    }
}
