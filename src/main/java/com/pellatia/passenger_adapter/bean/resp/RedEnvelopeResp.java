/*
 * Carries the totals and item lists of a red-envelope reply: three integer totals, a coupon list
 * and a red-packet list, both built from the nested CouponListEntity. The class only stores and
 * returns values and computes no total from the lists, so each total and its list are set
 * independently and may disagree. Both lists are returned as stored and stay null when never set.
 */
package com.pellatia.passenger_adapter.bean.resp;

import java.io.Serializable;
import java.util.List;

public class RedEnvelopeResp implements Serializable {
    /**
     * Integer amounts default to 0 when never set, so a missing total cannot be told apart from a
     * real zero.
     */
    private int redPacketTotalMoney;
    private int couponTotalMoney;
    private int redTotalMoney;

    public int getRedTotalMoney() {
        return redTotalMoney;
    }

    public void setRedTotalMoney(int redTotalMoney) {
        this.redTotalMoney = redTotalMoney;
    }

    public void setRedPacketTotalMoney(int redPacketTotalMoney) {
        this.redPacketTotalMoney = redPacketTotalMoney;
    }

    public void setCouponList(List<CouponListEntity> couponList) {
        this.couponList = couponList;
    }

    public void setCouponTotalMoney(int couponTotalMoney) {
        this.couponTotalMoney = couponTotalMoney;
    }

    public int getRedPacketTotalMoney() {
        return redPacketTotalMoney;
    }

    public List<CouponListEntity> getCouponList() {
        return couponList;
    }

    public int getCouponTotalMoney() {
        return couponTotalMoney;
    }

    private List<CouponListEntity> couponList;

    public List<CouponListEntity> getRedPacketList() {
        return redPacketList;
    }

    public void setRedPacketList(List<CouponListEntity> redPacketList) {
        this.redPacketList = redPacketList;
    }

    private List<CouponListEntity> redPacketList;

    /**
     * One coupon or red-packet line. money and num are plain ints with no range check, and
     * expireDate is kept as text and is not parsed.
     */
    public static class CouponListEntity implements Serializable{
        private String couponsName;//文案
        private int    money;//优惠金额
        private int    num;
        private String expireDate;//优惠券剩余有效时间
        private String type;//优惠券类型

        public String getCouponsName() {
            return couponsName;
        }

        public void setCouponsName(String couponsName) {
            this.couponsName = couponsName;
        }

        public void setMoney(int money) {
            this.money = money;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setExpireDate(String expireDate) {
            this.expireDate = expireDate;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getMoney() {
            return money;
        }

        public int getNum() {
            return num;
        }

        public String getExpireDate() {
            return expireDate;
        }

        public String getType() {
            return type;
        }

    }
}
