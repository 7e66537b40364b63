/*
 * Serializable holder for one contact entry. Its string getters turn a null field into an empty
 * string, so callers can compare or display values without null checks. The check flag starts
 * false.
 */
package com.pellatia.wsjc.fast.bean;

import java.io.Serializable;

public class RelativeBean implements Serializable {
    private String uid;
    private String phone;
    private String call;
    private boolean isCheck=false;

    public String getUid() {
        return uid==null?"":uid;

    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getPhone() {
        return phone==null?"":phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCall() {
        return call==null?"":call;
    }

    public void setCall(String call) {
        this.call = call;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
