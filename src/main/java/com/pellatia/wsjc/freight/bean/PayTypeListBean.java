/*
 * Describes one payment channel offered for an order in a Serializable bean: config ids, priority,
 * channel code, payment method, partner numbers, and per-channel amounts and limits. The display
 * name and icon are not read from stored fields. They are derived from the channel code each time
 * they are requested, and any code outside 1 to 5 shows the generic more-payments option. A
 * selection flag lets a list of these beans mark the chosen channel, but nothing here limits the
 * selection to one bean.
 */
package com.pellatia.wsjc.freight.bean;

import com.pellatia.wsjc.freight.R;

import java.io.Serializable;

/**
 * Default Java serialization with no declared serialVersionUID applies, so the names and types of
 * these fields make up the serialized shape.
 */
public class PayTypeListBean implements Serializable {

    private Integer id;

    /**
     * 支付配置ID
     */
    private Integer payConfigId;
    /**
     * 优先级
     */
    private Integer priority;
    /**
     * 支付渠道id1.支付宝, 2.微信, 3.余额, 4.物车-云闪付, 5.物车-京东支付
     */
    private int payChannel;
    /**
     * 支付方式：1-前端支付 2-后端支付
     */
    private Integer payMethod;
    /**
     * 渠道编号，支付宝appId、微信appId、京东商户号、云闪付商户号
     */
    private String partnerNo;

    private String appId;

    /**
     * 渠道名称
     */
    private String partnerName;

    private String remark;
    /**
     * Defaults to false. setSelect changes only this bean, so keeping a single selected channel
     * across the list is up to the caller.
     */
    private boolean isSelect;

    private String payTypeName;
    private int payTypeResource;
    private int selectResource;

    /**
     * These amounts, limits and ids are plain ints, so an unset value reads 0. The boxed id,
     * payConfigId, priority and payMethod getters instead return null when unset.
     */
    private int payDiscountMoney;
    private int realPayMoney;

    private int payPartnerConfigId;
    private int singleMoneyLimit;
    private int dayNumberLimit;

    private boolean guideOpenFreePay;


    /**
     * 是否引导开通优扣
     */
    public boolean getGuideOpenFreePay() {
        return guideOpenFreePay;
    }

    public void setGuideOpenFreePay(boolean guideOpenFreePay) {
        this.guideOpenFreePay = guideOpenFreePay;
    }

    /**
     * Computed from payChannel on every call rather than read from payTypeResource. For example,
     * channel 3 gives ic_pay_balance, and an unset channel reads 0 and falls to ic_pay_more.
     */
    public int getPayTypeResource() {
        switch (getPayChannel()) {
            case 1:
                return R.mipmap.ic_pay_alipay;
            case 2:
                return R.mipmap.ic_pay_wechat;
            case 3:
                return R.mipmap.ic_pay_balance;
            case 4:
                return R.mipmap.ic_pay_cloud;
            case 5:
                return R.mipmap.ic_pay_jd;
            default:
                return R.mipmap.ic_pay_more;
        }
    }

    /**
     * Uses the same code mapping as getPayTypeResource, so a new channel code needs a case in both
     * switches to keep name and icon matched. For example, code 4 gives 云闪付 here and ic_pay_cloud
     * there.
     */
    public String getPayTypeName() {
        switch (getPayChannel()) {
            case 1:
                return "支付宝支付";
            case 2:
                return "微信支付";
            case 3:
                return "余额支付";
            case 4:
                return "云闪付";
            case 5:
                return "京东支付";
            default:
                return "更多支付";
        }
    }

    /**
     * Unlike name and icon, this is whatever value was last set, or 0 if it was never set.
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
     * Boxes the primitive field, so this never returns null, and an unset channel reads 0.
     */
    public Integer getPayChannel() {
        return payChannel;
    }

    /**
     * Unboxes into the int field, so passing null throws a NullPointerException.
     */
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
