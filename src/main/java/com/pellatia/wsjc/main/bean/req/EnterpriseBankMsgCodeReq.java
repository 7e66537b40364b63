package com.pellatia.wsjc.main.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

/**
 * Verifies the SMS code sent to the bank card's reserved phone.
 */
public class EnterpriseBankMsgCodeReq extends EcarRequestApi {
    private String smsCode;  // 短信验证码
    private String reservePhone;  // 预留手机号

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getReservePhone() {
        return reservePhone;
    }

    public void setReservePhone(String reservePhone) {
        this.reservePhone = reservePhone;
    }
}
