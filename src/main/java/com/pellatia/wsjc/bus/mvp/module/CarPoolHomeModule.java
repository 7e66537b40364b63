/*
 * Supplies the network calls for the carpool home screen: fetching one order's details, fetching
 * passenger configuration and placing a reservation order. Each method fills a request with an
 * endpoint path, display flags and the caller's listener, then posts it through the HttpManager
 * singleton. Before sending, callOrder validates the chosen route and builds start and end map
 * locations tagged with the device's current map type. After posting, it logs the device's current
 * location and geocoder result.
 */
package com.pellatia.wsjc.bus.mvp.module;

import android.app.Activity;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.req.OrderIdReq;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.bus.entity.reqbean.CallOrderReq;
import com.pellatia.wsjc.bus.mvp.contract.CarPoolHomeContract;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.TimeUtils;
import com.pellatia.wsutils.ToastUtils;

import org.slf4j.LoggerFactory;

public class CarPoolHomeModule implements CarPoolHomeContract.Model{

    /**
     * Posts only the order id and sets no progress or toast flags.
     */
    @Override
    public void getOrderDetails(Activity activity, String orderId, HttpOnNextListener listener){
        OrderIdReq req = new OrderIdReq();
        req.setOrderId(orderId);
        req.setUrl("/carOrder/passenger/orderDetail");
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(activity,req);
    }

    @Override
    public void getConfigInfo(Activity activity, HttpOnNextListener listener) {
        EcarRequestApi requestApi = new EcarRequestApi();
        requestApi.setUrl("/passenger/config/configInfo");
        requestApi.setHttpOnNextListener(listener);
        requestApi.setShowToast(false);
        HttpManager.getInstance().post(activity,requestApi);
    }
    @Override
    public void callOrder(Activity activity, OrderLocation location, HttpOnNextListener listener) {
        // Guards against an unusable route. It shows a toast and returns without sending when the
        // start address equals the literal failure text, the start area code is "0", the start
        // longitude is 0 or the end latitude is 0. The start address and start area code must be
        // non-null, since equals is called on them directly.
        if(location.getStartAddress().equals("获取定位失败")||location.getStartAdCode().equals("0")||
                location.getStartLon()==0||location.getEndLat()==0){
            ToastUtils.showToast("获取定位失败，请挪动地图或重新选择获取！");
            return;
        }
        //实际起点属性
        MapLocation.Location startLocation = new MapLocation.Location(location.getStartLat(),location.getStartLon(),location.getStartAdCode());
        startLocation.setMapType(DeviceManager.getInstance().getMapEnum().getValue());
        startLocation.setFullAddress(location.getStartFullAddress());

        //实际终点属性
        MapLocation.Location endLocation = new MapLocation.Location(location.getEndLat(),location.getEndLon(),location.getEndAdCode());
        endLocation.setMapType(DeviceManager.getInstance().getMapEnum().getValue());
        endLocation.setFullAddress(location.getEndFullAddress());
        //用车接口
        CallOrderReq req = new CallOrderReq();
        req.setStartPoint(startLocation);
        req.setEndPoint(endLocation);
        req.setStartPoiID(location.getStartID());
        req.setMapType(DeviceManager.getInstance().getMapEnum().getValue());
        req.setEndPoiID(location.getEndID());
        // The passenger point is the device's current location from DeviceManager, separate from
        // the chosen start point, so the request carries both.
        req.setPassengerPoint(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation());
        req.setStartAddress(location.getStartAddress());
        req.setEndAddress(location.getEndAddress());
        // The start time is the location's maker date, formatted by TimeUtils.getTimeYMDHMS.
        req.setStartTime(TimeUtils.getTimeYMDHMS(location.getMakerDate()));
        req.setPassengerPhone(DeviceManager.getInstance().getUserBaseInfo().getPhone());
        req.setPassengerNum(location.getPassengerNum());
        req.setChannel(1);
        req.setUrl("/carOrder/buscar/passengerReserveOrder");
        req.setHttpOnNextListener(listener);
        req.setShowProgress(true);
        req.setShowToast(false);

        req.setOrderRemarks(location.getmRemarkBean());
        req.setThankFee(location.getmThanksFee());
        HttpManager.getInstance().post(activity,req);
        // Logging runs only after the post, so nothing from here on stops the order from being
        // sent. setMapType changes the location object returned by DeviceManager rather than one
        // built in this method.
        MapLocation.Location location1 = DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation();
        location1.setMapType(DeviceManager.getInstance().getMapEnum().getValue());
        MapGeocoderEntity bean = DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean();
        // Any exception while building the log text, such as a null geocoder bean, is caught and
        // ignored, so a logging failure inside this block does not escape callOrder.
        try{
            LoggerFactory.getLogger(LogUtil.SAVE_TAG).info("callOrder() 呼叫村村通拼车订单 -->{}"," LocationBaseInfo  address:  "+ StringUtils.isEmptys(location1.getAddress())+"  latlng :"+location1.getLat()+","+location1.getLon()+",getPoiId="+ StringUtils.isEmptys(location1.getPoiId())+" MapGeocoderEntity  address:  "+ StringUtils.isEmptys(bean.getStartAddress())+"  latlng :"+bean.getStartLat()+","+bean.getStartLon()+",getPoiId="+ StringUtils.isEmptys(bean.getPoiId()));

        }catch (Exception e){
        }
    }
}
