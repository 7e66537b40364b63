/*
 * Describes one payment channel option: the partner, the channel, type and method ids, the
 * amounts, the selection state and a free-pay guidance flag. The display name and icon are
 * computed from payChannel on each call, using the same code table in both getters. They do not
 * read the payTypeName and payTypeResource fields. Only getPayType maps a null to 0; the other
 * Integer getters return null as stored.
 */
package com.pellatia.cashier.bean;

import com.pellatia.cashier.R;

import java.io.Serializable;

public class PayTypeListBean implements Serializable {
    private String partnerNo;            //所属的渠道商编号
    private String appId;
    private String partnerName;      //渠道商名称
    private Integer payChannel;       //支付渠道
    private Integer payType;          //线上 线下 对公
    private Integer payMethod;
    private String payTypeName;       //支付方式名称
    private int payTypeResource;   //图标资源
    private int selectResource;   //选中图标资源
    /**
     * realPayMoney and payDiscountMoney are primitives, so they read as 0 when unset.
     */
    private int realPayMoney;
    private int payDiscountMoney;
    private String remark;
    /**
     * Read through isSelect() and written through setSelect().
     */
    private boolean isSelect;
    private Integer id;
    private Integer priority;
    private Integer payConfigId;

    private boolean guideOpenFreePay;

    /**
     * Has the same value as getGuideOpenFreePay; both getters read the one field.
     */
    public boolean isGuideOpenFreePay() {
        return guideOpenFreePay;
    }

    public String getSmallLoginUrl() {
        // Null until it is set.
        return smallLoginUrl;
    }

    public void setSmallLoginUrl(String smallLoginUrl) {
        this.smallLoginUrl = smallLoginUrl;
    }

    private String smallLoginUrl;

    public boolean getGuideOpenFreePay() {
        return guideOpenFreePay;
    }

    public void setGuideOpenFreePay(boolean guideOpenFreePay) {
        this.guideOpenFreePay = guideOpenFreePay;
    }

    public Integer getPayType() {
        // A null reads as 0, unlike getPayChannel and getPayMethod.
        return payType==null?0:payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public int getPayTypeResource() {
        // A null channel, or a code the switch does not list, gets the generic "more" icon. For
        // example, 2 gives the WeChat icon, while 6 or 8 falls back to "more".
        Integer channel = getPayChannel();
        if (channel == null) {
            return R.mipmap.cashier_icon_pay_more;
        }
        // Unboxing only after the null check matters, because a switch on a null Integer throws
        // NullPointerException.
        int payChannel = channel;
        switch (payChannel) {
            case 1:
                return R.mipmap.cashier_ic_pay_alipay;
            case 2:
                return R.mipmap.cashier_ic_pay_wechat;
            case 3:
                return R.mipmap.cashier_ic_pay_balance;
            case 4:
                return R.mipmap.cashier_ic_pay_cloud;
            case 5:
                return R.mipmap.cashier_ic_pay_jd;
            case 7:
                return R.mipmap.cashier_ic_pay_cmb;
        }
        return R.mipmap.cashier_icon_pay_more;
    }

    public String getPayTypeName() {
        // This uses the same code table as getPayTypeResource, so a new channel needs a case in
        // both places or its name and icon will not match. For example, 3 gives the balance name,
        // and 6 falls back to the "more" text.
        Integer channel = getPayChannel();
        if (channel == null) {
            return "更多支付方式";
        }
        int payChannel = channel;
        switch (payChannel) {
            case 1:
                return "支付宝支付";
            case 2:
                return "微信支付";
            case 3:
                return "余额支付";
            case 4:
                return "云闪付支付";
            case 5:
                return "京东支付";
            case 7:
                return "一网通支付";
        }
        return "更多支付方式";
    }

    public int getSelectResource() {
        // Unlike the icon getter, this returns the stored field, which is 0 until
        // setSelectResource is called.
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

    /**
     * A primitive, so it reads as 0 when unset.
     */
    private int partnerConnType;//渠道商连接类型

    public int getPartnerConnType() {
        return partnerConnType;
    }

    public void setPartnerConnType(int partnerConnType) {
        this.partnerConnType = partnerConnType;
    }
}
