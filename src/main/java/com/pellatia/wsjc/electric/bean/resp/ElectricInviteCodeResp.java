/*
 * Holds a single invite number string with a getter and setter and no checks.
 */
package com.pellatia.wsjc.electric.bean.resp;

public class ElectricInviteCodeResp {
    private String inviteNo;
    public String getInviteNo() {
        return inviteNo;
    }

    public void setInviteNo(String inviteNo) {
        this.inviteNo = inviteNo;
    }
}
