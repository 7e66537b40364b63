/*
 * Implements every POI search method with an empty body, so no listener is ever called and a
 * caller waiting for results or failures gets neither.
 */
package com.pellatia.map_export.manage;

import com.pellatia.map_export.interfaces.OnAddressByPoiIdListener;
import com.pellatia.map_export.interfaces.PoiSearchManagerInterface;
import com.pellatia.map_export.service.IPoiInfoListener;

public class PoiSearchManagerCommon implements PoiSearchManagerInterface {
	@Override
	public void queryPoiSearch(String poiType, String city, IPoiInfoListener listener) {

	}

	@Override
	public void queryInputTipsSearch(String type, String city, double longitude, double latitude, IPoiInfoListener listener) {

	}

	/**
	 * Not even onDataNull or onFail reaches the listener, so a caller cannot tell an empty result
	 * from no response.
	 */
	@Override
	public void queryAddressPoiId(String poiId, OnAddressByPoiIdListener onAddressByPoiIdListener) {

	}
}
