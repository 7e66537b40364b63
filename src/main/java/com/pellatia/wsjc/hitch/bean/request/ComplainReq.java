/*
 * Carries a complaint or message about a trip: a passenger order id, car owner and passenger ids,
 * a label type, an int appraiseType and a label category. The id getters and getLabelCategory
 * substitute "" for null, while getLabelType does not. appraiseType reads 0 until set, which
 * matches neither documented value, 2 or 4.
 */
package com.pellatia.wsjc.hitch.bean.request;

import com.pellatia.business2.mvp.requestapi.HitchRequestApi;

import java.io.Serializable;

public class ComplainReq extends HitchRequestApi implements Serializable {

    private String passengerOrderId;//乘客订单ID
    private String carOwnerId;//车主ID
    private String passengerId;//乘客ID
    private String labelType;//标签类型
    private int appraiseType;//评价类型,2:乘客给车主评价，4；车主给乘客留言

    /**
     * Returns "" for an unset category; the field is declared after this method, which Java allows
     * because a field is visible throughout its class.
     */
    public String getLabelCategory() {
        return labelCategory == null ? "" : labelCategory;
    }

    public void setLabelCategory(String labelCategory) {
        this.labelCategory = labelCategory;
    }

    private String labelCategory;//1:车主给乘客留言,2:乘客投诉车主,3:乘客投诉代驾,4:车主投诉,5:乘客整改,6:车主整改,7:坐姿不端正（MQ使用）

    public String getPassengerOrderId() {
        return passengerOrderId == null ? "" : passengerOrderId;
    }

    public void setPassengerOrderId(String passengerOrderId) {
        this.passengerOrderId = passengerOrderId;
    }

    public String getCarOwnerId() {
        return carOwnerId == null ? "" : carOwnerId;
    }

    public void setCarOwnerId(String carOwnerId) {
        this.carOwnerId = carOwnerId;
    }

    public String getPassengerId() {
        return passengerId == null ? "" : passengerId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    /**
     * Returns the raw label type, so it is null if never set.
     */
    public String getLabelType() {
        return labelType;
    }

    public void setLabelType(String labelType) {
        this.labelType = labelType;
    }

    /**
     * Reads 0 when setAppraiseType was never called.
     */
    public int getAppraiseType() {
        return appraiseType;
    }

    public void setAppraiseType(int appraiseType) {
        this.appraiseType = appraiseType;
    }
}
