/*
 * Describes one relative-number entry: a phone, a numeric uid, a salutation name, an integer pay
 * switch and a flag marking default data. Every accessor passes its value through unchanged. The
 * uid and pay switch start at 0 and the flag starts false.
 */
package com.pellatia.wsjc.account.bean.resp;

import java.io.Serializable;

public class RelativeNumberInfo implements Serializable {
    private String phone;
    private long uid;
    private String salutationName;
    private int paySwitch;
    private boolean isDefaultData;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getSalutationName() {
        return salutationName;
    }

    public void setSalutationName(String salutationName) {
        this.salutationName = salutationName;
    }

    public int getPaySwitch() {
        return paySwitch;
    }

    public void setPaySwitch(int paySwitch) {
        this.paySwitch = paySwitch;
    }

    public boolean isDefaultData() {
        return isDefaultData;
    }

    /**
     * The parameter defaultData writes the field isDefaultData, which the isDefaultData() getter
     * reads back.
     */
    public void setDefaultData(boolean defaultData) {
        isDefaultData = defaultData;
    }
}
