/*
 * Serializable alarm state for a user: whether an alarm is in progress, the SOS service id,
 * whether the user is a safety contact, and the safety-centre title and customer service phone.
 */
package com.pellatia.passenger_base_adapter.bean;

import java.io.Serializable;

/**
 * 报警信息
 */
public class AlarmInfo implements Serializable {
    private boolean isSafeContact = false;//是否为用户安全联系人
    /**
     * AmapBaseInfo reads this flag to decide whether to upload GPS fixes.
     */
    public boolean isSosIng;//是否报警中
    private String sosId;//服务id  正在sos调用时使用
    /**
     * Defaults to an empty string rather than null.
     */
    private String rescueTitel = "";//安全中心title
    private String customerServicePhone = "";//客服电话

    public boolean isSosIng() {
        return isSosIng;
    }

    public void setSosIng(boolean sosIng) {
        isSosIng = sosIng;
    }

    public boolean isSafeContact() {
        return isSafeContact;
    }

    public void setSafeContact(boolean safeContact) {
        isSafeContact = safeContact;
    }

    public String getSosId() {
        return sosId;
    }

    public void setSosId(String sosId) {
        this.sosId = sosId;
    }

    public String getRescueTitel() {
        return rescueTitel;
    }

    public void setRescueTitel(String rescueTitel) {
        this.rescueTitel = rescueTitel;
    }

    public String getCustomerServicePhone() {
        return customerServicePhone;
    }

    public void setCustomerServicePhone(String customerServicePhone) {
        this.customerServicePhone = customerServicePhone;
    }
}
