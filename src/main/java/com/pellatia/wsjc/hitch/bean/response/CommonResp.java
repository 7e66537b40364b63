/*
 * Carries values from a server response: a markup stage, coupon and paid amounts, a continue flag,
 * a reward text, a virtual phone number, a message-push switch, a list of return-trip passenger
 * orders and a system code with its message. Setters fill the fields and getters read them back.
 * Some string getters turn null into an empty string, while the list and reward text getters
 * return what was stored.
 */
package com.pellatia.wsjc.hitch.bean.response;

import java.io.Serializable;
import java.util.List;

public class CommonResp implements Serializable {
    private int amount;//加价阶段
    private double discountMoney;  //优惠券金额
    private int isContinue;
    private String rewardAmountStr;
    private String virtualPhone;
    private int wxMsgAuth;  //是否打开微信公众号的消息推送开关
    private List<PassengerOrderBean> rpcReturnTripPassengerListVos;
    private int sysCode;
    private String sysMsg;
    private double realMoney;  //实付金额

    /**
     * Takes the switch as text and parses it into the int field; a null or non-numeric string
     * makes Integer.parseInt throw NumberFormatException and the field keeps its old value.
     */
    public void setWxMsgAuth(String wxMsgAuth){
        this.wxMsgAuth = Integer.parseInt(wxMsgAuth);
    }

    public int getWxMsgAuth() {
        return wxMsgAuth;
    }

    public List<PassengerOrderBean> getRpcReturnTripPassengerListVos() {
        return rpcReturnTripPassengerListVos;
    }

    public void setRpcReturnTripPassengerListVos(List<PassengerOrderBean> rpcReturnTripPassengerListVos) {
        this.rpcReturnTripPassengerListVos = rpcReturnTripPassengerListVos;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getIsContinue() {
        return isContinue;
    }

    public void setIsContinue(int isContinue) {
        this.isContinue = isContinue;
    }

    public String getRewardAmountStr() {
        return rewardAmountStr;
    }

    public void setRewardAmountStr(String rewardAmountStr) {
        this.rewardAmountStr = rewardAmountStr;
    }

    public void setSysCode(int sysCode) {
        this.sysCode = sysCode;
    }

    public void setSysMsg(String sysMsg) {
        this.sysMsg = sysMsg;
    }

    public int getSysCode() {
        return sysCode;
    }

    public String getSysMsg() {
        // Gives an empty string instead of null, so the message can be shown or compared directly.
        return sysMsg == null ? "" : sysMsg;
    }


    public double getRealMoney() {
        return realMoney;
    }

    public void setRealMoney(double realMoney) {
        this.realMoney = realMoney;
    }

    public double getDiscountMoney() {
        return discountMoney;
    }

    public void setDiscountMoney(double discountMoney) {
        this.discountMoney = discountMoney;
    }

    /**
     * The virtualPhone field is set and read through accessors named virtualNumber, not
     * virtualPhone; the getter turns null into an empty string.
     */
    public void setVirtualNumber(String virtualPhone){
        this.virtualPhone = virtualPhone;
    }
    public String getVirtualNumber(){
        return virtualPhone == null ? "" : virtualPhone;
    }
}
