package com.pellatia.wsjc.main.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Result of a repair sign-in: how many invitations are needed and the invited phones.
 */
public class SignInRepairBean implements Serializable {
    private int count;  // 需要邀请人数
    private List<String> phoneList;  // 已邀请手机号

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<String> getPhoneList() {
        return phoneList;
    }

    public void setPhoneList(List<String> phoneList) {
        this.phoneList = phoneList;
    }
}
