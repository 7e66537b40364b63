/*
 * Declares hooks for reloading order details (current or by order id), drawing a route from map
 * points, recentering or refreshing the map, closing the host, and changing the start or end
 * point.
 */
package com.pellatia.wsjc.travel.interfaces;

import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_adapter.bean.StartPointReq;

import java.util.List;

public interface ITravelEventCallBack {
    void getOrderDetailsData();
    void getOrderDetailsDataByOrderId(String orderId);

    void drawTravelPath(List<MapLocation.Location> points);

    void moveToCenter();
    void moveToCenter(int flag);

    void updateMapState();

    void closeActivity();
    void closeActivity(String type);

    void changeStartPoint(StartPointReq startPointReq);
    void changeEndPoint(SearchBean searchBean, int distance);
}
