/*
 * Collects the inputs for starting a payment: amounts, channel and type codes, prepay and refund
 * flags, partner and card identifiers, and an area code. Most members are plain fields. Two places
 * derive values: the four-argument setPayType picks a payType from PayEnum, and the area-code pair
 * turns empty text into "0" on write and into null on read.
 */
package com.pellatia.passenger_adapter.bean;

import android.text.TextUtils;

import com.pellatia.passenger_adapter.enums.PayEnum;

public class PayParamBean {

    /**
     * The amounts use mixed types: long for the other fee and prepay price, boxed Integer for the
     * still-needed and refund prices (null until set), and int for rewards. The class does not
     * state their unit.
     */
    private long otherFee;
    private long prePayPrice;
    /**
     * payChannel and payType are boxed Integers, null until set; getPayType returns that null if
     * neither setPayType overload has run.
     */
    private Integer payChannel;
    private Integer payType;
    private boolean isPrePay;
    private boolean hasPrePay;
    private String waybillId;
    private Integer stillNeedPrice;
    private Integer refundPriice;
    private Integer payDetailId;
    private int rewardMoney;
    private boolean isRefund;
    private boolean haveCoupon;

    public int getPaySceneType() {
        return paySceneType;
    }

    public void setPaySceneType(int paySceneType) {
        this.paySceneType = paySceneType;
    }

    private int paySceneType;
    private String partnerNo;
    private String partnerName;
    private String appId;
    /**
     * Starts as 3 rather than 0, so a bean whose payMethod is never set reads 3.
     */
    private int payMethod = 3;

    public String getPartnerNo() {
        return partnerNo;
    }

    public void setPartnerNo(String partnerNo) {
        this.partnerNo = partnerNo;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public int getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(int payMethod) {
        this.payMethod = payMethod;
    }

    public boolean isPrePay() {
        return isPrePay;
    }

    public void setPrePay(boolean prePay) {
        isPrePay = prePay;
    }

    public long getPrePayPrice() {
        return prePayPrice;
    }

    public void setPrePayPrice(long prePayPrice) {
        this.prePayPrice = prePayPrice;
    }

    public boolean isHaveCoupon() {
        return haveCoupon;
    }

    public void setHaveCoupon(boolean haveCoupon) {
        this.haveCoupon = haveCoupon;
    }

    public boolean isHasPrePay() {
        return hasPrePay;
    }

    public void setHasPrePay(boolean hasPrePay) {
        this.hasPrePay = hasPrePay;
    }

    public boolean isRefund() {
        return isRefund;
    }

    public void setRefund(boolean refund) {
        isRefund = refund;
    }

    public Integer getRefundPriice() {
        return refundPriice;
    }

    public void setRefundPriice(Integer refundPriice) {
        this.refundPriice = refundPriice;
    }

    public Integer getStillNeedPrice() {
        return stillNeedPrice;
    }

    public void setStillNeedPrice(Integer stillNeedPrice) {
        this.stillNeedPrice = stillNeedPrice;
    }

    public Integer getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(Integer payChannel) {
        this.payChannel = payChannel;
    }

    public long getOtherFee() {
        return otherFee;
    }

    public void setOtherFee(long otherFee) {
        this.otherFee = otherFee;
    }

    public boolean isCarSupplier() {
        return carSupplier;
    }

    public void setCarSupplier(boolean carSupplier) {
        this.carSupplier = carSupplier;
    }

    /**
     * carSupplier, bankCardId, guideOpenFreePay and maxRewardMoney are declared after their
     * accessors; where they sit has no effect on behavior.
     */
    private boolean carSupplier;

    public String getBankCardId() {
        return bankCardId;
    }

    public void setBankCardId(String bankCardId) {
        this.bankCardId = bankCardId;
    }

    private String bankCardId;

    public boolean isGuideOpenFreePay() {
        return guideOpenFreePay;
    }

    public void setGuideOpenFreePay(boolean guideOpenFreePay) {
        this.guideOpenFreePay = guideOpenFreePay;
    }

    public int getMaxRewardMoney() {
        return maxRewardMoney;
    }

    public void setMaxRewardMoney(int maxRewardMoney) {
        this.maxRewardMoney = maxRewardMoney;
    }

    private boolean guideOpenFreePay;
    private int maxRewardMoney;

    public int getRewardMoney() {
        return rewardMoney;
    }

    public void setRewardMoney(int rewardMoney) {
        this.rewardMoney = rewardMoney;
    }

    public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    /**
     * Maps methodType 1, 2, 4 or 5 to that method's plain PayEnum value, or to its blend value
     * when canUseBalance and hasSupplyDoor are both true. For example, methodType 2 with
     * canUseBalance true and hasSupplyDoor false gives WECHAT_PAY's value. Any other methodType
     * leaves payType as it was, which may be null.
     */
    public void setPayType(int methodType, int payWay, boolean canUseBalance, boolean hasSupplyDoor) {
        if (methodType == 1) {
            payType = (canUseBalance && hasSupplyDoor) ? PayEnum.ALPAY_BLEND_PAY.getValue() : PayEnum.ALPAY_PAY.getValue();
        } else if (methodType == 2) {
            payType = (canUseBalance && hasSupplyDoor) ? PayEnum.WECHAT_BLEND_PAY.getValue() : PayEnum.WECHAT_PAY.getValue();
        } else if (methodType == 4) {
            payType = (canUseBalance && hasSupplyDoor) ? PayEnum.CLOUD_BLEND_PAY.getValue() : PayEnum.CLOUD_PAY.getValue();
        } else if (methodType == 5) {
            payType = (canUseBalance && hasSupplyDoor) ? PayEnum.JD_BLEND_PAY.getValue() : PayEnum.JD_PAY.getValue();
        }
    }

    private String areaCode;

    /**
     * Returns null for null or empty text. Because the setter stores "0" for empty input, a bean
     * filled only through setAreaCode returns null only if that setter was never called.
     */
    public String getAreaCode() {
        if (TextUtils.isEmpty(areaCode)) {
            return null;
        }
        return areaCode;
    }

    /**
     * Null or empty input is stored as "0", so a later getAreaCode returns "0", not null.
     */
    public void setAreaCode(String areaCode) {
        if (TextUtils.isEmpty(areaCode)) {
            this.areaCode = "0";
        } else {
            this.areaCode = areaCode;
        }
    }

    public String getWaybillId() {
        return waybillId;
    }

    public void setWaybillId(String waybillId) {
        this.waybillId = waybillId;
    }

    public Integer getPayDetailId() {
        return payDetailId;
    }

    public void setPayDetailId(Integer payDetailId) {
        this.payDetailId = payDetailId;
    }

}
