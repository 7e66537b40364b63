/*
 * Builds the requests for the waiting-for-driver screen and posts them through the shared
 * HttpManager singleton, passing the caller's listener straight through so results return to the
 * presenter. Each method fills a request bean, picks a relative endpoint path, turns on the
 * progress indicator, then posts; no state is kept between calls. Cancel and redispatch choose
 * their endpoint from the order type, so those type values decide which server path is hit.
 */
package com.pellatia.wsjc.travel.mvp.module;

import android.content.Context;
import android.text.TextUtils;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.req.OrderIdReq;
import com.pellatia.passenger_adapter.bean.req.PointReq;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.travel.bean.NearDriverReq;
import com.pellatia.wsjc.travel.mvp.contract.WaitOrderContract;

/**
 * DESC: 等待接单model
 */
public class WaitOrderModule implements WaitOrderContract.Model {
    /**
     * 查询附近司机
     */
    @Override
    public void getDriverNearList(Context mContext, OrderLocation orderLocation, String orderId, HttpOnNextListener listener) {
        NearDriverReq req = new NearDriverReq();
        req.setStartAddress(orderLocation.getStartAddress());
        // Each point is built from the order location's latitude, longitude and area code; the end
        // point below follows the same pattern.
        req.setStartPoint(new MapLocation.Location(orderLocation.getStartLat(), orderLocation.getStartLon(), orderLocation.getStartAdCode()));
        req.setEndAddress(orderLocation.getEndAddress());
        req.setEndPoint(new MapLocation.Location(orderLocation.getEndLat(), orderLocation.getEndLon(), orderLocation.getEndAdCode()));
        req.setRequestRideType(orderLocation.getRequestRideType());
        // The map type sent is the value of the device's current map enum.
        req.setMapType(DeviceManager.getInstance().getMapEnum().getValue());
        // The order id is sent only when non-empty, so a lookup made before an order exists goes
        // out without one.
        if (!TextUtils.isEmpty(orderId)) {
            req.setOrderId(orderId);
        }
        req.setUrl("/carOrder/exp/invite/queryNearByDrivers");
        req.setHttpOnNextListener(listener);
        req.setShowProgress(true);
        HttpManager.getInstance().post(mContext, req);
    }

    /**
     * 取消订单
     */
    @Override
    public void cancelOrder(Context mContext, TravleOrderResp orderResp, HttpOnNextListener listener) {
        PointReq req = new PointReq();
        req.setOrderId(orderResp.getOrderId());
        req.setPoint();
        // This realtime path is the default, kept when the order is not aggregated and its type
        // matches none of the branches below.
        String url = "/carOrder/exp/userCancel";
        // Aggregated orders, flagged by CommonTravelPresenter.getTransportOrderDetails, use the
        // transport endpoint whatever their order type.
        if (orderResp.isAggerageOrder()) {
            url = "/transport/passenger/order/userCancel";
        }else {
            if (orderResp.getOrderType() == OrderTypeEnum.RESERVE_FAST.getValue()) {
                url = "/carOrder/expreserve/userCancel";
            } else if (orderResp.getOrderType() == OrderTypeEnum.REALTIME_FAST.getValue()) {
                url = "/carOrder/exp/userCancel";
            }else if (orderResp.getOrderType() == OrderTypeEnum.QRCODE_FAST.getValue()) {
                url = "/carOrder/expappoint/userCancel";
            }else if (orderResp.getOrderType() == OrderTypeEnum.RESERVE_CHARTERBUS.getValue()) {
                url = "/carOrder/charteredbus/userCancel";
            }
        }
        req.setUrl(url);
        req.setHttpOnNextListener(listener);
        req.setShowProgress(true);
        HttpManager.getInstance().post(mContext, req);
    }

    @Override
    public void repeatCall(Context mContext, String orderNo, int orderType, HttpOnNextListener listener) {
        OrderIdReq req = new OrderIdReq();
        req.setOrderId(orderNo);
        // Only realtime and reserved fast orders have a redispatch path here.
        if (orderType == OrderTypeEnum.REALTIME_FAST.getValue()) {
            req.setUrl("/carOrder/exp/redispatch/instantOrder");
        } else if (orderType == OrderTypeEnum.RESERVE_FAST.getValue()) {
            req.setUrl("/carOrder/expreserve/redispatch/reserveOrder");
        } else {
            req.setUrl(null);
        }
        req.setHttpOnNextListener(listener);
        req.setShowProgress(true);
        HttpManager.getInstance().post(mContext, req);
    }

    @Override
    public void switchInstantOrder(Context mContext, String orderId, String driverId, HttpOnNextListener listener) {
        // An empty order id returns before posting, so the listener is never called.
        if (TextUtils.isEmpty(orderId)) {
            return;
        }

        OrderIdReq req = new OrderIdReq();
        req.setOrderId(orderId);
        req.setUrl("/carOrder/exp/invite/SwitchInstantOrder");
        req.setHttpOnNextListener(listener);
        req.setShowProgress(true);
        // This request also turns on the toast flag, which the other requests in this class leave
        // unset.
        req.setShowToast(true);
        HttpManager.getInstance().post(mContext, req);
    }
}
