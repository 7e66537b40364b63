// Stand-in for Tencent navigation search agent (com.tencent.map.navi.agent): the traffic state of a stretch of a driving route.
package com.tencent.map.navi.agent.routes.beans;

public class DrivingTrafficItem {
    private final String color;
    private final int from;
    private final int to;

    public DrivingTrafficItem(String color, int from, int to) {
        this.color = color;
        this.from = from;
        this.to = to;
    }

    /** "0" smooth, "1" slow, "2" jammed, "3" no data, "4" very jammed. */
    public String getColor() { return color; }
    public int getFrom() { return from; }
    public int getTo() { return to; }
}
