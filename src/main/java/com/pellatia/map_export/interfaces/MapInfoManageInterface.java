/*
 * Contract for shared map state: the current location with a success flag, a call listener,
 * location listeners, and the list of currently chosen points. Implementations receive listeners
 * to hold instead of creating them.
 */
package com.pellatia.map_export.interfaces;

import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.service.ICallInfoListener;
import com.pellatia.map_export.service.ILocationInfoListener;
import com.pellatia.map_export.service.MapLocationListener;

import java.util.List;

public interface MapInfoManageInterface {

	//当前定位点
	void setLocation(MapLocation.Location location, boolean isSuccess);
	MapLocation.Location getLocation();

	boolean isLocationSuccess();

	//打车监听器
	void setCallInfoListener(ICallInfoListener callInfoListener);
	ICallInfoListener getCallInfoListener();

	//地址变化监听器
	void setLocationListener(ILocationInfoListener locationListener);
	/**
	 * Pairs with setLocationListener, so a listener registered there is removed by passing the
	 * same reference.
	 */
	void removeLocationListener(ILocationInfoListener locationListener);


	/**
	 * Takes a MapLocationListener, not an ILocationInfoListener, and this contract has no matching
	 * remove method for it.
	 */
	void setMapLocationListener(MapLocationListener MapLocationListener);

	//当前选择列表
	void setCurrentPointList(List<MapLocation.Location> currentPointList);
	List<MapLocation.Location> getCurrentPointList();
}
