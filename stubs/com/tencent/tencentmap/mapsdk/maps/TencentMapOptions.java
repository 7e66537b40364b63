// Stand-in for Tencent Map SDK (TencentMapOptions): options a map view is created with.
package com.tencent.tencentmap.mapsdk.maps;

public class TencentMapOptions {
    private String mapKey;
    private Object extSurface;
    private boolean offlineMapEnable;

    public TencentMapOptions() {
    }

    public TencentMapOptions setMapKey(String key) { mapKey = key; return this; }
    public String getMapKey() { return mapKey; }
    public TencentMapOptions setOfflineMapEnable(boolean e) { offlineMapEnable = e; return this; }
    public boolean isOfflineMapEnable() { return offlineMapEnable; }
    public void setExtSurface(Object s) { extSurface = s; }
}
