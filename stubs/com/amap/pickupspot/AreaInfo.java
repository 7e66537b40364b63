// Stand-in for AMap recommended pick-up spot SDK (com.amap.pickupspot.AreaInfo): an area with its own pick-up
// spots (a station, an airport, or an area the app supplies), with its outline.
package com.amap.pickupspot;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class AreaInfo {
    private final String id;
    private final String name;
    private final List<LatLng> coords;

    public AreaInfo(String id, String name, List<LatLng> coords) {
        this.id = id;
        this.name = name;
        this.coords = coords == null ? new ArrayList<LatLng>() : new ArrayList<>(coords);
    }

    public String getId() { return id; }
    public String getName() { return name; }
    public List<LatLng> getCoords() { return coords; }
}
