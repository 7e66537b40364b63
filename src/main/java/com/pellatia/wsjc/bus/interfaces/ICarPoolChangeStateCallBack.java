/*
 * Callbacks for carpool state changes: centring the map on an int line value, drawing a route from
 * MapLocation points, switching content with Bundles or a TravleOrderResp, finishing with a
 * String, and refreshing by a state string.
 */
package com.pellatia.wsjc.bus.interfaces;

import android.os.Bundle;

import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;

import java.util.List;

public interface ICarPoolChangeStateCallBack {
    void mapMoveCenter(int line);

    /**
     * 绘制路线
     */
    void drawLine(List<MapLocation.Location> locations);

    void changeInstant(Bundle b);

    void finishActivity(String bean);

    void changeOrder(TravleOrderResp orderIndexBean);

    void changeInstantDetail(Bundle b);

    void refreshDetailInfo(String state);
}
