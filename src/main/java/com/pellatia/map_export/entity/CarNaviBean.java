package com.pellatia.map_export.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 带途经点的驾车路线：途经点（含起终点）、路线分段颜色和线宽（px）
 */
public class CarNaviBean implements Serializable {
    private List<RoutePointInfo> passPoints;
    private int[] mColor;
    private int width;

    public CarNaviBean(List<RoutePointInfo> passPoints, int[] mColor, int width) {
        this.passPoints = passPoints;
        this.mColor = mColor;
        this.width = width;
    }

    public List<RoutePointInfo> getPassPoints() {
        return passPoints;
    }

    public int[] getmColor() {
        return mColor;
    }

    public int getWidth() {
        return width;
    }
}
