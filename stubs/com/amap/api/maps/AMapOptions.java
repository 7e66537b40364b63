// Stand-in for AMap SDK (AMapOptions): options a map view is created with.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public class AMapOptions {
    private CameraPosition camera;
    private boolean zoomControlsEnabled = true;

    public AMapOptions() {
    }

    public AMapOptions camera(CameraPosition camera) { this.camera = camera; return this; }
    public CameraPosition getCamera() { return camera; }
    public AMapOptions zoomControlsEnabled(boolean e) { zoomControlsEnabled = e; return this; }
    public Boolean getZoomControlsEnabled() { return zoomControlsEnabled; }
}
