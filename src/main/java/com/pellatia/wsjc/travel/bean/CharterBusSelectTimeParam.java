/*
 * Serializable holder for one selectable ride option: its type, start fee, charging parameter,
 * display name, icon, display level, selection flag and service fee details. It is exposed only
 * through plain getters and setters with no validation.
 */
package com.pellatia.wsjc.travel.bean;

import com.pellatia.passenger_adapter.bean.ServiceFeeBean;

import java.io.Serializable;

public class CharterBusSelectTimeParam implements Serializable {
    private  int  rideType;//rideType 类型，0:快车 1:专车 2:出租车 3:顺风车, 4:附加车
    private  long  startFee;
    private  int  chargingParamId; //收费参数id
    private String  rideName;//"rideName": "专车"
    /**
     * The setter accepts any int; nothing here enforces the three listed levels.
     */
    private int  level; //0:代表只显示  1:代表隐藏  2:代表可点击
    /**
     * By JavaBeans naming, isSelect() and setSelect() expose this as the property select, while
     * field-based mapping sees the name isSelect.
     */
    private  boolean  isSelect;
    private String rideLcon;
    private  String  serviceFeeName;
    /**
     * Holds whatever ServiceFeeBean is set, by reference, and is null until set.
     */
    private  ServiceFeeBean  serviceFee;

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

    /**
     * Returns 0 when startFee was never set, since it is a primitive long.
     */
    public long getStartFee() {
        return this.startFee;
    }

    public void setStartFee(long startFee) {
        this.startFee = startFee;
    }
}
