/*
 * Carries extra details of an order: an order id, the cancel reason and its text, a satisfaction
 * value, a phone number and the real amount. String getters return an empty string for null.
 */
package com.pellatia.wsjc.subdrive.bean;

import java.io.Serializable;

/**
 * @description: 其他信息
 **/
public class OtherInfoBean implements Serializable {
    private String edjOrderId;
    private String ordercancelreasonContent;//取消原因内容
    private double realMoney;//实际金额，单位分
    private String ordercancelreason;//取消原因
    private String drivingordersatisfaction;//满意度
    private String phone;

    public String getEdjOrderId() {
        return edjOrderId;
    }

    public void setEdjOrderId(String edjOrderId) {
        this.edjOrderId = edjOrderId;
    }

    public void setOrdercancelreasonContent(String ordercancelreasonContent) {
        this.ordercancelreasonContent = ordercancelreasonContent;
    }

    public String getOrdercancelreasonContent() {
        return ordercancelreasonContent == null ? "" : ordercancelreasonContent;
    }

    /**
     * The setter stores the raw cent value and the getter divides by 100, so setRealMoney(1250)
     * makes getRealMoney() return 12.5. Passing the getter's result back into the setter shrinks
     * the value a hundredfold.
     */
    public double getRealMoney() {
        return realMoney / 100.;
    }

    public void setRealMoney(double realMoney) {
        this.realMoney = realMoney;
    }

    public String getOrdercancelreason() {
        return ordercancelreason == null ? "" : ordercancelreason;
    }

    public void setOrdercancelreason(String ordercancelreason) {
        this.ordercancelreason = ordercancelreason;
    }

    public String getDrivingordersatisfaction() {
        return drivingordersatisfaction == null ? "" : drivingordersatisfaction;
    }

    public void setDrivingordersatisfaction(String drivingordersatisfaction) {
        this.drivingordersatisfaction = drivingordersatisfaction;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
