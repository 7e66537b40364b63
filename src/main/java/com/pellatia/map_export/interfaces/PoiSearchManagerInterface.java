/*
 * Contract for POI searches: by type within a city, input tips near a position, and address lookup
 * by POI id, all answered through listeners.
 */
package com.pellatia.map_export.interfaces;

import com.pellatia.map_export.service.IPoiInfoListener;

public interface PoiSearchManagerInterface {

	void queryPoiSearch(String poiType, String city, IPoiInfoListener listener);

	/**
	 * Takes longitude before latitude, the reverse of GeocodeSearchInterface.getRegeocodeQuery, so
	 * callers must watch the argument order.
	 */
	void queryInputTipsSearch(String type, String city, double longitude, double latitude, IPoiInfoListener listener);

	void queryAddressPoiId(String poiId, OnAddressByPoiIdListener onAddressByPoiIdListener);
}
