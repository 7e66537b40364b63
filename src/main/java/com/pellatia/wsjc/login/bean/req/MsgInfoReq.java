/*
 * Carries the fields of a verification-code request that is posted as an EcarRequestApi.
 * LoginModule fills phone, SMS type, signature and identifier flag for both code requests, and
 * adds ticket and randstr only when they are non-empty.
 */
package com.pellatia.wsjc.login.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;

/**
 * 获取验证码实体类
 */

public class MsgInfoReq extends EcarRequestApi {

    int smsType;
    /**
     * 签名：smsType&:userPhone 的MD5值拼接盐值
     */
    String signStr;
    /**
     * LoginModule sets this to true for both the code request and the ticket-state request.
     */
    boolean identifierCode;
    String userPhone;

    /**
     * Starts at 1 and keeps that value unless setVersion is called; nothing in LoginModule changes
     * it.
     */
    private int verSion = 1;


    /**
     * Stays null when the caller passes an empty ticket, and randstr likewise, because getMsgInfo
     * sets them only for non-empty values.
     */
    String ticket;
    String randstr;

    public int getVersion() {
        return verSion;
    }

    public void setVersion(int version) {
        this.verSion = version;
    }


    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public String getRandstr() {
        return randstr;
    }

    public void setRandstr(String randstr) {
        this.randstr = randstr;
    }



    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }


    public int getSmsType() {
        return smsType;
    }

    public void setSmsType(int smsType) {
        this.smsType = smsType;
    }

    public String getSignStr() {
        return signStr;
    }

    public void setSignStr(String signStr) {
        this.signStr = signStr;
    }

    public boolean isIdentifierCode() {
        return identifierCode;
    }

    public void setIdentifierCode(boolean identifierCode) {
        this.identifierCode = identifierCode;
    }

}
