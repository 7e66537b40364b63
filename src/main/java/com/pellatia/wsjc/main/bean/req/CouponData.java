/*
 * One coupon entry as text fields: its name, count, usage-limit description, type and gift type.
 * The fields are public, so they can be read and written both directly and through the getters and
 * setters.
 */
package com.pellatia.wsjc.main.bean.req;

import java.io.Serializable;

public class CouponData implements Serializable {
    //优惠券名称
    public String couponsName;
    //优惠券数量
    public String num;
    //优惠券使用限制
    public String amountLimitationStr;
    //优惠券类型 ROUTE券 COUPON 券
    public String type;
    //优惠券类型
    public String giftType;

    public String getCouponsName() {
        return couponsName;
    }

    public void setCouponsName(String couponsName) {
        this.couponsName = couponsName;
    }

    /**
     * The count is kept as a String and is never parsed here, so callers that do arithmetic must
     * convert it themselves.
     */
    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getAmountLimitationStr() {
        return amountLimitationStr;
    }

    public void setAmountLimitationStr(String amountLimitationStr) {
        this.amountLimitationStr = amountLimitationStr;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGiftType() {
        return giftType;
    }

    public void setGiftType(String giftType) {
        this.giftType = giftType;
    }
}
