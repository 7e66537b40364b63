/*
 * Response holding coupons, rotating banners and ad spaces, plus the nested CouponsBean describing
 * each coupon. The outer list getters return a new empty ArrayList when the field is null, so
 * callers can loop without null checks, but items added to that returned list are not kept by the
 * response. In CouponsBean, the getters for name, money, rule and the two deprecated effective
 * fields return "" for null, while the other getters return the raw value, which may be null for
 * the boxed Integer and Boolean fields.
 */
package com.pellatia.wsjc.main.bean.resp;

import com.pellatia.passenger_base_adapter.bean.HomeBannerBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ActionCenterResp implements Serializable {

    private List<CouponsBean> coupons;
    private List<HomeBannerBean> rotationChart;
    private List<HomeBannerBean> adSpaces;

    /**
     * On a null field each call builds a new list, so two calls do not return the same object.
     */
    public List<CouponsBean> getCoupons() {
        return coupons == null ? new ArrayList<>() : coupons;
    }

    public void setCoupons(List<CouponsBean> coupons) {
        this.coupons = coupons;
    }

    public void setRotationChart(List<HomeBannerBean> rotationChart) {
        this.rotationChart = rotationChart;
    }

    public List<HomeBannerBean> getAdSpaces() {
        return adSpaces == null ? new ArrayList<>() : adSpaces;
    }

    public void setAdSpaces(List<HomeBannerBean> adSpaces) {
        this.adSpaces = adSpaces;
    }

    public List<HomeBannerBean> getRotationChart() {
        return rotationChart == null ? new ArrayList<>() : rotationChart;
    }

    /**
     * Static nested class, so it can be created without an ActionCenterResp instance.
     */
    public static class CouponsBean {

        private long spuId;
        private String couponName;
        @Deprecated
        private String effectiveDate;
        @Deprecated
        private String effectiveTime;
        private String effectiveEndDate;
        private String businessName;
        /**
         * Boxed, so getCouponNum can return null, and unboxing that null into an int throws.
         */
        private Integer couponNum;
        private String couponRule; //优惠详情
        private String couponValue;
        private String serviceCarType; //1002 专车 1003 快车
        private String serviceIdType;
        private String serviceOrderType; //1002,1003
        private String availableChannelType;

        private Integer couponPlatformType; //优惠券平台类型 1弯企取消叫单券 2弯企随意取消券

        /**
         * goodsSource is declared below its accessors; as a primitive int it reads 0 when never
         * set.
         */
        public int getGoodsSource() {
            return goodsSource;
        }

        public void setGoodsSource(int goodsSource) {
            this.goodsSource = goodsSource;
        }

        private int goodsSource; // 来源

        public Integer getCouponPlatformType() {
            return couponPlatformType;
        }

        public void setCouponPlatformType(Integer couponPlatformType) {
            this.couponPlatformType = couponPlatformType;
        }

        /**
         * Returned as is, so getRuleList may give null, unlike the list getters of the outer
         * class.
         */
        private List<String> ruleList;
        /**
         * Primitive ints, so businessType and couponType read 0 when absent.
         */
        private int businessType;

        private int couponType;//优惠券类型

        public long getSpuId() {
            return spuId;
        }

        public void setSpuId(long spuId) {
            this.spuId = spuId;
        }

        public String getBusinessName() {
            return businessName;
        }

        public void setBusinessName(String businessName) {
            this.businessName = businessName;
        }

        public int getBusinessType() {
            return businessType;
        }

        public void setBusinessType(int businessType) {
            this.businessType = businessType;
        }

        private String money;

        /**
         * Boxed Boolean, so getMultiserviceFlag can return null, and testing it directly in an if
         * then throws.
         */
        private Boolean multiserviceFlag;//是否为多行程券

        public String getCouponName() {
            return couponName == null ? "" : couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        /**
         * Deprecated on both the field and this getter; the setter below is not marked, so writing
         * the value draws no deprecation warning.
         */
        @Deprecated
        public String getEffectiveDate() {
            return effectiveDate == null ? "" : effectiveDate;
        }

        public void setEffectiveDate(String effectiveDate) {
            this.effectiveDate = effectiveDate;
        }

        @Deprecated
        public String getEffectiveTime() {
            return effectiveTime == null ? "" : effectiveTime;
        }

        public void setEffectiveTime(String effectiveTime) {
            this.effectiveTime = effectiveTime;
        }

        /**
         * Unlike the deprecated effective getters, returns null when unset rather than "".
         */
        public String getEffectiveEndDate() {
            return effectiveEndDate;
        }

        public void setEffectiveEndDate(String effectiveEndDate) {
            this.effectiveEndDate = effectiveEndDate;
        }

        public Integer getCouponNum() {
            return couponNum;
        }

        public void setCouponNum(Integer couponNum) {
            this.couponNum = couponNum;
        }

        public String getMoney() {
            return money == null ? "" : money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getCouponRule() {
            return couponRule == null ? "" : couponRule;
        }

        public void setCouponRule(String couponRule) {
            this.couponRule = couponRule;
        }

        public String getServiceCarType() {
            return serviceCarType;
        }

        public void setServiceCarType(String serviceCarType) {
            this.serviceCarType = serviceCarType;
        }

        public String getServiceIdType() {
            return serviceIdType;
        }

        public void setServiceIdType(String serviceIdType) {
            this.serviceIdType = serviceIdType;
        }

        public String getServiceOrderType() {
            return serviceOrderType;
        }

        public void setServiceOrderType(String serviceOrderType) {
            this.serviceOrderType = serviceOrderType;
        }

        public String getAvailableChannelType() {
            return availableChannelType;
        }

        public void setAvailableChannelType(String availableChannelType) {
            this.availableChannelType = availableChannelType;
        }

        public List<String> getRuleList() {
            return ruleList;
        }

        public void setRuleList(List<String> ruleList) {
            this.ruleList = ruleList;
        }

        public Boolean getMultiserviceFlag() {
            return multiserviceFlag;
        }

        public void setMultiserviceFlag(Boolean multiserviceFlag) {
            this.multiserviceFlag = multiserviceFlag;
        }

        public int getCouponType() {
            return couponType;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
        }

        /**
         * Returns the raw value, which may be null, unlike getMoney.
         */
        public String getCouponValue() {
            return couponValue;
        }

        public void setCouponValue(String couponValue) {
            this.couponValue = couponValue;
        }
    }
}
