/*
 * Request object on HitchRequestApi carrying a car owner's order number, a position, start and end
 * addresses, a city code, a rate level, a source type and an invite order id. Unlike the other
 * beans here, the fields are public and the getters return them as stored, so String and
 * AddressBean values may be null.
 */
package com.pellatia.wsjc.hitch.bean;

import com.pellatia.business2.mvp.requestapi.HitchRequestApi;

import java.io.Serializable;

public class CanJoinBean extends HitchRequestApi implements Serializable {

    public String carOwnerOrderId;//车主单号
    /**
     * Plain coordinates that default to 0.0 when unset; they are separate from the coordinates
     * inside startAddr and endAddr.
     */
    public double lat;
    public double lon;
    public AddressBean startAddr;//起点
    public AddressBean endAddr;//终点
    /**
     * Kept as a String here, whereas AddressBean stores its area code as an int.
     */
    public String areaCode;//城市编码
    public int rateLevel;
    public int sourceType;
    public String inviteOrderId;


    public String getInviteOrderId() {
        return inviteOrderId;
    }

    public void setInviteOrderId(String inviteOrderId) {
        this.inviteOrderId = inviteOrderId;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public String getCarOwnerOrderId() {
        return carOwnerOrderId;
    }

    public void setCarOwnerOrderId(String carOwnerOrderId) {
        this.carOwnerOrderId = carOwnerOrderId;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public AddressBean getStartAddr() {
        return startAddr;
    }

    public void setStartAddr(AddressBean startAddr) {
        this.startAddr = startAddr;
    }

    public AddressBean getEndAddr() {
        return endAddr;
    }

    public void setEndAddr(AddressBean endAddr) {
        this.endAddr = endAddr;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public int getRateLevel() {
        return rateLevel;
    }

    public void setRateLevel(int rateLevel) {
        this.rateLevel = rateLevel;
    }
}
