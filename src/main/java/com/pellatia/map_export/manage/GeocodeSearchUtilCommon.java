/*
 * Implements both geocoding calls with empty bodies, so neither ever calls its listener and a
 * caller waiting for a result gets nothing.
 */
package com.pellatia.map_export.manage;

import com.pellatia.map_export.interfaces.GeocodeSearchInterface;
import com.pellatia.map_export.service.IRegeocodeInfoListener;

public class GeocodeSearchUtilCommon implements GeocodeSearchInterface {
	@Override
	public void getGeocodSearchAddress(String address, String city, IRegeocodeInfoListener listener) {

	}

	@Override
	public void getRegeocodeQuery(double mLatitude, double mLongitude, IRegeocodeInfoListener listener) {

	}
}
