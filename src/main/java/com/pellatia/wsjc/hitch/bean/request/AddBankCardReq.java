/*
 * Request holding the data for adding a bank card: card number, reserved phone number, account
 * name, SMS verification code and an int id. Every String getter returns "" in place of null,
 * while the stored fields keep whatever was set.
 */
package com.pellatia.wsjc.hitch.bean.request;

import com.pellatia.business2.mvp.requestapi.HitchRequestApi;

import java.io.Serializable;

public class AddBankCardReq extends HitchRequestApi implements Serializable {
    private String bankCard;//银行卡号
    private String reservePhone;//预留电话号码
    private String bankName;//银行卡户名
    private String msgCode;//短信验证码
    /**
     * An int, so it cannot be absent; it reads 0 if never set.
     */
    private int id;

    public String getReservePhone() {
        return reservePhone == null ? "" : reservePhone;
    }

    public void setReservePhone(String reservePhone) {
        this.reservePhone = reservePhone;
    }

    public String getBankCard() {
        return bankCard == null ? "" : bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getBankName() {
        return bankName == null ? "" : bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getMsgCode() {
        return msgCode == null ? "" : msgCode;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
