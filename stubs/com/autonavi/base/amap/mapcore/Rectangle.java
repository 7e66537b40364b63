// Stand-in for AMap SDK (com.autonavi.base.amap.mapcore.Rectangle): a screen rectangle.
package com.autonavi.base.amap.mapcore;

public class Rectangle {
    public float left, top, right, bottom;

    public Rectangle() {
    }

    public Rectangle(float left, float right, float top, float bottom) {
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    public boolean isOverlap(Rectangle o) {
        return o != null && left < o.right && o.left < right && top < o.bottom && o.top < bottom;
    }
}
