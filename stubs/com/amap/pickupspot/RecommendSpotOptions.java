// Stand-in for AMap recommended pick-up spot SDK (com.amap.pickupspot.RecommendSpotOptions): the look of the
// spot markers and whether area outlines are shown.
package com.amap.pickupspot;

import com.amap.api.maps.model.BitmapDescriptor;

public class RecommendSpotOptions {
    private int breatheCircleColor = 0xFF3D6EFF;
    private int textColor = 0xFFBB5C00;
    private int textStrokeColor = 0xFFFFFFFF;
    private int textStrokeWidth;
    private float textSize = 12;
    private int circleRadius = 6;
    private int maxBreatheCircleRadius = 20;
    private int maxAttachCircleRadius = 40;
    private BitmapDescriptor dotIcon;
    private boolean areaVisible = true;

    public RecommendSpotOptions breatheCircleColor(int color) { breatheCircleColor = color; return this; }
    public RecommendSpotOptions textColor(int color) { textColor = color; return this; }
    public RecommendSpotOptions textSize(float size) { textSize = size; return this; }
    public RecommendSpotOptions dotIcon(BitmapDescriptor icon) { dotIcon = icon; return this; }
    public RecommendSpotOptions areaVisible(boolean visible) { areaVisible = visible; return this; }

    public int getBreatheCircleColor() { return breatheCircleColor; }
    public int getTextColor() { return textColor; }
    public int getTextStrokeColor() { return textStrokeColor; }
    public int getTextStrokeWidth() { return textStrokeWidth; }
    public float getTextSize() { return textSize; }
    public int getCircleRadius() { return circleRadius; }
    public int getMaxBreatheCircleRadius() { return maxBreatheCircleRadius; }
    public int getMaxAttachCircleRadius() { return maxAttachCircleRadius; }
    public BitmapDescriptor getDotIcon() { return dotIcon; }
    public boolean isAreaVisible() { return areaVisible; }
}
