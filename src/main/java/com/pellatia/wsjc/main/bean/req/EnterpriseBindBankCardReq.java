package com.pellatia.wsjc.main.bean.req;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import java.io.Serializable;

/**
 * Binds a bank card (accountType 1) or an Alipay account (accountType 2) to the enterprise account.
 * It travels to the SMS-code screen as a Serializable extra.
 */
public class EnterpriseBindBankCardReq extends EcarRequestApi implements Serializable {
    private String bankCardNum;  // 银行卡号
    private String reservePhone;  // 预留手机号
    private String userName;  // 持卡人姓名
    private String idCardNum;  // 身份证号
    private String account;  // 支付宝账号
    private int accountType;  // 账户类型 1:银行卡 2:支付宝
    private String smsCode;  // 短信验证码
    private String authCode;  // 支付宝授权码

    public String getBankCardNum() {
        return bankCardNum;
    }

    public void setBankCardNum(String bankCardNum) {
        this.bankCardNum = bankCardNum;
    }

    public String getReservePhone() {
        return reservePhone;
    }

    public void setReservePhone(String reservePhone) {
        this.reservePhone = reservePhone;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getIdCardNum() {
        return idCardNum;
    }

    public void setIdCardNum(String idCardNum) {
        this.idCardNum = idCardNum;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    /**
     * Key of a verified account and code pair: the account followed by the SMS code.
     */
    public String getAccountKey() {
        return (account == null ? "" : account) + (smsCode == null ? "" : smsCode);
    }
}
