/*
 * Builds and posts the requests behind a passenger's order-detail screen: fetching order details,
 * re-dispatching a car, changing the start or end address, and getting the estimated track and
 * driver position. Each method fills a request object with the order id, an endpoint path and
 * display flags, sets the caller's listener and posts it through the shared HttpManager, so
 * replies arrive through that listener. Several methods pick the endpoint from the order type or
 * from whether UpdateInfoUtils treats the order id as aggregate. The end-address change also turns
 * up to two passing points from the search result into waypoints.
 */
package com.pellatia.wsjc.travel.mvp.module;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.passenger_adapter.bean.SctxTrackReq;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_adapter.bean.StartPointReq;
import com.pellatia.passenger_adapter.bean.req.OrderIdReq;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.utils.UpdateInfoUtils;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.travel.bean.UpdateEndAddressReq;
import com.pellatia.wsjc.travel.mvp.contract.CommonTravelContract;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 类描述：订单详情服务引擎
 */
public class CommonTravelModule implements CommonTravelContract.Model {


    /**
     * 查询订单详情
     */
    @Override
    public void getOrderDetails(Activity activity, String orderId, HttpOnNextListener listener) {
        // 构建网络请求实体
        OrderIdReq req = new OrderIdReq();
        req.setOrderId(orderId);
        // The area code is read from the device's current location held by DeviceManager, not from
        // any value on the order.
        req.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        req.setUrl("/carOrder/passenger/orderDetail");
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(activity, req);
    }

    /**
     * 查询综合运力订单详情
     */
    @Override
    public void getTransportOrderDetails(Activity activity, String orderId, HttpOnNextListener listener) {
        // 构建网络请求实体
        OrderIdReq req = new OrderIdReq();
        req.setOrderId(orderId);
        req.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        req.setUrl("/transport/passenger/exp/instantOrderDetail");
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(activity, req);
    }

    /**
     * 乘客重新叫车
     */
    @Override
    public void repeatCall(Context context, TravleOrderResp item, HttpOnNextListener listener) {
        OrderIdReq req = new OrderIdReq();
        req.setOrderId(item.getOrderId());
        String url = null;
        // The re-dispatch endpoint depends on the order type; only the realtime taxi, realtime
        // fast, realtime special and reserve fast types are mapped here.
        if (item.getOrderType() == OrderTypeEnum.REALTIME_TAXI.getValue()) {
            //实时出租车
            url = "/carOrder/taxi/redispatch/instantOrder";
        } else if (item.getOrderType() == OrderTypeEnum.REALTIME_FAST.getValue()) {
            //实时快车
            url = "/carOrder/exp/redispatch/instantOrder";
        } else if (item.getOrderType() == OrderTypeEnum.REALTIME_SPECIAL.getValue()) {
            //实时独享车
            url = "/carOrder/specialCar/redispatch/instantOrder";
        } else if (item.getOrderType() == OrderTypeEnum.RESERVE_FAST.getValue()) {
            //预约快车
            url = "/carOrder/expreserve/redispatch/reserveOrder";
        }
        req.setUrl(url);
        req.setHttpOnNextListener(listener);
        req.setShowProgress(true);
        HttpManager.getInstance().post(context, req);
    }

    /**
     * 乘客更改终点地址
     */
    @Override
    public void passengerUpdateEndAddress(Context context, String orderId, int orderType, SearchBean searchBean, HttpOnNextListener listener) {
        //构建网络请求对象
        UpdateEndAddressReq req = new UpdateEndAddressReq();
        req.setOrderId(orderId);
        req.setEndAddr(searchBean.getName());
        // The start point sent with an end-address change is the device's current location, not
        // the order's original start.
        req.setStartPoint(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation());
        req.setEndPoint(new MapLocation.Location(searchBean.getLat(), searchBean.getLon(), searchBean.getAdCode(), searchBean.getName()));
        req.setEndPoiId(searchBean.getPoiId());
        req.setWaypointList(buildWaypointList(searchBean.getPassingPointMap()));
        String url = "";
        // The QR-code fast type is tested before the aggregate check, so such an order uses its
        // own endpoint even if its id counts as aggregate.
        if (orderType == OrderTypeEnum.QRCODE_FAST.getValue()) {
            //扫码快车
            url = "/carOrder/expappoint/passengerUpdateEndAddress";
        } else {
            // Aggregate status is looked up here from the order id, whereas cancelOrder reads it
            // from the order response object.
            if (UpdateInfoUtils.isAggerageOrder(orderId)) {
                url = "/transport/passenger/order/passengerUpdateEndAddress";
            } else {
                url = "/carOrder/exp/passengerUpdateEndAddress";
            }
        }
        req.setUrl(url);
        req.setShowProgress(true);
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context, req);
    }

    /**
     * Collects the passing points stored under two fixed keys, first then second, so the list
     * holds at most two entries in that order; a null map gives an empty list.
     */
    private List<MapPositionEntity> buildWaypointList(Map<String, SearchBean> passingPointMap) {
        List<MapPositionEntity> list = new ArrayList<>();
        addWaypoint(list, passingPointMap == null ? null : passingPointMap.get("KEY_PASSING_POINT_ONE"));
        addWaypoint(list, passingPointMap == null ? null : passingPointMap.get("KEY_PASSING_POINT_TWO"));
        return list;
    }

    private void addWaypoint(List<MapPositionEntity> list, SearchBean searchBean) {
        // A point with either coordinate exactly 0.00 is left out, as is a missing one; for
        // example lat 30.5 with lon 0.0 is skipped and adds nothing to the list.
        if (searchBean == null || searchBean.getLat() == 0.00 || searchBean.getLon() == 0.00) {
            return;
        }
        MapPositionEntity waypoint = new MapPositionEntity(searchBean.getLat(), searchBean.getLon(), searchBean.getAdCode());
        // The short label falls back to the full address when the name is empty, while the
        // full-address field always takes the address.
        waypoint.setAddress(TextUtils.isEmpty(searchBean.getName()) ? searchBean.getAddress() : searchBean.getName());
        waypoint.setFullAddress(searchBean.getAddress());
        waypoint.setPoiId(searchBean.getPoiId());
        list.add(waypoint);
    }

    /**
     * 乘客更改起点地址
     */
    @Override
    public void changeStartPoint(Context context, StartPointReq req, HttpOnNextListener listener) {

        String url = "";
        // Only orders that UpdateInfoUtils treats as aggregate use the transport endpoint; every
        // other order shares one start-address endpoint regardless of its type.
        if (UpdateInfoUtils.isAggerageOrder(req.getOrderId())) {
            //聚合订单
            url = "/transport/passenger/order/passengerUpdateStartAddress";
        } else {
            // 更改起点
            url = "/carOrder/passenger/passengerUpdateStartAddress";
        }
        req.setUrl(url);
        req.setShowProgress(true);
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context, req);
    }

    /**
     * 获取预估轨迹
     */

    @Override
    public void estimatedTrack(Context context, String orderId, int isPoint, HttpOnNextListener listener) {
        //构建网络请求对象
        SctxTrackReq req = new SctxTrackReq();
        // 综运-乘客-订单-内部状态-获取预估轨迹
        req.setUrl("/transport/passenger/map/order/estimatedTrack");
        req.setOrderId(orderId);
        req.setIsPoint(isPoint);
        // This request shows neither a toast nor a progress indicator, unlike the address changes
        // and re-dispatch above.
        req.setShowToast(false);
        req.setShowProgress(false);
        req.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context, req);
    }

    /**
     * 获取司机经纬度
     */
    @Override
    public void getSctxDriverPosition(Context context, String orderId, HttpOnNextListener listener) {
        // Uses the same request type as the estimated track but leaves the isPoint field unset,
        // and likewise suppresses toast and progress display.
        SctxTrackReq req = new SctxTrackReq();
        req.setUrl("/transport/passenger/exp/getDriverLocationByOrderId");
        req.setOrderId(orderId);
        req.setHttpOnNextListener(listener);
        req.setShowToast(false);
        req.setShowProgress(false);
        HttpManager.getInstance().post(context, req);
    }
}
