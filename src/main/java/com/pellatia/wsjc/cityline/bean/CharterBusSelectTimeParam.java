/*
 * Serializable holder for one selectable ride option: type, name, charging parameter id, level,
 * start fee, icon string, service fee with its name, and a select flag. Because it is
 * Serializable, writing it out also writes serviceFee, which then must be Serializable itself
 * whenever it is not null.
 */
package com.pellatia.wsjc.cityline.bean;

import com.pellatia.passenger_adapter.bean.ServiceFeeBean;

import java.io.Serializable;

public class CharterBusSelectTimeParam  implements Serializable {

    /**
     * Numeric fields stay 0 and object fields null until set, and no setter checks its value.
     */
    private int rideType;
    private String rideName;

    private int chargingParamId;
    private int level;
    /**
     * Held as a long, unlike the int fields around it.
     */
    private long startFee;
    /**
     * A plain flag exposed as isSelect and setSelect; nothing in this class keeps only one option
     * selected.
     */
    private boolean isSelect;
    private String rideLcon;
    private ServiceFeeBean serviceFee;
    private String serviceFeeName;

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

    public long getStartFee() {
        return startFee;
    }

    public void setStartFee(long startFee) {
        this.startFee = startFee;
    }
}
