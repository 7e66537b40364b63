/*
 * Implements MapInfoManageInterface with no stored state: setters and listener methods do nothing,
 * getters return null and isLocationSuccess returns false. Only fastIconFileName is kept, through
 * its own getter and setter outside the interface.
 */
package com.pellatia.map_export.manage;

import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.interfaces.MapInfoManageInterface;
import com.pellatia.map_export.service.ICallInfoListener;
import com.pellatia.map_export.service.ILocationInfoListener;
import com.pellatia.map_export.service.MapLocationListener;

import java.util.List;

public class MapInfoManageCommon implements MapInfoManageInterface {


	/**
	 * Null until setFastIconFileName is called; the setter stores the given reference without
	 * checks.
	 */
	private String fastIconFileName;

	public String getFastIconFileName() {
		return fastIconFileName;
	}

	public void setFastIconFileName(String fastIconFileName) {
		this.fastIconFileName = fastIconFileName;
	}

	@Override
	public void setLocation(MapLocation.Location location, boolean isSuccess) {

	}

	@Override
	public MapLocation.Location getLocation() {
		// Always null here, so callers must null-check before reading a location.
		return null;
	}

	@Override
	public boolean isLocationSuccess() {
		return false;
	}

	@Override
	public void setCallInfoListener(ICallInfoListener callInfoListener) {

	}

	@Override
	public ICallInfoListener getCallInfoListener() {
		return null;
	}

	@Override
	public void setLocationListener(ILocationInfoListener locationListener) {

	}

	@Override
	public void removeLocationListener(ILocationInfoListener locationListener) {

	}

	@Override
	public void setMapLocationListener(MapLocationListener MapLocationListener) {

	}


	/**
	 * The list passed in is dropped, so getCurrentPointList still returns null right after this
	 * call.
	 */
	@Override
	public void setCurrentPointList(List<MapLocation.Location> currentPointList) {

	}

	@Override
	public List<MapLocation.Location> getCurrentPointList() {
		return null;
	}
}
