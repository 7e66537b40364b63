// Stand-in for Tencent car preview SDK (com.tencent.map.carpreview.ui.TencentCarsMap): a map view that also shows nearby car markers; a plain stand-in
// map view (nothing is drawn) that keeps the car markers it was given.
package com.tencent.map.carpreview.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.TencentMapOptions;
import com.tencent.tencentmap.mapsdk.maps.TextureMapView;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class TencentCarsMap extends TextureMapView {
    private final List<Marker> carMarkers = new ArrayList<>();

    public TencentCarsMap(Context context) {
        super(context);
    }

    public TencentCarsMap(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TencentCarsMap(Context context, TencentMapOptions options) {
        super(context, options);
    }

    public void setOnCameraChangeListener(TencentMap.OnCameraChangeListener listener) {
        getMap().setOnCameraChangeListener(listener);
    }

    public void addCarMarker(Marker marker) {
        if (marker != null) carMarkers.add(marker);
    }

    public List<Marker> getCarMarkers() {
        return new ArrayList<>(carMarkers);
    }

    public void clearCarsMarkers() {
        for (Marker m : carMarkers) m.remove();
        carMarkers.clear();
    }
}
