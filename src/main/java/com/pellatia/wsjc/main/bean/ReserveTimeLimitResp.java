/*
 * Response holding reservation limits as integer pairs: the general time and day limits, the
 * chartered days and reserve time, and the buacar day and buscar time limits. Each getter returns
 * the stored value, which is 0 until set; units are not stated in this class.
 */
package com.pellatia.wsjc.main.bean;

/**
 * 预约时间获取的接口
 */
public class ReserveTimeLimitResp {

    private int timeLimit;
    private int dayLimit;
    /**
     * The chartered values are separate from timeLimit and dayLimit, and nothing here chooses
     * which pair applies to an order.
     */
    private int charteredPassengerReservationDays;
    private int charteredReserveTime;
    /**
     * Accessor names follow the field spelling: buacar for the day limit and buscar for the time
     * limit.
     */
    private int buacarDayLimit;
    private int buscarTimeLimit;

    public int getCharteredPassengerReservationDays() {
        return charteredPassengerReservationDays;
    }

    public void setCharteredPassengerReservationDays(int charteredPassengerReservationDays) {
        this.charteredPassengerReservationDays = charteredPassengerReservationDays;
    }

    public int getCharteredReserveTime() {
        return charteredReserveTime;
    }

    public void setCharteredReserveTime(int charteredReserveTime) {
        this.charteredReserveTime = charteredReserveTime;
    }

    public int getBuacarDayLimit() {
        return buacarDayLimit;
    }

    public void setBuacarDayLimit(int buacarDayLimit) {
        this.buacarDayLimit = buacarDayLimit;
    }

    public int getBuscarTimeLimit() {
        return buscarTimeLimit;
    }

    public void setBuscarTimeLimit(int buscarTimeLimit) {
        this.buscarTimeLimit = buscarTimeLimit;
    }

    public int getDayLimit() {
        return dayLimit;
    }

    public void setDayLimit(int dayLimit) {
        this.dayLimit = dayLimit;
    }

    public int getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(int timeLimit) {
        this.timeLimit = timeLimit;
    }
}
