/*
 * Picks the marker class for an integer type: 2 gives OldManPoiMarker, 4 gives
 * SingleNamePoiMarker, and any other value falls back to PoiMarker.
 */
package com.pellatia.amap.view;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.pellatia.map_export.baseview.BaseMarker;

public class AmapMarkerFactory {

    public static Class<? extends BaseMarker<AMap, Marker>> getMarkerByType(int type) {
        if (type == 2) {
            return OldManPoiMarker.class;
        } else if (type == 4) {
            return SingleNamePoiMarker.class;
        }
        return PoiMarker.class;
    }
}
