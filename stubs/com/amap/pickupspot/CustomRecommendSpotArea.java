// Stand-in for AMap recommended pick-up spot SDK (com.amap.pickupspot.CustomRecommendSpotArea): an area the
// app supplies, by name and outline.
package com.amap.pickupspot;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class CustomRecommendSpotArea {
    private String name;
    private List<LatLng> coords = new ArrayList<>();

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public List<LatLng> getCoords() { return coords; }
    public void setCoords(List<LatLng> coords) { this.coords = coords == null ? new ArrayList<LatLng>() : coords; }
}
