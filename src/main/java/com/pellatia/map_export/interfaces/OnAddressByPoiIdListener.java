/*
 * Result callback for a POI-id address lookup, with separate paths for a found entity, an error
 * code and message, and empty data.
 */
package com.pellatia.map_export.interfaces;

import com.pellatia.map_export.entity.MapGeocoderEntity;

public interface OnAddressByPoiIdListener {
	void onAddress(MapGeocoderEntity mapGeocoderEntity);

	void onFail(int code, String msg);

	void onDataNull();
}
