/*
 * Callback that receives a successfully planned drive route together with a list of waypoint info
 * objects.
 */
package com.pellatia.wsjc.hitch.map.inter;

import com.tencent.map.lssupport.bean.TLSDWayPointInfo;
import com.tencent.navix.api.model.NavDriveRoute;

import java.util.ArrayList;

public interface IRouteSearchSuccess {
    void routeSearchSuccess(NavDriveRoute route, ArrayList<TLSDWayPointInfo> wayPointInfos);
}
