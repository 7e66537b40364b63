/*
 * Holds the values a complaint check sends: the caller's role, the complained-about order's finish
 * time, both order ids, the order status and a city code. The id and city getters return "" for
 * null. getOrderStatus returns its String as stored, and the int fields read 0 until set.
 */
package com.pellatia.wsjc.hitch.bean.request;

import com.pellatia.business2.mvp.requestapi.HitchRequestApi;

import java.io.Serializable;

public class ComplainCheckReq extends HitchRequestApi implements Serializable {

    private int roleType;//角色（1：乘客，2：车主）
    /**
     * An epoch time counted in seconds fits in this int, but one counted in milliseconds exceeds
     * 2147483647 and must be converted to seconds before it is passed to setOrderFinshTime.
     */
    private int orderFinshTime;//被投诉订单完成时间，单位：秒
    private String complainOrderId;//发起投诉订单的ID，乘客订单ID或者车主订单ID
    private String beComplainOrderId;//被投诉订单ID，车主订单ID或者乘客订单ID
    private String orderStatus;//订单状态

    private String cityCode;

    public String getCityCode() {
        return cityCode == null ? "" : cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }


    public int getRoleType() {
        return roleType;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    public int getOrderFinshTime() {
        return orderFinshTime;
    }

    public void setOrderFinshTime(int orderFinshTime) {
        this.orderFinshTime = orderFinshTime;
    }

    public String getComplainOrderId() {
        return complainOrderId == null ? "" : complainOrderId;
    }

    public void setComplainOrderId(String complainOrderId) {
        this.complainOrderId = complainOrderId;
    }

    public String getBeComplainOrderId() {
        return beComplainOrderId == null ? "" : beComplainOrderId;
    }

    public void setBeComplainOrderId(String beComplainOrderId) {
        this.beComplainOrderId = beComplainOrderId;
    }

    /**
     * Unlike the other String getters in this class, this returns null when the status was never
     * set.
     */
    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }
}
