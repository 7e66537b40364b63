package com.pellatia.wsjc.electric.bean.resp;

import java.io.Serializable;

/**
 * 共享用户: a user the owner shares the vehicle with.
 */
public class ElectricCarUserResp implements Serializable {

    private String uid;
    private String userName;
    private String userPhone;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
