package com.pellatia.wsjc.bus.entity;

import com.pellatia.map_export.entity.MapPositionEntity;

import java.io.Serializable;

/**
 * A car owner's carpool line offered to a waiting passenger (/carOrder/buscar/searchDriverLine):
 * the driver, his car, seats and price, and how well his line fits the passenger's.
 */
public class DriverBean implements Serializable {
    /** The driver's own order (his line), matched with the passenger's by /carOrder/buscar/passengerMatch. */
    private String orderId;
    private String driverId;
    private String driverName;
    private String driverPhone;
    private String driverHeadUrl;
    private int driverOrderCount;
    private String carModel;
    private String carColor;
    /** Price of one seat, in fen. */
    private int seatMoney;
    private int remaindSeatNum;
    private String startAddr;
    private String endAddr;
    private PointBean startPoint;
    private PointBean endPoint;
    /** Metres from the passenger's start to the driver's start, and between the two ends. */
    private int startAddrDiff;
    private int endAddrDiff;
    private String etdStartTime;
    private Double matchRatio;
    /** 1 once the passenger has invited this driver. */
    private Integer hasInvitd;

    public String getOrderId() {
        return orderId;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public String getDriverHeadUrl() {
        return driverHeadUrl;
    }

    public int getDriverOrderCount() {
        return driverOrderCount;
    }

    public String getCarModel() {
        return carModel;
    }

    public String getCarColor() {
        return carColor;
    }

    public int getSeatMoney() {
        return seatMoney;
    }

    public int getRemaindSeatNum() {
        return remaindSeatNum;
    }

    public String getStartAddr() {
        return startAddr;
    }

    public String getEndAddr() {
        return endAddr;
    }

    public PointBean getStartPoint() {
        return startPoint;
    }

    public PointBean getEndPoint() {
        return endPoint;
    }

    public int getStartAddrDiff() {
        return startAddrDiff;
    }

    public int getEndAddrDiff() {
        return endAddrDiff;
    }

    public String getEtdStartTime() {
        return etdStartTime;
    }

    public Double getMatchRatio() {
        return matchRatio == null ? 0d : matchRatio;
    }

    public Integer getHasInvitd() {
        return hasInvitd == null ? 0 : hasInvitd;
    }

    public void setHasInvitd(Integer hasInvitd) {
        this.hasInvitd = hasInvitd;
    }

    /** A point of the driver's line. */
    public static class PointBean implements Serializable {
        private double lat;
        private double lon;
        private String areaCode;

        public MapPositionEntity getPositionEntity() {
            return new MapPositionEntity(lat, lon, areaCode);
        }
    }
}
