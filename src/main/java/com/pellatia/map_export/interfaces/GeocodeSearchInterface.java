/*
 * Contract for forward and reverse geocoding, each giving its outcome to an IRegeocodeInfoListener
 * instead of returning it.
 */
package com.pellatia.map_export.interfaces;

import com.pellatia.map_export.service.IRegeocodeInfoListener;

public interface GeocodeSearchInterface {

	void getGeocodSearchAddress(String address, String city, IRegeocodeInfoListener listener);

	void getRegeocodeQuery(double mLatitude, double mLongitude, IRegeocodeInfoListener listener);
}
