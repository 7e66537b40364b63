package com.pellatia.wsjc.fast.bean;

/**
 * 重新规划的一条路线，用于按路线预估价格。line 为路线在列表中的序号，返回的 LinePrice.line 与之对应；
 * distance、costTime 为路线的里程和耗时。
 */
public class LineInfo {

    private int line;//路线序号
    private String distance;//里程
    private String costTime;//耗时

    public int getLine() {
        return line;
    }

    public void setLine(int line) {
        this.line = line;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getCostTime() {
        return costTime;
    }

    public void setCostTime(String costTime) {
        this.costTime = costTime;
    }
}
