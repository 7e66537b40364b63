// Stand-in for AMap SDK (CustomMapStyleOptions): custom style data handed to the map.
package com.amap.api.maps.model;

public class CustomMapStyleOptions {
    private boolean enable;
    private byte[] styleData;
    private byte[] styleExtraData;
    private String styleId;

    public CustomMapStyleOptions() {
    }

    public CustomMapStyleOptions setEnable(boolean enable) { this.enable = enable; return this; }
    public boolean isEnable() { return enable; }
    public CustomMapStyleOptions setStyleData(byte[] data) { styleData = data; return this; }
    public byte[] getStyleData() { return styleData; }
    public CustomMapStyleOptions setStyleExtraData(byte[] data) { styleExtraData = data; return this; }
    public byte[] getStyleExtraData() { return styleExtraData; }
    public CustomMapStyleOptions setStyleId(String id) { styleId = id; return this; }
    public String getStyleId() { return styleId; }
}
