/*
 * Callback for passenger route selection: init gets the candidate routes, onFocusRoute gets the
 * chosen route with start and end names, and onError gets an event code and message.
 */
package com.pellatia.map_export.interfaces;

import com.pellatia.map_export.entity.MapRouteMsgEntity;
import com.pellatia.map_export.entity.RouteInfo;

import java.util.List;

public interface OnPassengerRouteSelectResultCallback {

	void init(List<RouteInfo> routeInfoList);

	void onRouteSelectSuccess();

	void onFocusRoute(MapRouteMsgEntity selectRouteInfo, String beginName, String endName);

	void onError(int eventCode, String errorMsg);
}
