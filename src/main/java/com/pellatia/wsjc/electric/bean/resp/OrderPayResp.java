/*
 * Holds what the payment flow needs about an order: its number, amount, business type code and
 * name, city code, and whether the payment or the recharge interface applies. The accessors only
 * store and return values.
 */
package com.pellatia.wsjc.electric.bean.resp;

import java.io.Serializable;

/**
 * 全局需要到支付业务返回
 */
public class OrderPayResp implements Serializable {
    private String orderNo;
    /**
     * This is a long primitive, so an absent amount becomes 0 rather than null.
     */
    private long payPrice;  //支付金额
    private int businessType;  //订单类型1一口价购买，2充值购买，3换电购买，4电池租金续费，5首次租电，6电池租金购买，7车险保费，8保险押金，9违章查询，10违章处理，11电池租金缴纳，其他支付是：101（包年上牌（新车购买）102（包年上牌（关联车型））,103（月付上牌（新车购买））,104（月付上牌（关联车型）)
    /**
     * The name is carried separately from businessType, and nothing here keeps the two in step, so
     * both must be set together.
     */
    private String businessTypeName;
    private int cityCode;
    private int paySceneType;  //0支付接口 1充值接口

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public long getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(long payPrice) {
        this.payPrice = payPrice;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public String getBusinessTypeName() {
        return businessTypeName;
    }

    public void setBusinessTypeName(String businessTypeName) {
        this.businessTypeName = businessTypeName;
    }

    public int getCityCode() {
        return cityCode;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public int getPaySceneType() {
        return paySceneType;
    }

    public void setPaySceneType(int paySceneType) {
        this.paySceneType = paySceneType;
    }
}
