/*
 * Holds a phone-binding reply: source and target virtual numbers, allocation state, driver and
 * order ids, flags for virtual number, expiry and unbind permission, and a countdown. Two getters
 * fall back when their field is empty: getPhone falls back to the driver phone, and
 * getAppUserRelationPhone falls back to getUserPhone, which reads the current user's phone from
 * the DeviceManager singleton. Those results can therefore depend on DeviceManager state at call
 * time, not only on what was stored here.
 */
package com.pellatia.passenger_adapter.bean.resp;

import android.text.TextUtils;

import com.pellatia.passenger_base_adapter.manager.DeviceManager;

import java.io.Serializable;

public class VirtualPhoneResp implements Serializable {
    private String appUserRelationPhone;
    private boolean enableUnbindPhone;
    private String userPhone;
    /**
     * Starts at 0 and is stored as given; nothing here counts it down.
     */
    private long countdown = 0;

    public boolean isEnableUnbindPhone() {
        return enableUnbindPhone;
    }

    public void setEnableUnbindPhone(boolean enableUnbindPhone) {
        this.enableUnbindPhone = enableUnbindPhone;
    }

    public long getCountdown() {
        return countdown;
    }

    public void setCountdown(long countdown) {
        this.countdown = countdown;
    }

    public void setTargetVirtualPhone(String targetVirtualPhone) {
        this.targetVirtualPhone = targetVirtualPhone;
    }

    public String getTargetVirtualPhone() {
        return targetVirtualPhone;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * state is a raw int; this class gives no meaning to its values.
     */
    public int getState() {
        return state;
    }

    private String id;
    /**
     * 源电话号
     */
    private String sourcePhone;
    /**
     * 目标虚拟号
     */
    private String targetVirtualPhone;
    /**
     * 分配状态
     */
    private int state;
    /**
     * 驾驶员id
     */
    private String driverId;
    /**
     * 司机手机号
     */
    private String driverPhone;

    /**
     * 身份证号
     */
    private String idNumber;

    /**
     * 是否虚拟号
     */
    private boolean isVirtualPhone;

    private String orderId;

    /**
     * 是否过期
     */
    private boolean isOverTime;

    /**
     * 联系电话，为空时取司机手机号
     */
    private String phone;

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getIdNumber() {
        return idNumber;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSourcePhone() {
        return sourcePhone;
    }

    public void setSourcePhone(String sourcePhone) {
        this.sourcePhone = sourcePhone;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }


    public boolean isOverTime() {
        return isOverTime;
    }

    public void setOverTime(boolean overTime) {
        isOverTime = overTime;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getUserPhone() {
        // Reads the phone from DeviceManager's user base info on each call, so the value follows
        // whatever user info DeviceManager holds at that moment.
        return DeviceManager.getInstance().getUserBaseInfo().getPhone();
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public boolean isVirtualPhone() {
        return isVirtualPhone;
    }

    public void setVirtualPhone(boolean virtualPhone) {
        isVirtualPhone = virtualPhone;
    }

    public String getPhone() {
        // A null or empty phone falls back to getDriverPhone(), which may itself be null; e.g.
        // phone "" with driverPhone set returns driverPhone.
        if (TextUtils.isEmpty(phone)) {
            return getDriverPhone();
        }
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAppUserRelationPhone() {
        // A null or empty appUserRelationPhone falls back to getUserPhone(), so in that case the
        // result comes from DeviceManager, and otherwise from the stored value.
        if (TextUtils.isEmpty(appUserRelationPhone)) {
            return getUserPhone();
        }
        return appUserRelationPhone;
    }

    public void setAppUserRelationPhone(String appUserRelationPhone) {
        this.appUserRelationPhone = appUserRelationPhone;
    }
}
