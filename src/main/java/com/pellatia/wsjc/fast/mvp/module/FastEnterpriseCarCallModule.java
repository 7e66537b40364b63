/*
 * Builds and posts the enterprise-car route price and order-creation requests. estimatePrice fills
 * a price request from an OrderLocation. callOrder then sends the same route data together with
 * the estimate id from the returned price response, which ties the order to that estimate. Both
 * methods read the map type from DeviceManager at call time, callOrder also reads the device's
 * current location, and both show progress and toast.
 */
package com.pellatia.wsjc.fast.mvp.module;

import android.app.Activity;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.entity.MapRouteMsgEntity;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.fast.bean.req.EnterpriseCallReq;
import com.pellatia.wsjc.fast.bean.req.EnterpriseRoutePriceReq;
import com.pellatia.wsjc.fast.bean.resp.EnterpriseRoutePriceResp;
import com.pellatia.wsjc.fast.mvp.contract.FastEnterpriseCarCallContract;
import com.pellatia.wsutils.TimeUtils;

/**
 * 企业用车 呼叫 Module
 */
public class FastEnterpriseCarCallModule implements FastEnterpriseCarCallContract.Model {


    /**
     * The routeMsg argument is not read. The price request is built from the order location alone.
     */
    @Override
    public void estimatePrice(Activity context, MapRouteMsgEntity routeMsg, OrderLocation orderLocation, HttpOnNextListener listener) {
        EnterpriseRoutePriceReq estimateReq = getEstimateReq(orderLocation);
        estimateReq.setUrl("/passenger/ent/car/order/operate/routePrice");
        estimateReq.setShowProgress(true);
        estimateReq.setShowToast(true);
        estimateReq.setHttpOnNextListener(listener);
        HttpManager.getInstance().post(context, estimateReq);
    }


    /**
     * Each point carries coordinates, area code, address, POI id and the device map type, and the
     * address is repeated as a plain field. The receive time is always formatted from makerDate,
     * even when it is zero, and waypoints come from the passing point list.
     */
    private EnterpriseRoutePriceReq getEstimateReq(OrderLocation orderLocation) {
        EnterpriseRoutePriceReq estimateReq = new EnterpriseRoutePriceReq();
        MapLocation.Location start = new MapLocation.Location(orderLocation.getStartLat(), orderLocation.getStartLon(), orderLocation.getStartAdCode(), orderLocation.getStartAddress());
        start.setMapType(DeviceManager.getInstance().getMapEnum().getValue());
        start.setPoiId(orderLocation.getStartID());
        estimateReq.setStartPoint(start);
        estimateReq.setStartAddr(orderLocation.getStartAddress());

        MapLocation.Location end = new MapLocation.Location(orderLocation.getEndLat(), orderLocation.getEndLon(), orderLocation.getEndAdCode(), orderLocation.getEndAddress());
        end.setMapType(DeviceManager.getInstance().getMapEnum().getValue());
        end.setPoiId(orderLocation.getEndID());
        estimateReq.setEndPoint(end);
        estimateReq.setEndAddr(orderLocation.getEndAddress());
        estimateReq.setReceiveTime(TimeUtils.getTimeYMDHMS(orderLocation.getMakerDate()));
        estimateReq.setWaypoints(orderLocation.getPassingPointBean());
        return estimateReq;
    }


    /**
     * Route fields are rebuilt from orderLocation as in getEstimateReq, with full addresses added.
     * Only the estimate id is taken from the price response.
     */
    @Override
    public void callOrder(Activity context, EnterpriseRoutePriceResp estimate, OrderLocation orderLocation, HttpOnNextListener listener) {
        EnterpriseCallReq callOrderReq = new EnterpriseCallReq();
        MapLocation.Location start = new MapLocation.Location(orderLocation.getStartLat(), orderLocation.getStartLon(), orderLocation.getStartAdCode(), orderLocation.getStartAddress());
        start.setMapType(DeviceManager.getInstance().getMapEnum().getValue());
        start.setPoiId(orderLocation.getStartID());
        start.setFullAddress(orderLocation.getStartFullAddress());
        callOrderReq.setStartPoint(start);
        callOrderReq.setStartAddr(orderLocation.getStartAddress());

        MapLocation.Location end = new MapLocation.Location(orderLocation.getEndLat(), orderLocation.getEndLon(), orderLocation.getEndAdCode(), orderLocation.getEndAddress());
        end.setMapType(DeviceManager.getInstance().getMapEnum().getValue());
        end.setPoiId(orderLocation.getEndID());
        end.setFullAddress(orderLocation.getEndFullAddress());
        callOrderReq.setEndPoint(end);
        callOrderReq.setEndAddr(orderLocation.getEndAddress());

        // Unlike the estimate, the receive time is sent only when makerDate is positive, so a zero
        // or negative date leaves it unset.
        if (orderLocation.getMakerDate() > 0)
            callOrderReq.setReceiveTime(TimeUtils.getTimeYMDHMS(orderLocation.getMakerDate()));

        callOrderReq.setWaypoints(orderLocation.getPassingPointBean());

        callOrderReq.setMapType(DeviceManager.getInstance().getMapEnum().getValue());

        callOrderReq.setEstimateId(estimate.getEstimateId());

        callOrderReq.setAreaCode(orderLocation.getStartAdCode());     //订单起点位置的城市编号

        // The point is the device's current location when the order is created.
        callOrderReq.setPoint(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation());

        callOrderReq.setUrl("/passenger/ent/car/order/operate/createOrder");
        callOrderReq.setHttpOnNextListener(listener);
        callOrderReq.setShowProgress(true);
        callOrderReq.setShowToast(true);
        HttpManager.getInstance().post(context, callOrderReq);
    }

}
