/*
 * Carries the fee summary for one order: a title, a total fee and a paid fee as display text, a
 * list of key/value fee lines, a payment status, driver and service contact data, and a start
 * city. Every getter returns the stored value except getStartCity, which falls back to the start
 * city held by the MapManager singleton's geocoder bean when none was set.
 */
package com.pellatia.wsjc.subdrive.bean.respbean;

import com.pellatia.business2.manager.MapManager;

import java.io.Serializable;
import java.util.List;

public class FeeDetailResp implements Serializable {
    /**
     * titleName : 行驶费用
     * feeDetail : [{"key":"预估里程","value":"12.5公里"},{"key":"预估下单价","value":"6.5公里"},{"key":"预估里程费用","value":"0元"},{"key":"预估分钟费用","value":"0元"},{"key":"预估预约加价","value":"0元"},{"key":"预估接单费用","value":"0元"},{"key":"预估停车费用","value":"0元"},{"key":"预估等待费用","value":"0元"},{"key":"预估调头费用","value":"0元"},{"key":"预估低速费用","value":"0元"},{"key":"预估返程费用","value":"0元"}]
     * fee : 0元
     * payFee : 0元
     */

    private String name;
    private String driverId;
    private String titleName;
    private String fee;
    private String payFee;
    private String servicePhone;
    private List<FeeDetailBean> feeDetail;
    /**
     * payStatus is an int here, and this class interprets none of its values.
     */
    private int payStatus;
    private String startCity;//起点城市,未赋值时取当前定位的起点城市

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDriverId() {
        return driverId;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getPayFee() {
        return payFee;
    }

    public void setPayFee(String payFee) {
        this.payFee = payFee;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public List<FeeDetailBean> getFeeDetail() {
        return feeDetail;
    }

    public void setFeeDetail(List<FeeDetailBean> feeDetail) {
        this.feeDetail = feeDetail;
    }


    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getStartCity() {
        // The fallback is looked up on every call and never written back, so with startCity unset,
        // each call asks MapManager again. An empty string counts as set and suppresses the
        // fallback.
        return startCity == null ? MapManager.getInstance().getGeocoderSearchBean().getStartCity() : startCity;
    }

    public void setStartCity(String startCity) {
        this.startCity = startCity;
    }

    /**
     * One label/value line of the fee list. Both parts are plain display text, and nothing here
     * parses or checks them.
     */
    public static class FeeDetailBean implements Serializable {
        /**
         * key : 预估里程
         * value : 12.5公里
         */
        private String value;
        private String key;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }
}
