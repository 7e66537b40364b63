/*
 * Model for the instant-order screen: it queries drivers near a route, loads order detail, cancels
 * or redispatches an order, and switches an order to instant. Cancel and redispatch pick their
 * endpoint from the order type, while the other methods use one fixed path. Every method posts
 * through the HttpManager singleton with the caller's listener attached, and no state is kept
 * between calls.
 */
package com.pellatia.wsjc.fast.mvp.module;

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
import com.pellatia.wsjc.fast.bean.req.NearDriverReq;
import com.pellatia.wsjc.fast.mvp.contract.FastInstantContract;

/**
 * @Title 即时单
 */
public class FastInstantModule implements FastInstantContract.Model {

    @Override
    public void getDriverNearList(Context context, OrderLocation orderLocation, String orderId, HttpOnNextListener onNextListener) {
        NearDriverReq req = new NearDriverReq();
        req.setStartAddress(orderLocation.getStartAddress());
        // Start and end points are rebuilt as MapLocation.Location values from the order
        // location's latitude, longitude and ad code fields. The map type comes from
        // DeviceManager's current map enum.
        req.setStartPoint(new MapLocation.Location(orderLocation.getStartLat(), orderLocation.getStartLon(), orderLocation.getStartAdCode()));
        req.setEndAddress(orderLocation.getEndAddress());
        req.setEndPoint(new MapLocation.Location(orderLocation.getEndLat(), orderLocation.getEndLon(), orderLocation.getEndAdCode()));
        req.setRequestRideType(orderLocation.getRequestRideType());
        req.setMapType(DeviceManager.getInstance().getMapEnum().getValue());
        // The order id is set only when it is non-empty, so a query made before an order exists
        // sends no order id.
        if (!TextUtils.isEmpty(orderId)){
            req.setOrderId(orderId);
        }
        req.setUrl("/carOrder/exp/invite/queryNearByDrivers");
        req.setHttpOnNextListener(onNextListener);
        req.setShowProgress(true);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void getOrderDetails(Context context, String orderId, HttpOnNextListener onNextListener) {
        OrderIdReq req = new OrderIdReq();
        req.setOrderId(orderId);
        req.setUrl("/carOrder/passenger/orderDetail");
        req.setHttpOnNextListener(onNextListener);
        req.setShowToast(false);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void cancelOrder(Context context, TravleOrderResp t, HttpOnNextListener onNextListensr) {
        PointReq req = new PointReq();
        req.setOrderId(t.getOrderId());
        req.setPoint();
        // The default is the realtime fast cancel path, so realtime fast and any order type not
        // matched below cancel through it. Reserve fast, QR-code fast and chartered bus each get
        // their own path.
        String url = "/carOrder/exp/userCancel";
        if (t.getOrderType() == OrderTypeEnum.RESERVE_FAST.getValue()) {
            url = "/carOrder/expreserve/userCancel";
        } else if (t.getOrderType() == OrderTypeEnum.REALTIME_FAST.getValue()) {
            url = "/carOrder/exp/userCancel";
        } else if (t.getOrderType() == OrderTypeEnum.QRCODE_FAST.getValue()) {
            url = "/carOrder/expappoint/userCancel";
        }else if (t.getOrderType() == OrderTypeEnum.RESERVE_CHARTERBUS.getValue()) {
            url = "/carOrder/charteredbus/userCancel";
        }

        req.setUrl(url);
        req.setHttpOnNextListener(onNextListensr);
        req.setShowProgress(true);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void repeatCall(final Context context, String orderId, int orderType, HttpOnNextListener onNextListener) {
        OrderIdReq req = new OrderIdReq();
        req.setOrderId(orderId);
        String url = null;
        // In this method only realtime fast and reserve fast order types map to a redispatch path.
        if (orderType == OrderTypeEnum.REALTIME_FAST.getValue()) {
            url = "/carOrder/exp/redispatch/instantOrder";
        } else if (orderType == OrderTypeEnum.RESERVE_FAST.getValue()) {
            url = "/carOrder/expreserve/redispatch/reserveOrder";
        }

        req.setUrl(url);
        req.setHttpOnNextListener(onNextListener);
        req.setShowProgress(true);
        HttpManager.getInstance().post(context, req);
    }

    @Override
    public void switchInstantOrder(Context context, String orderId, String valueId, HttpOnNextListener onNextListensr) {
        // A null or empty order id returns before any request is built, so the caller's listener
        // gets no callback.
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        OrderIdReq req = new OrderIdReq();
        req.setOrderId(orderId);
        req.setUrl("/carOrder/exp/invite/SwitchInstantOrder");
        req.setHttpOnNextListener(onNextListensr);
        req.setShowProgress(true);
        // The switch request turns progress and toast on explicitly, whereas order detail turns
        // toast off.
        req.setShowToast(true);
        HttpManager.getInstance().post(context, req);
    }


}
