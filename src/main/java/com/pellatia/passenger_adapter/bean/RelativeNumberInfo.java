/*
 * Describes one relative or friend linked to the passenger: phone, user id, form of address and
 * whether paying on their behalf is allowed. It also carries two flags, one marking a default
 * entry and one marking selection in a multi-passenger list. All members are plain fields with
 * accessors, and no values are derived.
 */
package com.pellatia.passenger_adapter.bean;

import java.io.Serializable;

/**
 * 亲友关照 multipassenger 信息
 */
public class RelativeNumberInfo implements Serializable {

    private String phone;
    private long uid;
    private String salutationName;
    private int paySwitch;//是否支持亲友代付支持代付(免费接口，用不到+0不支持  +1支持)
    private boolean isDefaultData;//是否是默认数据
    /**
     * Selection state starts unselected and goes along with the object when it is serialized.
     */
    private boolean isCheck = false;//多乘客选择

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

    public void setDefaultData(boolean defaultData) {
        isDefaultData = defaultData;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

}
