/*
 * Extends NoticeResp with a pre-pay fee and a boolean pay flag that starts false, unlike the int
 * payOrNot in OrderInfoBean.
 */
package com.pellatia.wsjc.subdrive.bean;

import com.pellatia.passenger_adapter.bean.resp.NoticeResp;

public class NoticeBean extends NoticeResp {
    private int prePayFee;

    public boolean isPayOrNot() {
        return isPayOrNot;
    }

    public void setPayOrNot(boolean payOrNot) {
        isPayOrNot = payOrNot;
    }

    private boolean isPayOrNot = false;


    public int getPrePayFee() {
        return prePayFee;
    }

    public void setPrePayFee(int prePayFee) {
        this.prePayFee = prePayFee;
    }

}
