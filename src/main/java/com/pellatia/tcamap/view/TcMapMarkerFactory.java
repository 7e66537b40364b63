package com.pellatia.tcamap.view;

import com.pellatia.map_export.baseview.BaseMarker;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

public class TcMapMarkerFactory {
    /**
     * Type 2 gives OldManPoiMarker, type 4 SingleNamePoiMarker and type 5 SubPoiMarker. Any other
     * value falls back to PoiMarker.
     */
    public static Class<? extends BaseMarker<TencentMap, Marker>> getMarkerByType(int type) {
        if (type == 2) {
            return OldManPoiMarker.class;
        } else if (type == 4) {
            return SingleNamePoiMarker.class;
        } else if (type == 5) {
            return SubPoiMarker.class;
        }
        return PoiMarker.class;
    }
}
