// Stand-in for Tencent passenger/driver sync SDK (com.tencent.map.lssupport): the traffic state of a stretch of route points.
package com.tencent.map.lssupport.bean;

import java.io.Serializable;

public class TLSBRouteTrafficItem implements Serializable {
    /** 0 smooth, 1 slow, 2 jammed, 3 no data, 4 very jammed. */
    private int color;
    private int from;
    private int to;

    public TLSBRouteTrafficItem() {
    }

    public TLSBRouteTrafficItem(int color, int from, int to) {
        this.color = color;
        this.from = from;
        this.to = to;
    }

    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }
    public int getFrom() { return from; }
    public void setFrom(int from) { this.from = from; }
    public int getTo() { return to; }
    public void setTo(int to) { this.to = to; }
}
