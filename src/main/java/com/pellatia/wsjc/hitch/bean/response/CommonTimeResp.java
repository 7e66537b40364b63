/*
 * Holds booking time limits: how many days ahead a reservation may be chosen, the minimum number
 * of minutes between ordering and departure, and a system time value.
 */
package com.pellatia.wsjc.hitch.bean.response;

public class CommonTimeResp {

    /**
     * 可以选择预约单的天数
     * */
    private int maxAppointDays;

    public int getMaxAppointDays() {
        return maxAppointDays;
    }

    public void setMaxAppointDays(int maxAppointDays) {
        this.maxAppointDays = maxAppointDays;
    }


    /**
     * 距离发车的最小时间间隔,单位是分钟
     * */
    private int allowPlaceOrderTime;

    public int getAllowPlaceOrderTime() {
        return allowPlaceOrderTime;
    }

    public void setAllowPlaceOrderTime(int allowPlaceOrderTime) {
        this.allowPlaceOrderTime = allowPlaceOrderTime;
    }

    /**
     * Stored and returned unchanged; nothing here converts or checks its unit.
     */
    private long systemTime;

    public long getSystemTime() {
        return systemTime;
    }

    public void setSystemTime(long systemTime) {
        this.systemTime = systemTime;
    }
}
