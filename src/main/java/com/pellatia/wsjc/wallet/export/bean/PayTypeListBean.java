/*
 * A serializable description of one payment option in a pay-type list, pairing server-side
 * identifiers such as app id, partner, config id, priority and pay channel with display state such
 * as selection and amounts. The icon and label for an option are not read from fields but computed
 * on each call from payChannel, so changing the channel changes both at once. getPayType turns a
 * missing pay type into 0, while the other boxed getters pass null through. Plain fields read as
 * 0, false or null until a setter or a deserializer fills them.
 */
package com.pellatia.wsjc.wallet.export.bean;

import com.pellatia.wsjc.wallet.export.R;

import java.io.Serializable;

/**
 * Implementing Serializable lets a whole option travel through Java serialization, for example as
 * an Intent extra; no field is transient, so every one is part of that form.
 */
public class PayTypeListBean implements Serializable {

    private String appId;
    private String partnerName;
    private String partnerNo;
    private String payTypeName;
    private int payTypeResource;
    private int selectResource;
    private int realPayMoney;
    private int payDiscountMoney;
    private String remark;
    private boolean isSelect;
    private Integer id;
    private Integer payConfigId;
    private Integer priority;
    private Integer payChannel;
    private Integer payMethod;
    private Integer payType;
    private boolean guideOpenFreePay;

    public boolean getGuideOpenFreePay() {
        return guideOpenFreePay;
    }

    public void setGuideOpenFreePay(boolean guideOpenFreePay) {
        this.guideOpenFreePay = guideOpenFreePay;
    }

    public Integer getPayType() {
        // A null payType comes back as 0, so callers can compare or switch on the result without a
        // null check, while a set value such as 2 is returned as is.
        return payType == null ? 0 : payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    /**
     * The icon comes from the pay channel: 1 to 5 pick the alipay, wechat, balance, cloud and jd
     * icons, and any other or no channel gets icon_pay_more.
     */
    public int getPayTypeResource() {
        // Switching on a null Integer would unbox it and throw NullPointerException, so a missing
        // channel has to be handled here, before the switch.
        if (getPayChannel() == null) {
            return R.mipmap.icon_pay_more;
        }
        switch (getPayChannel()){
            case 1:{
                return R.mipmap.wallet_ic_pay_alipay;
            }
            case 2:{
                return R.mipmap.wallet_ic_pay_wechat;
            }
            case 3:{
                return R.mipmap.wallet_ic_pay_balance;
            }
            case 4:{
                return R.mipmap.wallet_ic_pay_cloud;
            }
            case 5:{
                return R.mipmap.wallet_ic_pay_jd;
            }
            default:{
                return R.mipmap.icon_pay_more;
            }
        }
    }

    /**
     * The label comes from payChannel with the same cases as getPayTypeResource, so icon and text
     * agree: 1 gives 支付宝支付, 3 gives 余额支付, and null or any value outside 1 to 5, such as 0 or 6,
     * gives 更多支付.
     */
    public String getPayTypeName() {
        if (getPayChannel() == null) {
            return "更多支付";
        }
        switch (getPayChannel()){
            case 1:{
                return "支付宝支付";
            }
            case 2:{
                return "微信支付";
            }
            case 3:{
                return "余额支付";
            }
            case 4:{
                return "云闪付支付";
            }
            case 5:{
                return "京东支付";
            }
            default:{
                return "更多支付";
            }
        }
    }

    /**
     * Returns whatever setSelectResource last stored, or 0 if it was never set; unlike the icon
     * getter, it is not derived from the channel.
     */
    public int getSelectResource() {
        return selectResource;

    }

    public int getRealPayMoney() {
        return realPayMoney;
    }

    public void setRealPayMoney(int realPayMoney) {
        this.realPayMoney = realPayMoney;
    }

    public int getPayDiscountMoney() {
        return payDiscountMoney;
    }

    public void setPayDiscountMoney(int payDiscountMoney) {
        this.payDiscountMoney = payDiscountMoney;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Read through isSelect and written through setSelect, so JavaBeans-style tools see this
     * property as select.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getPayConfigId() {
        return payConfigId;
    }

    public void setPayConfigId(Integer payConfigId) {
        this.payConfigId = payConfigId;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public void setPayTypeResource(int payTypeResource) {
        this.payTypeResource = payTypeResource;
    }

    public void setSelectResource(int selectResource) {
        this.selectResource = selectResource;
    }

    /**
     * May return null; getPayTypeResource and getPayTypeName both call this and treat null like an
     * unknown channel.
     */
    public Integer getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(Integer payChannel) {
        this.payChannel = payChannel;
    }

    public Integer getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(Integer payMethod) {
        this.payMethod = payMethod;
    }

    public String getPartnerNo() {
        return partnerNo;
    }

    public void setPartnerNo(String partnerNo) {
        this.partnerNo = partnerNo;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }
}
