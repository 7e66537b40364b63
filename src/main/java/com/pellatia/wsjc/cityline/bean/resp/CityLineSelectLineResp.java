/*
 * Describes one ride option in a line selection: its ride type (0 special line, 1 intercity, 2
 * charter, per the field note), its display name and icon, its pricing package id and level, its
 * starting fee and its service fee. The option's selection state is kept in the same object
 * through the isSelect flag, and every accessor stores or returns its value unchanged.
 */
package com.pellatia.wsjc.cityline.bean.resp;

import com.pellatia.passenger_adapter.bean.ServiceFeeBean;

import java.io.Serializable;

public class CityLineSelectLineResp implements Serializable {
    private String serviceFeeName;

    private ServiceFeeBean serviceFee;
    //首界面/预约界面约车图标
    private String rideLcon;

    private boolean isSelect;
    /**
     * 标识专线（0），城际（1），包车（2）
     */
    private int rideType;
    /**
     * 此处为名称 （专线，包车）
     */
    private String rideName;
    /**
     * 套餐id
     */
    private int chargingParamId;
    /**
     * 套餐等级 -》1，2。。。
     */
    private int level;

    /**
     * 起步价
     */
    private long startFee;

    public String getServiceFeeName() {
        return serviceFeeName;
    }

    public void setServiceFeeName(String serviceFeeName) {
        this.serviceFeeName = serviceFeeName;
    }

    public ServiceFeeBean getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(ServiceFeeBean serviceFee) {
        this.serviceFee = serviceFee;
    }

    public String getRideLcon() {
        return rideLcon;
    }

    public void setRideLcon(String rideLcon) {
        this.rideLcon = rideLcon;
    }

    /**
     * The boolean field isSelect has accessors named isSelect and setSelect, so a serializer that
     * maps through accessors sees a property called select, while one that maps fields sees
     * isSelect.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getRideType() {
        return rideType;
    }

    public void setRideType(int rideType) {
        this.rideType = rideType;
    }

    public String getRideName() {
        return rideName;
    }

    public void setRideName(String rideName) {
        this.rideName = rideName;
    }

    public int getChargingParamId() {
        return chargingParamId;
    }

    public void setChargingParamId(int chargingParamId) {
        this.chargingParamId = chargingParamId;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * The starting fee is held as a long and returned unchanged, with no unit or formatting
     * applied here.
     */
    public long getStartFee() {
        return startFee;
    }

    public void setStartFee(long startFee) {
        this.startFee = startFee;
    }
}
