/*
 * Serializable holder for one withdrawal-fee tip text, whose getter turns null into an empty
 * string.
 */
package com.pellatia.wsjc.hitch.bean.response;

import java.io.Serializable;

public class WithdrawPoundageResp implements Serializable {
    private String poundageTips;

    public String getPoundageTips() {
        return poundageTips==null?"":poundageTips;
    }

    public void setPoundageTips(String poundageTips) {
        this.poundageTips = poundageTips;
    }
}
