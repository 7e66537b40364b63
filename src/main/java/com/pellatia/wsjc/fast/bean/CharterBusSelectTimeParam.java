/*
 * Serializable option for one charter duration choice, holding the estimate and charging parameter
 * ids, the level, the start fee, the ride type, name and icon, the service fee and whether the
 * option is selected. Getters return fields as stored, so object and String fields may be null.
 * rideType starts at 0 and the other numbers start at their Java defaults.
 */
package com.pellatia.wsjc.fast.bean;

import com.pellatia.passenger_adapter.bean.ServiceFeeBean;
import com.pellatia.passenger_adapter.bean.resp.ChannelPlatformBean;

import java.io.Serializable;

/**
 * @describe: 包车,呼入选择时效参数
 */
public class CharterBusSelectTimeParam implements Serializable {
    /**
     * 预估ID
     */
    private String estimateId;
    /**
     * 渠道平台封装对象
     */
    private ChannelPlatformBean channelPlatform;
    /**
     * 服务费用名称
     */
    private String serviceFeeName;
    /**
     * 服务费用对象
     */
    private ServiceFeeBean serviceFee;
    /**
     * 车型图标
     */
    private String rideLcon;
    /**
     * 是否选中
     */
    private boolean isSelect;
    /**
     * 车型类型
     */
    private int rideType = 0;
    /**
     *车型名称
     */
    private String rideName;
    /**
     * 时效ID
     */
    private int chargingParamId;
    /**
     * 时效级别
     */
    private int level;
    /**
     * 时效费用
     */
    private long startFee;

    public String getEstimateId() {
        return estimateId;
    }

    public void setEstimateId(String estimateId) {
        this.estimateId = estimateId;
    }

    /**
     * Java serialization of this object needs ChannelPlatformBean and ServiceFeeBean to be
     * Serializable as well whenever those fields are non-null; otherwise writing it throws
     * NotSerializableException.
     */
    public ChannelPlatformBean getChannelPlatform() {
        return channelPlatform;
    }

    public void setChannelPlatform(ChannelPlatformBean channelPlatform) {
        this.channelPlatform = channelPlatform;
    }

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
     * The selection flag is kept per option. Nothing here clears the other options when one is
     * set, so callers must keep a single selection themselves.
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
     * startFee is a long holding the duration's fee; an option built without setStartFee reads 0.
     */
    public long getStartFee() {
        return startFee;
    }

    public void setStartFee(long startFee) {
        this.startFee = startFee;
    }
}
